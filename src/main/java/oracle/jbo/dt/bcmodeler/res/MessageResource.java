/*
 * Holds the error texts for failed transformations and for a missing view link, served through the
 * same lazy, cached ResourceBundle pattern as the extension strings. Each error is stored as a
 * group of rows sharing a prefix, with code, message, cause, action, type and button suffixes,
 * except NoViewLink, which has only a message row. Callers fetch plain values with get or res and
 * fill the {0} and {1} placeholders in message rows with format.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class MessageResource extends ListResourceBundle {

    /**
     * Cached bundle, separate from the one in ExtensionResources. It is set on the first
     * successful getBundle call and reused afterwards, with the locale fixed at that point.
     */
    private static ResourceBundle instance              = null;

    public static final ResourceBundle getBundle() {
        if(instance == null)
            instance = ResourceBundle.getBundle("oracle.jbo.dt.bcmodeler.res.MessageResource");
        return instance;
    }

    /**
     * An absent key throws MissingResourceException; for example, get("NoViewLink.code") fails
     * because only NoViewLink.message exists.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    public static String res(String key) {
        return get(key);
    }

    /**
     * For example, format(READONLYFILE_MESSAGE, "Dept", "Dept.java") yields "The class Dept cannot
     * be transformed because the file Dept.java is read only.", and called with only "Dept" it
     * leaves "{1}" in the text as is. A message with no placeholders or quotes, such as
     * NoViewLink, passes through unchanged.
     */
    public static String format(String key, Object...arguments) {
        return MessageFormat.format(get(key), arguments);
    }

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are grouped six per error, in the order code, message, cause, action, type and button.
     * The .code values are prefixed identifiers that differ from the row keys, and .type holds a
     * single-letter value that this class returns as is.
     */
    static final Object[][] contents =  {
        {"ClassHasNoPackage.code","jbo.ClassHasNoPackage"},
        {"ClassHasNoPackage.message","The class {0} cannot be transformed because it does not have a package."},
        {"ClassHasNoPackage.cause","An entity object must have a package."},
        {"ClassHasNoPackage.action","Give the class a package and retry the transformation."},
        {"ClassHasNoPackage.type","E"},
        {"ClassHasNoPackage.button","Ok"},
        {"ClassNameMatchesPackage.code","jbo.ClassNameMatchesPackage"},
        {"ClassNameMatchesPackage.message","The class {0} cannot be transformed because it has the same name as a package."},
        {"ClassNameMatchesPackage.cause","An entity object cannot have the same name as a package."},
        {"ClassNameMatchesPackage.action","Rename the class or the package and retry the transformation."},
        {"ClassNameMatchesPackage.type","E"},
        {"ClassNameMatchesPackage.button","Ok"},
        {"ReadOnlyFile.code","jbo.ReadOnlyFile"},
        {"ReadOnlyFile.message","The class {0} cannot be transformed because the file {1} is read only."},
        {"ReadOnlyFile.cause","The Java file for an entity object must be writable."},
        {"ReadOnlyFile.action","Make the Java file writable and retry the transformation."},
        {"ReadOnlyFile.type","E"},
        {"ReadOnlyFile.button","Ok"},
        {"ReconcileWrongType.code","jbo.ReconcileWrongType"},
        {"ReconcileWrongType.message","Unable to transform {0} because another object exists with the same name but different type."},
        {"ReconcileWrongType.cause","The transformation could not be completed because an existing object had the same name."},
        {"ReconcileWrongType.action","Rename the object and retry the transformation."},
        {"ReconcileWrongType.type","E"},
        {"ReconcileWrongType.button","Ok"},
        {"NoViewLink.message","No view link found between specified View Objects."}
    };
    
    /**
     * Each constant is the exact row key in contents; its name upper-cases the key, turns the dot
     * into an underscore and drops the camel-case word breaks.
     */
    public static final String CLASSHASNOPACKAGE_CODE = "ClassHasNoPackage.code";
    public static final String CLASSHASNOPACKAGE_MESSAGE = "ClassHasNoPackage.message";
    public static final String CLASSHASNOPACKAGE_CAUSE = "ClassHasNoPackage.cause";
    public static final String CLASSHASNOPACKAGE_ACTION = "ClassHasNoPackage.action";
    public static final String CLASSHASNOPACKAGE_TYPE = "ClassHasNoPackage.type";
    public static final String CLASSHASNOPACKAGE_BUTTON = "ClassHasNoPackage.button";
    public static final String CLASSNAMEMATCHESPACKAGE_CODE = "ClassNameMatchesPackage.code";
    public static final String CLASSNAMEMATCHESPACKAGE_MESSAGE = "ClassNameMatchesPackage.message";
    public static final String CLASSNAMEMATCHESPACKAGE_CAUSE = "ClassNameMatchesPackage.cause";
    public static final String CLASSNAMEMATCHESPACKAGE_ACTION = "ClassNameMatchesPackage.action";
    public static final String CLASSNAMEMATCHESPACKAGE_TYPE = "ClassNameMatchesPackage.type";
    public static final String CLASSNAMEMATCHESPACKAGE_BUTTON = "ClassNameMatchesPackage.button";
    public static final String READONLYFILE_CODE = "ReadOnlyFile.code";
    public static final String READONLYFILE_MESSAGE = "ReadOnlyFile.message";
    public static final String READONLYFILE_CAUSE = "ReadOnlyFile.cause";
    public static final String READONLYFILE_ACTION = "ReadOnlyFile.action";
    public static final String READONLYFILE_TYPE = "ReadOnlyFile.type";
    public static final String READONLYFILE_BUTTON = "ReadOnlyFile.button";
    public static final String RECONCILEWRONGTYPE_CODE = "ReconcileWrongType.code";
    public static final String RECONCILEWRONGTYPE_MESSAGE = "ReconcileWrongType.message";
    public static final String RECONCILEWRONGTYPE_CAUSE = "ReconcileWrongType.cause";
    public static final String RECONCILEWRONGTYPE_ACTION = "ReconcileWrongType.action";
    public static final String RECONCILEWRONGTYPE_TYPE = "ReconcileWrongType.type";
    public static final String RECONCILEWRONGTYPE_BUTTON = "ReconcileWrongType.button";
    public static final String NOVIEWLINK_MESSAGE = "NoViewLink.message";
}
