/*
 * Provides the Japanese modeler texts as a list resource bundle, which the platform selects for a
 * Japanese locale when ModelerResource.getBundle loads its base name. It extends
 * ListResourceBundle directly rather than ModelerResource, so it carries no static helpers of its
 * own. Callers still reach it through the base class's get, res and format, and any key absent
 * here is looked up in the base table.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

/**
 * Japanese translation of default message and string bundle for 
 * ADF/BC Profile modeler.
 */
public class ModelerResource_ja
  extends ListResourceBundle
{
  /**
   * Lists the same keys as the base table, and the icon path and every defaultprefix value are
   * identical to the English ones, so only the display text differs. Plural names repeat the
   * singular ones. Placeholder numbers are kept even where the word order changes, so
   * GeneralizationItem.text with A and B gives AはBを特化します, and ChangeCommand.name with 名前 gives
   * 名前の変更.
   */
  final static Object[][] contents =
  {
    { "Name.text", "ADF BCダイアグラム" },
    {
      "BC4JError.text",
      "これは無効な名前か、すでに存在する名前のオブジェクトです"
    },
    { "BC4JError.title", "エラー" },
    { "AssociationItem.text", "{0} {1} - {2}" },
    { "GeneralizationItem.text", "{0}は{1}を特化します" },
    { "Generalization.iconname", "/oracle/bm/uml/images/generalization.png" },
    { "EOGeneralization.name", "エンティティ・オブジェクトの汎化" },
    { "EOGeneralization.pluralname", "エンティティ・オブジェクトの汎化" },
    {
      "EOGeneralization.defaultprefix",
      "EntityObjectGeneralization"
    },
    { "VOGeneralization.name", "ビュー・オブジェクトの汎化" },
    { "VOGeneralization.pluralname", "ビュー・オブジェクトの汎化" },
    { "VOGeneralization.defaultprefix", "ViewObjectGeneralization" },
    { "AMGeneralization.name", "アプリケーション・モジュールの汎化" },
    { "AMGeneralization.pluralname", "アプリケーション・モジュールの汎化" },
    {
      "AMGeneralization.defaultprefix",
      "ApplicationModuleGeneralization"
    },
    { "Classifier.CreateAttribute.presentablename", "属性の作成" },
    { "Classifier.CreateOperation.presentablename", "操作の作成" },
    { "Classifier.CreateClassifier.presentablename", "分類子の作成" },
    { "DeleteCommand.name", "削除" },

    { "EntityObject.defaultprefix", "EntityObject" },
    { "EntityObjectInstance.defaultprefix", "EntityObjectUsage" },
    { "BC4JAssociation.defaultPrefix", "EntityObjectAssociation" },
    { "ViewLink.defaultprefix", "ViewLink" },
    { "ViewObject.defaultprefix", "ViewObject" },
    { "ViewObjectInstance.defaultprefix", "ViewObjectInstance" },
    { "ApplicationModule.defaultprefix", "ApplicationModule" },
    { "ApplicationModuleInstance.defaultprefix", "ApplicationModuleInstance" },
    { "BC4JDomain.defaultprefix", "Domain" },
    { "BusinessComponents.text", "ビジネス・コンポーネント" },

    { "ChangeCommand.name", "{0}の変更" }
  };

  /**
   * These constants duplicate the ones in ModelerResource and must keep the exact spelling of the
   * table keys, including the capital P in BC4JAssociation.defaultPrefix.
   */
  public static final String NAME_TEXT = "Name.text";
  public static final String BC4JERROR_TEXT = "BC4JError.text";
  public static final String BC4JERROR_TITLE = "BC4JError.title";
  public static final String ASSOCIATIONITEM_TEXT = "AssociationItem.text";
  public static final String GENERALIZATIONITEM_TEXT = "GeneralizationItem.text";
  public static final String GENERALIZATION_ICONNAME = "Generalization.iconname";
  public static final String EOGENERALIZATION_NAME = "EOGeneralization.name";
  public static final String EOGENERALIZATION_PLURALNAME = "EOGeneralization.pluralname";
  public static final String EOGENERALIZATION_DEFAULTPREFIX = "EOGeneralization.defaultprefix";
  public static final String VOGENERALIZATION_NAME = "VOGeneralization.name";
  public static final String VOGENERALIZATION_PLURALNAME = "VOGeneralization.pluralname";
  public static final String VOGENERALIZATION_DEFAULTPREFIX = "VOGeneralization.defaultprefix";
  public static final String AMGENERALIZATION_NAME = "AMGeneralization.name";
  public static final String AMGENERALIZATION_PLURALNAME = "AMGeneralization.pluralname";
  public static final String AMGENERALIZATION_DEFAULTPREFIX = "AMGeneralization.defaultprefix";
  public static final String CLASSIFIER_CREATEATTRIBUTE_PRESENTABLENAME = "Classifier.CreateAttribute.presentablename";
  public static final String CLASSIFIER_CREATEOPERATION_PRESENTABLENAME = "Classifier.CreateOperation.presentablename";
  public static final String CLASSIFIER_CREATECLASSIFIER_PRESENTABLENAME = "Classifier.CreateClassifier.presentablename";
  public static final String DELETECOMMAND_NAME = "DeleteCommand.name";
  public static final String ENTITYOBJECT_DEFAULTPREFIX = "EntityObject.defaultprefix";
  public static final String ENTITYOBJECTINSTANCE_DEFAULTPREFIX = "EntityObjectInstance.defaultprefix";
  public static final String BC4JASSOCIATION_DEFAULTPREFIX = "BC4JAssociation.defaultPrefix";
  public static final String VIEWLINK_DEFAULTPREFIX = "ViewLink.defaultprefix";
  public static final String VIEWOBJECT_DEFAULTPREFIX = "ViewObject.defaultprefix";
  public static final String VIEWOBJECTINSTANCE_DEFAULTPREFIX = "ViewObjectInstance.defaultprefix";
  public static final String APPLICATIONMODULE_DEFAULTPREFIX = "ApplicationModule.defaultprefix";
  public static final String APPLICATIONMODULEINSTANCE_DEFAULTPREFIX = "ApplicationModuleInstance.defaultprefix";
  public static final String BC4JDOMAIN_DEFAULTPREFIX = "BC4JDomain.defaultprefix";
  public static final String BUSINESSCOMPONENTS_TEXT = "BusinessComponents.text";
  public static final String CHANGECOMMAND_NAME = "ChangeCommand.name";

  /**
   * public ModelerResource_ja()
   */
  public ModelerResource_ja()
  {
    // The platform creates locale bundles through a public no-argument constructor, so this one
    // must stay public and take no parameters.
    super();
  }

  /**
   * getContents
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Hands back the static array, from which ListResourceBundle builds its lookup on first
    // access.
    return contents;
  }
}
