/*
 * Supplies the default table of display strings, single-letter mnemonics and icon paths for the
 * DefBOSelection, DefBODiagram, DbObjSelection and DbObjDiagram entries, plus a lazily cached
 * lookup. On first use, getBundle loads the bundle family by its base name for the default locale
 * and keeps the result in a static field. get, res and format all read through that cached bundle,
 * so the locale in effect at that first call governs every later lookup. Locale variants in this
 * package either inherit this table or supply their own.
 */
package oracle.jbo.dt.bcmodeler.res;

public class ActionResources extends java.util.ListResourceBundle {
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_TEXT = "oracle.jbo.dt.bcmodeler.DefBOSelection.text";
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_MNEMONIC = "oracle.jbo.dt.bcmodeler.DefBOSelection.mnemonic";
    /**
     * Only the two DefBO entries have icon keys, and both map to the same classpath image path;
     * the DbObj entries have only text and mnemonic keys.
     */
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_ICON = "oracle.jbo.dt.bcmodeler.DefBOSelection.icon";
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_TEXT = "oracle.jbo.dt.bcmodeler.DefBODiagram.text";
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_MNEMONIC =
        "oracle.jbo.dt.bcmodeler.DefBODiagram.mnemonic";
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_ICON =
        "oracle.jbo.dt.bcmodeler.DefBODiagram.icon";
    public static final String ORACLE_JBO_DT_BCMODELER_DBOBJSELECTION_TEXT = "oracle.jbo.dt.bcmodeler.DbObjSelection.text";
    public static final String ORACLE_JBO_DT_BCMODELER_DBOBJSELECTION_MNEMONIC =
        "oracle.jbo.dt.bcmodeler.DbObjSelection.mnemonic";
    public static final String ORACLE_JBO_DT_BCMODELER_DBOBJDIAGRAM_TEXT = "oracle.jbo.dt.bcmodeler.DbObjDiagram.text";
    public static final String ORACLE_JBO_DT_BCMODELER_DBOBJDIAGRAM_MNEMONIC =
        "oracle.jbo.dt.bcmodeler.DbObjDiagram.mnemonic";

    /**
     * Null until the first getBundle call, after which it holds whichever locale variant was
     * chosen then.
     */
    private static java.util.ResourceBundle instance = null;

    public ActionResources() {
    }

    public static final java.util.ResourceBundle getBundle() {
        // ResourceBundle.getBundle picks the most specific variant for the default locale and
        // chains it to this base table as parent, so any key a variant lacks is answered here.
        if (instance == null)
            instance =
                    java.util.ResourceBundle.getBundle("oracle.jbo.dt.bcmodeler.res.ActionResources");
        return instance;
    }

    public static String get(String key) {
        // An unknown key throws MissingResourceException and a null key throws
        // NullPointerException; no default value is ever substituted.
        return getBundle().getString(key);
    }

    public static String res(String key) {
        return get(key);
    }

    public static String format(String key, Object... arguments) {
        // None of the current values contain {n} placeholders, so format of the DefBOSelection
        // text key with any arguments returns Default Data Model Components unchanged.
        return java.text.MessageFormat.format(get(key), arguments);
    }

    public Object[][] getContents() {
        // ListResourceBundle reads this table on its first lookup, and a null key or value in it
        // would throw NullPointerException.
        return contents;
    }
    

    /**
      * Contains key/value pair. <UL> Key is the resourcebundle key to retrieve
      * the value. The value can be text or an icon image path and contains
      * the value belonging to the key. </UL>
      *
      */
    final static Object[][] contents = {
        { ActionResources.ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_TEXT,
          "Default Data Model Components" }, 
        { ActionResources.ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_MNEMONIC,
          "M" },
        {
          ActionResources.ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_ICON, "/oracle/jbo/dt/ui/main/images/applicationModule.png" },
        { ActionResources.ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_TEXT,
          "Default Data Model Components for Diagram" }, 
        { ActionResources.ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_MNEMONIC,
          "G" }, 
        {
          ActionResources.ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_ICON, "/oracle/jbo/dt/ui/main/images/applicationModule.png" },
        { ActionResources.ORACLE_JBO_DT_BCMODELER_DBOBJSELECTION_TEXT,
          "Database Objects" }, 
        { ActionResources.ORACLE_JBO_DT_BCMODELER_DBOBJSELECTION_MNEMONIC,
          "D" },
        { ActionResources.ORACLE_JBO_DT_BCMODELER_DBOBJDIAGRAM_TEXT,
          "Database Objects for Diagram" }, 
        { ActionResources.ORACLE_JBO_DT_BCMODELER_DBOBJDIAGRAM_MNEMONIC,
          "O" }
    };

}
