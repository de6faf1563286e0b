/*
 * Supplies Japanese display strings for the drop handlers of a business-components diagram as a
 * ListResourceBundle. The contents table pairs each key with its label or description, getContents
 * hands that table to the ResourceBundle machinery, and the public constants repeat the keys so
 * callers need not retype literals. Most keys come in .text and .description pairs, but
 * ViewNameFromEntity has only a text entry.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class for Japanese locales under the
 * unsuffixed base name, and keys absent here fall back to that base bundle.
 */
public class DropHandlerResource_ja extends ListResourceBundle
{
  /**
   * Each row is a key/value pair, and ListResourceBundle requires non-null String keys and values.
   * A repeated key would replace the earlier row in the lookup map. The + joins only split long
   * labels across lines and are folded into one constant at compile time.
   */
  static final Object[][] contents = {
    {"TableDropBC4JHandler.text", 
     "ビジネス・コンポーネントのエンティティ・オブジェクト"},
    {"TableDropBC4JHandler.description", 
     "オンライン表からのADF BCエンティティ・オブジェクトの作成"},
    {"TableDropVOHandler.text", 
     "ビジネス・コンポーネントの読取り専用ビュー・オブジェクト"},
    {"TableDropVOHandler.description", 
     "オンライン表からの読取り専用ADF BCビュー・オブジェクトの作成"},
    {"BC4JNodeDropHandler.text", 
     "ADFビジネス・コンポーネント"},
    {"BC4JNodeDropHandler.description", 
     "ダイアグラム上のADFビジネス・コンポーネントのビジュアル化"},
    {"DomainDropHandler.text", 
     "ADF BCドメイン"},
    {"DomainDropHandler.description", 
     "ダイアグラム上のADF BCドメインのビジュアル化"},
    {"NotInProject.text", "エラー"},
    {"NotInProject.description", 
     "ダイアグラムに追加しようとした要素は、ダイアグラムと同じプロジェクトの要素" + 
     "ではありません。"},
    {"ViewNameFromEntity.text", "{0}ビュー"},
    {"EODropEOIHandler.text", "ビジネス・コンポーネントのエンティティの使用方法"},
    {"EODropEOIHandler.description",
     "エンティティ・オブジェクトからのADF BCエンティティ・オブジェクトの使用方" + 
     "法の作成"},
    {"VODropVOIHandler.text", 
     "ビジネス・コンポーネント・ビューの使用方法"},
    {"VODropVOIHandler.description",
     "ビュー・オブジェクトからのADF BCビュー・オブジェクトの使用方法の作成"},
    {"EODropVOIHandler.text",
     "ビジネス・コンポーネント・ビューの使用方法"},
    {"EODropVOIHandler.description",
     "エンティティ・オブジェクトからのADF BCビュー・オブジェクトの使用方法の" + 
     "作成"},
    {"TableDropVOIHandler.text",
     "ビジネス・コンポーネント・ビューの使用方法(エンティティ・ベースのビュー・オ" + 
     "ブジェクト)"},
    {"TableDropVOIHandler.description",
     "オンライン表からのADF BCビュー・オブジェクトの使用方法の作成"},
    {"TableDropEOIHandler.text",
     "ビジネス・コンポーネントのエンティティの使用方法(オンライン表からのエンテ" + 
     "ィティ・オブジェクト)"},
    {"TableDropEOIHandler.description",
     "オンライン表からのADF BCエンティティ・オブジェクトの使用方法の作成"},
    {"TableDropViewVOIHandler.text",
     "ビジネス・コンポーネント・ビューの使用方法(読取り専用ビュー・オブジェクト)"},
    {"TableDropViewVOIHandler.description",
     "オンライン表からの読取り専用ADF BCビュー・オブジェクトの使用方法の作成"},
    {"AMDropAMIHandler.text",
     "ビジネス・コンポーネント・アプリケーション・モジュールの使用方法"},
    {"AMDropAMIHandler.description",
     "アプリケーション・モジュールからのADF BCアプリケーション・モジュールの" + 
     "使用方法の作成"},
    {"TypeDropBC4JHandler.text",
     "ビジネス・コンポーネントのドメイン・オブジェクト"},
    {"TypeDropBC4JHandler.description",
     "オンライン・タイプからのADF BCドメイン・オブジェクトの作成"},
  };
  
  /**
   * ResourceBundle.getBundle needs this public no-argument constructor to create the bundle
   * reflectively.
   */
  public DropHandlerResource_ja()
  {
  }

  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, and ListResourceBundle reads it once to build
    // its lookup table.
    return contents;
  }

  /**
   * Each value must equal a key in contents, so renaming a key means changing both places, or a
   * lookup through the constant throws MissingResourceException when no parent bundle supplies it.
   */
  public static final String TABLEDROPBC4JHANDLER_TEXT = "TableDropBC4JHandler.text";
  public static final String TABLEDROPBC4JHANDLER_DESCRIPTION = "TableDropBC4JHandler.description";
  public static final String TABLEDROPVOHANDLER_TEXT = "TableDropVOHandler.text";
  public static final String TABLEDROPVOHANDLER_DESCRIPTION = "TableDropVOHandler.description";
  public static final String BC4JNODEDROPHANDLER_TEXT = "BC4JNodeDropHandler.text";
  public static final String BC4JNODEDROPHANDLER_DESCRIPTION = "BC4JNodeDropHandler.description";
  public static final String DOMAINDROPHANDLER_TEXT = "DomainDropHandler.text";
  public static final String DOMAINDROPHANDLER_DESCRIPTION = "DomainDropHandler.description";
  public static final String NOTINPROJECT_TEXT = "NotInProject.text";
  public static final String NOTINPROJECT_DESCRIPTION = "NotInProject.description";
  /**
   * The value for this key holds a {0} placeholder, which must be replaced with an argument before
   * display, or the braces show literally.
   */
  public static final String VIEWNAMEFROMENTITY_TEXT = "ViewNameFromEntity.text";
  public static final String EODROPEOIHANDLER_TEXT = "EODropEOIHandler.text";
  public static final String EODROPEOIHANDLER_DESCRIPTION = "EODropEOIHandler.description";
  public static final String VODROPVOIHANDLER_TEXT = "VODropVOIHandler.text";
  public static final String VODROPVOIHANDLER_DESCRIPTION = "VODropVOIHandler.description";
  public static final String EODROPVOIHANDLER_TEXT = "EODropVOIHandler.text";
  public static final String EODROPVOIHANDLER_DESCRIPTION = "EODropVOIHandler.description";
  public static final String TABLEDROPVOIHANDLER_TEXT = "TableDropVOIHandler.text";
  public static final String TABLEDROPVOIHANDLER_DESCRIPTION = "TableDropVOIHandler.description";
  public static final String TABLEDROPVIEWVOIHANDLER_TEXT = "TableDropViewVOIHandler.text";
  public static final String TABLEDROPVIEWVOIHANDLER_DESCRIPTION = "TableDropViewVOIHandler.description";
  public static final String AMDROPAMIHANDLER_TEXT = "AMDropAMIHandler.text";
  public static final String AMDROPAMIHANDLER_DESCRIPTION = "AMDropAMIHandler.description";
  public static final String TYPEDROPBC4JHANDLER_TEXT = "TypeDropBC4JHandler.text";
  public static final String TYPEDROPBC4JHANDLER_DESCRIPTION = "TypeDropBC4JHandler.description";
}
