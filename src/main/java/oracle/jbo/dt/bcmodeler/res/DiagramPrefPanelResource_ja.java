/*
 * Supplies the Japanese strings for a diagram display-preferences panel as a ListResourceBundle.
 * Static key constants name each entry, and the contents table pairs each of those keys with its
 * localized label, description or mnemonic letter. Under the ResourceBundle naming rule, the _ja
 * suffix lets ResourceBundle.getBundle pick this class for a Japanese locale when the base name
 * DiagramPrefPanelResource is requested. The class holds no instance state. Lookups go through the
 * inherited getString or getObject, which read the table that getContents hands back.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

public class DiagramPrefPanelResource_ja extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies the pairs
   * into its own map. That is why the shared static array can be returned as is. A null key or
   * value in the array would make that load fail with NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each constant holds the exact key string of one row in contents, so callers can name entries
   * without retyping keys. Lookup is case-sensitive, so a constant and its table row must match
   * character for character.
   */
  public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
  public static final String HINTTEXT_TEXT = "HintText.text";
  public static final String LOGICALMODEL_NAME_TEXT = "logicalModel.name.text";
  public static final String LOGICALMODEL_DESCRIPTION_TEXT = "logicalModel.description.text";
  public static final String LOGICALMODEL_HELPID = "logicalModel.helpId";
  public static final String SHOWLOGICALNAMES_TEXT = "ShowLogicalNames.text";
  public static final String SHOWLOGICALNAMES_MNEMONIC = "ShowLogicalNames.mnemonic";
  public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
  public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
  public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
  /**
   * The lower-case showMethods keys are separate entries from the ShowMethods keys below because
   * keys are case-sensitive. Both families exist side by side, and the name and text entries carry
   * the same display string.
   */
  public static final String SHOWMETHODS_NAME_TEXT="showMethods.name.text";
  public static final String SHOWMETHODS_DESCRIPTION_TEXT="showMethods.description.text";
  public static final String SHOWMETHODS_TEXT = "ShowMethods.text";
  public static final String SHOWMETHODS_MNEMONIC = "ShowMethods.mnemonic";
  public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";
  public static final String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";
  public static final String SHOWUSAGES_NAME_TEXT="showUsages.name.text";
  public static final String SHOWUSAGES_DESCRIPTION_TEXT="showUsages.description.text";
  public static final String SHOWUSAGES_TEXT = "ShowUsages.text";
  public static final String SHOWUSAGES_MNEMONIC = "ShowUsages.mnemonic";
  public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
  public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";
  public static final String BCATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "BCAttributeOptionsPanel.ShowAttributeType.text";
  public static final String BCATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "BCAttributeOptionsPanel.ShowAttributeType.mnemonic";
  public static final String BCATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "BCAttributeOptionsPanel.FilterByTextLabel.text";
  public static final String BCATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "BCAttributeOptionsPanel.FilterByTextLabel.mnemonic";
  public static final String ATTRIBUTES_TEXT = "Attributes.text";
  public static final String BCMETHODOPTIONSPANEL_HINTTEXT_TEXT = "BCMethodOptionsPanel.HintText.text";
  public static final String BCMETHODOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "BCMethodOptionsPanel.ShowReturnType.text";
  public static final String BCMETHODOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "BCMethodOptionsPanel.ShowReturnType.mnemonic";
  public static final String BCMETHODOPTIONSPANEL_SHOWSTATIC_TEXT = "BCMethodOptionsPanel.ShowStatic.text";
  public static final String BCMETHODOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "BCMethodOptionsPanel.ShowStatic.mnemonic";
  public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "BCMethodOptionsPanel.ShowParametersLabel.text";
  public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "BCMethodOptionsPanel.ShowParametersLabel.mnemonic";
  /**
   * The key spells Visbility exactly as its table row does, and lookups only succeed while the two
   * stay identical.
   */
  public static final String BCMETHODOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "BCMethodOptionsPanel.FilterByVisbilityLabel.text";
  public static final String BCMETHODOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "BCMethodOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String BCMETHODOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "BCMethodOptionsPanel.FilterByTextLabel.text";
  public static final String BCMETHODOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "BCMethodOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * The three ShowParameters values are one sample signature at decreasing detail: parameter name
   * and type, then type only, then an ellipsis. They are plain code samples with no Japanese text.
   */
  public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERS_0 = "BCMethodOptionsPanel.ShowParameters.0";
  public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERS_1 = "BCMethodOptionsPanel.ShowParameters.1";
  public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERS_2 = "BCMethodOptionsPanel.ShowParameters.2";
  public static final String METHODS_TEXT = "Methods.text";

  /**
   * Each row is a two-element array holding the key and then the value, and the mnemonic rows hold
   * single Latin letters. A key missing from this table falls through to the parent bundle chain.
   * If no bundle in that chain has the key, getString throws MissingResourceException.
   */
  static final Object[][] contents =
  {
    {
      "DisplayOptions.text", "表示"
    },
    {
      "HintText.text", "ノードの表示プリファレンス"
    },
    {
      "logicalModel.name.text",
      "論理名の使用"
    },
    {
      "logicalModel.description.text",
      "ダイアグラム上で論理名を使用"
    },
    {
      "logicalModel.helpId", ""
    },
    {
      "ShowLogicalNames.text", "論理名の使用"
    },
    {
      "ShowLogicalNames.mnemonic", "L"
    },
    {
      "ShowPackage.text", "パッケージの表示"
    },
    {
      "ShowPackage.mnemonic", "P"
    },
    {
      "ShowStereotype.text", "ステレオタイプの表示"
    },
    {
      "ShowStereotype.mnemonic", "S"
    },
    {
      "showMethods.name.text", "メソッドの表示"
    },
    {
      "showMethods.description.text",
      "図形のメソッドを表示します"
    },
    {
      "ShowMethods.text", "メソッドの表示"
    },
    {
      "ShowMethods.mnemonic", "o"
    },
    {
      "ShowAttributes.text", "属性の表示"
    },
    {
      "ShowAttributes.mnemonic", "A"
    },
    {
      "showUsages.name.text", "使用方法の表示"
    },
    {
      "showUsages.description.text",
      "図形の使用方法を表示します"
    },
    {
      "ShowUsages.text", "使用方法の表示"
    },
    {
      "ShowUsages.mnemonic", "U"
    },
    {
      "ShowVisibility.text", "可視性の表示"
    },
    {
      "ShowVisibility.mnemonic", "V"
    },
    {
      "BCAttributeOptionsPanel.ShowAttributeType.text", "属性のタイプの表示"
    },
    {
      "BCAttributeOptionsPanel.ShowAttributeType.mnemonic", "T"
    },
    {
      "BCAttributeOptionsPanel.FilterByTextLabel.text",
      "対象外の属性フィルタ:"
    },
    {
      "BCAttributeOptionsPanel.FilterByTextLabel.mnemonic", "E"
    },
    {
      "Attributes.text", "属性"
    },
    {
      "BCMethodOptionsPanel.HintText.text",
      "メソッドのダイアグラム表示プロパティを指定します。"
    },
    {
      "BCMethodOptionsPanel.ShowReturnType.text", "メソッドの戻りタイプの表示"
    },
    {
      "BCMethodOptionsPanel.ShowReturnType.mnemonic", "R"
    },
    {
      "BCMethodOptionsPanel.ShowStatic.text", "staticメソッドの表示"
    },
    {
      "BCMethodOptionsPanel.ShowStatic.mnemonic", "S"
    },
    {
      "BCMethodOptionsPanel.ShowParametersLabel.text",
      "パラメータ・プリファレンスの表示:"
    },
    {
      "BCMethodOptionsPanel.ShowParametersLabel.mnemonic", "P"
    },
    {
      "BCMethodOptionsPanel.FilterByVisbilityLabel.text",
      "可視性によるメソッドのフィルタ:"
    },
    {
      "BCMethodOptionsPanel.FilterByVisbilityLabel.mnemonic", "O"
    },
    {
      "BCMethodOptionsPanel.FilterByTextLabel.text",
      "対象外のメソッド・フィルタ:"
    },
    {
      "BCMethodOptionsPanel.FilterByTextLabel.mnemonic", "E"
    },
    {
      "BCMethodOptionsPanel.ShowParameters.0", "foo(bar int) : int"
    },
    {
      "BCMethodOptionsPanel.ShowParameters.1", "foo(int) : int"
    },
    {
      "BCMethodOptionsPanel.ShowParameters.2", "foo(...) : int"
    },
    {
      "Methods.text", "メソッド"
    },
  };

}
