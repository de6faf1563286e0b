/*
 * Gives the ja locale its own action labels, written as Unicode escapes, while reusing the base
 * table's key strings and mnemonic letters. It extends ListResourceBundle directly rather than the
 * base class, so it has none of the cached lookup helpers. When it is loaded through
 * ResourceBundle.getBundle, its parent is the base bundle, which answers the icon keys this table
 * omits.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.util.ListResourceBundle;

public class ActionResources_ja extends ListResourceBundle {
    /**
     * Each key string must match the corresponding base constant character for character;
     * otherwise, lookups for this locale silently fall back to the base text.
     */
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_TEXT =
        "oracle.jbo.dt.bcmodeler.DefBOSelection.text";
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_MNEMONIC =
        "oracle.jbo.dt.bcmodeler.DefBOSelection.mnemonic";
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_TEXT =
        "oracle.jbo.dt.bcmodeler.DefBODiagram.text";
    public static final String ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_MNEMONIC =
        "oracle.jbo.dt.bcmodeler.DefBODiagram.mnemonic";
    public static final String ORACLE_JBO_DT_BCMODELER_DBOBJSELECTION_TEXT =
        "oracle.jbo.dt.bcmodeler.DbObjSelection.text";
    public static final String ORACLE_JBO_DT_BCMODELER_DBOBJSELECTION_MNEMONIC =
        "oracle.jbo.dt.bcmodeler.DbObjSelection.mnemonic";
    public static final String ORACLE_JBO_DT_BCMODELER_DBOBJDIAGRAM_TEXT =
        "oracle.jbo.dt.bcmodeler.DbObjDiagram.text";
    public static final String ORACLE_JBO_DT_BCMODELER_DBOBJDIAGRAM_MNEMONIC =
        "oracle.jbo.dt.bcmodeler.DbObjDiagram.mnemonic";

    public ActionResources_ja() {
    }

    public Object[][] getContents() {
        // Returns the shared static table, which ListResourceBundle turns into its lookup map on
        // first use, rejecting any null key or value.
        return contents;
    }

    /**
      * Contains key/value pair. <UL> Key is the resourcebundle key to retrieve
      * the value. The value is the text belonging to the key. </UL>
      *
      */
    final static Object[][] contents = {
        {
            ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_TEXT,
            "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8" }, 
        { ORACLE_JBO_DT_BCMODELER_DEFBOSELECTION_MNEMONIC,
          "M" },
        
        {
            ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_TEXT,
            "\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8" }, 
        { ORACLE_JBO_DT_BCMODELER_DEFBODIAGRAM_MNEMONIC,
          "G" }, 
        { ORACLE_JBO_DT_BCMODELER_DBOBJSELECTION_TEXT,
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8" }, 
        { ORACLE_JBO_DT_BCMODELER_DBOBJSELECTION_MNEMONIC,
          "D" },
        
        {
            ORACLE_JBO_DT_BCMODELER_DBOBJDIAGRAM_TEXT,
            "\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8" }, 
        { ORACLE_JBO_DT_BCMODELER_DBOBJDIAGRAM_MNEMONIC,
          "O" }
    };

}
