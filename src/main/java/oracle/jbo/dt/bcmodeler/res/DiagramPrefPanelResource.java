/*
 * Holds the English labels, mnemonics, hint texts and choice lists for diagram display preferences
 * covering logical names, packages, stereotypes, attributes, methods, usages and visibility.
 * Callers read entries through the static getBundle, get, res and format methods, which share one
 * lazily cached bundle loaded for the default locale on first use. getContents hands the same
 * table to ListResourceBundle, which builds its lookup map when a key is first requested. Callers
 * pass the public key constants, which are the exact strings the table uses.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

/**
 * Locale variants such as DiagramPrefPanelResource_en extend this class and inherit its table
 * unchanged.
 */
public class DiagramPrefPanelResource extends ListResourceBundle{

    public DiagramPrefPanelResource(){
      super();
    }

    /**
     * Null until getBundle first runs; because it is static, it is shared by this class and its
     * subclasses, so the default locale at the first call is kept.
     */
    private static java.util.ResourceBundle instance = null;
    /**
     * Each key below is a compile-time String constant, so the static table can refer to them
     * regardless of declaration order.
     */
    public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
    public static final String HINTTEXT_TEXT = "HintText.text";
    /**
     * The lower-case logicalModel keys form a name, description and help-id set, separate from
     * ShowLogicalNames; both name keys map to the same text, Use Logical Names.
     */
    public static final String LOGICALMODEL_NAME_TEXT = "logicalModel.name.text";
    public static final String LOGICALMODEL_DESCRIPTION_TEXT = "logicalModel.description.text";
    public static final String LOGICALMODEL_HELPID = "logicalModel.helpId";
    /**
     * The capitalized ShowX pairs below couple a .text key with a .mnemonic key holding one letter
     * of that text, for example Show Package with P.
     */
    public static final String SHOWLOGICALNAMES_TEXT = "ShowLogicalNames.text";
    public static final String SHOWLOGICALNAMES_MNEMONIC = "ShowLogicalNames.mnemonic";
    public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
    public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
    public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
    public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
    /**
     * Like logicalModel, showMethods and showUsages have lower-case name and description keys
     * alongside the capitalized text and mnemonic keys; each name value repeats the matching Show
     * text.
     */
    public static final String SHOWMETHODS_NAME_TEXT = "showMethods.name.text";
    public static final String SHOWMETHODS_DESCRIPTION_TEXT = "showMethods.description.text";
    public static final String SHOWMETHODS_TEXT = "ShowMethods.text";
    /**
     * This mnemonic is the lower-case letter o, which Show Methods contains only in lower case.
     */
    public static final String SHOWMETHODS_MNEMONIC = "ShowMethods.mnemonic";
    public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";
    public static final String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";
    public static final String SHOWUSAGES_NAME_TEXT = "showUsages.name.text";
    public static final String SHOWUSAGES_DESCRIPTION_TEXT = "showUsages.description.text";
    public static final String SHOWUSAGES_TEXT = "ShowUsages.text";
    public static final String SHOWUSAGES_MNEMONIC = "ShowUsages.mnemonic";
    public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
    public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";
    /**
     * The BCAttributeOptionsPanel and BCMethodOptionsPanel prefixes keep the two panels' similar
     * keys distinct, such as their two FilterByTextLabel entries, which map to Exclude Attributes
     * Filter: and Exclude Methods Filter:.
     */
    public static final String BCATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "BCAttributeOptionsPanel.ShowAttributeType.text";
    public static final String BCATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "BCAttributeOptionsPanel.ShowAttributeType.mnemonic";
    public static final String BCATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "BCAttributeOptionsPanel.FilterByTextLabel.text";
    public static final String BCATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "BCAttributeOptionsPanel.FilterByTextLabel.mnemonic";
    public static final String ATTRIBUTES_TEXT = "Attributes.text";
    /**
     * The four attribute visibility keys form an ordered series: .0 holds PUBLIC PROTECTED PACKAGE
     * PRIVATE, and each higher index drops the last word, leaving only PUBLIC at .3. The method
     * visibility keys .0 to .3 repeat the same four values.
     */
    public static final String BCATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITY_0 = "BCAttributeOptionsPanel.FilterByVisbility.0";
    public static final String BCATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITY_1 = "BCAttributeOptionsPanel.FilterByVisbility.1";
    public static final String BCATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITY_2 = "BCAttributeOptionsPanel.FilterByVisbility.2";
    public static final String BCATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITY_3 = "BCAttributeOptionsPanel.FilterByVisbility.3";
    /**
     * Its value is an identifier string rather than text meant for display.
     */
    public static final String BCMETHODOPTIONSPANEL_HELP = "BCMethodOptionsPanel.help";
    public static final String BCMETHODOPTIONSPANEL_HINTTEXT_TEXT = "BCMethodOptionsPanel.HintText.text";
    public static final String BCMETHODOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "BCMethodOptionsPanel.ShowReturnType.text";
    public static final String BCMETHODOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "BCMethodOptionsPanel.ShowReturnType.mnemonic";
    public static final String BCMETHODOPTIONSPANEL_SHOWSTATIC_TEXT = "BCMethodOptionsPanel.ShowStatic.text";
    public static final String BCMETHODOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "BCMethodOptionsPanel.ShowStatic.mnemonic";
    public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "BCMethodOptionsPanel.ShowParametersLabel.text";
    public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "BCMethodOptionsPanel.ShowParametersLabel.mnemonic";
    public static final String BCMETHODOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "BCMethodOptionsPanel.FilterByVisbilityLabel.text";
    public static final String BCMETHODOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "BCMethodOptionsPanel.FilterByVisbilityLabel.mnemonic";
    public static final String BCMETHODOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "BCMethodOptionsPanel.FilterByTextLabel.text";
    public static final String BCMETHODOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "BCMethodOptionsPanel.FilterByTextLabel.mnemonic";
    /**
     * The three parameter samples run from most to least detail: .0 is foo(bar int) : int with
     * name and type, .1 keeps only the type, and .2 replaces the list with an ellipsis. All three
     * keep the : int return type.
     */
    public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERS_0 = "BCMethodOptionsPanel.ShowParameters.0";
    public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERS_1 = "BCMethodOptionsPanel.ShowParameters.1";
    public static final String BCMETHODOPTIONSPANEL_SHOWPARAMETERS_2 = "BCMethodOptionsPanel.ShowParameters.2";
    public static final String METHODS_TEXT = "Methods.text";
    public static final String BCMETHODOPTIONSPANEL_FILTERBYVISBILITY_0 = "BCMethodOptionsPanel.FilterByVisbility.0";
    public static final String BCMETHODOPTIONSPANEL_FILTERBYVISBILITY_1 = "BCMethodOptionsPanel.FilterByVisbility.1";
    public static final String BCMETHODOPTIONSPANEL_FILTERBYVISBILITY_2 = "BCMethodOptionsPanel.FilterByVisbility.2";
    public static final String BCMETHODOPTIONSPANEL_FILTERBYVISBILITY_3 = "BCMethodOptionsPanel.FilterByVisbility.3";

    /**
     * Follows the same lazy-load pattern as ActionResources: the first call resolves the default
     * locale's variant, chained to this base table, and stores it in instance.
     */
    public static final java.util.ResourceBundle getBundle() {
      // Once instance is set, later calls skip ResourceBundle.getBundle entirely, so a later
      // change of default locale does not change the strings returned.
      if (instance == null)
        instance = java.util.ResourceBundle.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource");
      return instance;
    }

    public static String get(String key) {
      // A key absent from the table throws MissingResourceException, and a null key throws
      // NullPointerException.
      return getBundle().getString(key);
    }
    
    public static String res(String key) {
      // Returns exactly what get returns, under a second name.
      return get(key);
    }
    
    public static String format(String key, Object... arguments) {
      // The pattern follows MessageFormat rules; no current value contains {n} elements, so format
      // of ShowPackage.text with any arguments yields Show Package.
      return java.text.MessageFormat.format(get(key), arguments);
    }
    
    public Object[][] getContents() {
        // The same static array is returned on every call, and ListResourceBundle reads it on
        // first lookup.
        return contents;
    }


  /**
   * Contains key/value pair.
   * <UL>
   * Key is the resourcebundle key to retrieve the value.
   * The value is the text belonging to the key.
   * </UL>
   */
  final static Object[][] contents = {
      { DISPLAYOPTIONS_TEXT, "Display" },
      { HINTTEXT_TEXT, "Display Preferences for the nodes" },
      { LOGICALMODEL_NAME_TEXT, "Use Logical Names" },
      { LOGICALMODEL_DESCRIPTION_TEXT, "Use logical names on the diagram" },
      { LOGICALMODEL_HELPID, "" },
      { SHOWLOGICALNAMES_TEXT, "Use Logical Names" },
      { SHOWLOGICALNAMES_MNEMONIC, "L" },
      { SHOWPACKAGE_TEXT, "Show Package" },
      { SHOWPACKAGE_MNEMONIC, "P" },
      { SHOWSTEREOTYPE_TEXT, "Show Stereotype" },
      { SHOWSTEREOTYPE_MNEMONIC, "S" },
      { SHOWMETHODS_NAME_TEXT, "Show Methods" },
      { SHOWMETHODS_DESCRIPTION_TEXT, "Display the methods on the shape" },
      { SHOWMETHODS_TEXT, "Show Methods" },
      { SHOWMETHODS_MNEMONIC, "o" },
      { SHOWATTRIBUTES_TEXT, "Show Attributes" },
      { SHOWATTRIBUTES_MNEMONIC, "A" },
      { SHOWUSAGES_NAME_TEXT, "Show Usages" },
      { SHOWUSAGES_DESCRIPTION_TEXT, "Display the usages on the shape" },
      { SHOWUSAGES_TEXT, "Show Usages" },
      { SHOWUSAGES_MNEMONIC, "U" },
      { SHOWVISIBILITY_TEXT, "Show Visibility" },
      { SHOWVISIBILITY_MNEMONIC, "V" },
      { BCATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT, "Show Types of the Attributes" },
      { BCATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC, "T" },
      { BCATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, "Exclude Attributes Filter:" },
      { BCATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, "E" },
      { ATTRIBUTES_TEXT, "Attributes" },
      { BCATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITY_0, "PUBLIC PROTECTED PACKAGE PRIVATE" },
      { BCATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITY_1, "PUBLIC PROTECTED PACKAGE" },
      { BCATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITY_2, "PUBLIC PROTECTED" },
      { BCATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITY_3, "PUBLIC" },
      { BCMETHODOPTIONSPANEL_HELP, "f1_cmdclassopdisplayprops_html" },
      { BCMETHODOPTIONSPANEL_HINTTEXT_TEXT, "Specify diagram display properties for methods." },
      { BCMETHODOPTIONSPANEL_SHOWRETURNTYPE_TEXT, "Show Return Type of Method" },
      { BCMETHODOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC, "R" },
      { BCMETHODOPTIONSPANEL_SHOWSTATIC_TEXT, "Show Static Methods" },
      { BCMETHODOPTIONSPANEL_SHOWSTATIC_MNEMONIC, "S" },
      { BCMETHODOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT, "Show Parameters Preference:" },
      { BCMETHODOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC, "P" },
      { BCMETHODOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, "Filter Methods by Visibility:" },
      { BCMETHODOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, "O" },
      { BCMETHODOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, "Exclude Methods Filter:" },
      { BCMETHODOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, "E" },
      { BCMETHODOPTIONSPANEL_SHOWPARAMETERS_0, "foo(bar int) : int" },
      { BCMETHODOPTIONSPANEL_SHOWPARAMETERS_1, "foo(int) : int" },
      { BCMETHODOPTIONSPANEL_SHOWPARAMETERS_2, "foo(...) : int" },
      { METHODS_TEXT, "Methods" },
      { BCMETHODOPTIONSPANEL_FILTERBYVISBILITY_0, "PUBLIC PROTECTED PACKAGE PRIVATE" },
      { BCMETHODOPTIONSPANEL_FILTERBYVISBILITY_1, "PUBLIC PROTECTED PACKAGE" },
      { BCMETHODOPTIONSPANEL_FILTERBYVISBILITY_2, "PUBLIC PROTECTED" },
      { BCMETHODOPTIONSPANEL_FILTERBYVISBILITY_3, "PUBLIC" }
  };

}
