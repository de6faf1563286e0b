/*
 * Supplies the display strings for a diagram modeler extension: its name and description, the
 * diagram and palette titles, the preference page names, and short and long labels for each
 * palette item. The strings live in the static key/value table returned by getContents, which the
 * ListResourceBundle machinery reads when the bundle is looked up. Callers use the static
 * getBundle, get, res and format methods, which load the bundle once by its fully qualified base
 * name and then read values from that cached bundle. The public String constants repeat the
 * table's keys so callers can name a row without retyping it.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Extends ListResourceBundle so the standard bundle lookup can create it by class name, using the
 * default no-argument constructor. Subclasses named with a locale suffix, such as the _en one,
 * inherit getContents and so serve this same table.
 */
public class ExtensionResources extends ListResourceBundle {

    /**
     * Bundle cached by getBundle and shared by every static accessor of this class. It starts null
     * and is set on the first successful call, and nothing in this class clears it, so the locale
     * resolved on that first call holds for the rest of the run.
     */
    private static ResourceBundle instance              = null;

    /**
     * Returns the cached bundle, loading it on first use with the one-argument
     * ResourceBundle.getBundle, which resolves against the default locale at that moment. With an
     * English default locale, for example, the lookup finds ExtensionResources_en before this base
     * class, and both serve the same contents table. If no matching class is found, the library
     * throws MissingResourceException and instance stays null, so the next call tries again.
     */
    public static final ResourceBundle getBundle() {
        // The null check makes the library lookup and its locale resolution happen only once;
        // later calls return the stored bundle directly.
        if(instance == null)
            instance = ResourceBundle.getBundle("oracle.jbo.dt.bcmodeler.res.ExtensionResources");
        return instance;
    }

    /**
     * Looks up one string by key in the cached bundle. ResourceBundle.getString throws
     * MissingResourceException when the key is absent from this bundle and its parents, and
     * NullPointerException for a null key, so a misspelled key fails at the call instead of
     * returning a default. Keys are case-sensitive, and the palette keys mix the spellings
     * shortlabel and shortLabel, so using the constants below avoids silent mismatches.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    /**
     * Gives the same result as get, including its exceptions, with no formatting or fallback
     * added.
     */
    public static String res(String key) {
        return get(key);
    }

    /**
     * Reads the pattern with get and passes it to MessageFormat.format, which replaces {0}, {1}
     * and so on with the arguments in order. MessageFormat also treats a single quote as a quoting
     * character. For example, the view object instance long label "...application module's data
     * model" comes back from this method as "...application modules data model", while get returns
     * it unchanged. A placeholder with no matching argument stays as literal text, and extra
     * arguments are ignored.
     */
    public static String format(String key, Object...arguments) {
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * Called by ListResourceBundle itself rather than by this class's static methods. The
     * superclass copies every row into its lookup map the first time a key is looked up or the
     * keys are listed.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, value} pair. When ListResourceBundle builds its lookup, it casts the
     * first element to String and rejects a null key or value with NullPointerException. If a key
     * appears twice, the later row replaces the earlier one. Palette items come as a shortlabel
     * row and a longlabel row under a shared prefix. Each row has a matching constant below.
     */
    static final Object[][] contents =  {
        {"EXTENSION_NAME","ADF Business Components Modeler"},
        {"EXTENSION_OWNER","Oracle"},
        {"EXTENSION_DESCRIPTION","ADF Business Components Modeler for JDeveloper"},
        {"adfbcmodeler.adfbc_diagram.basename","Business Components Diagram"},
        {"adfbcmodeler.adfbc_diagram.name","Business Components Diagram"},
        {"adfbcmodeler.adfbc_diagram.description","Opens the Create Business Components Diagram dialog, in which you define the name and package for a new diagram. Use Business Components diagrams to visually create or inspect entity objects, view objects, application modules, and domains."},
        {"adfbcmodeler.adfbc_diagram_palette.name","ADF Business Components"},
        {"adfbcmodeler.adfbc_preference_group.name","ADF Business Components"},
        {"adfbcmodeler.eo_preference_item.name","Entity Object"},
        {"adfbcmodeler.vo_preference_item.name","View Object"},
        {"adfbcmodeler.eou_preference_item.name","Entity Object Usage"},
        {"adfbcmodeler.am_preference_item.name","Application Module"},
        {"adfbcmodeler.voi_preference_item.name","View Object Instance"},
        {"adfbcmodeler.vli_preference_item.name","View Link Instance"},
        {"adfbcmodeler.ami_preference_item.name","Application Module Instance"},
        {"adfbcmodeler.domain_preference_item.name","Domain"},
        {"adfbcmodeler.association_preference_item.name","Association"},
        {"adfbcmodeler.generalization_preference_item.name","Generalization"},
        {"adfbcmodeler.view_link_preference_item.name","View Link"},
        {"adfbcmodeler.adfbc_diagram_palette.entityobject.shortlabel","Entity Object"},
        {"adfbcmodeler.adfbc_diagram_palette.entityobject.longlabel","Represents a database table and implements business rules"},
        {"adfbcmodeler.adfbc_diagram_palette.domain.shortlabel","Domain"},
        {"adfbcmodeler.adfbc_diagram_palette.domain.longlabel","Represents a complex datatype or implements type-level validation"},
        {"adfbcmodeler.adfbc_diagram_palette.bc4jassociation.shortlabel","Association"},
        {"adfbcmodeler.adfbc_diagram_palette.bc4jassociation.longlabel","Defines a relationship between two entity objects"},
        {"adfbcmodeler.adfbc_diagram_palette.bc4jassociation1MD.shortlabel","Unidirectional Association"},
        {"adfbcmodeler.adfbc_diagram_palette.bc4jassociation1MD.longlabel","Defines a unidirectional relationship between two entity objects"},
        {"adfbcmodeler.adfbc_diagram_palette.viewobject.shortlabel","View Object"},
        {"adfbcmodeler.adfbc_diagram_palette.viewobject.longlabel","Retrieves data from a datasource and exposes to clients"},
        {"adfbcmodeler.adfbc_diagram_palette.entityobjectusage.shortlabel","Entity Object Usage"},
        {"adfbcmodeler.adfbc_diagram_palette.entityobjectusage.longlabel","Defines a reference to an entity object within a view object"},
        {"adfbcmodeler.adfbc_diagram_palette.viewlink.shortlabel","View Link"},
        {"adfbcmodeler.adfbc_diagram_palette.viewlink.longlabel","Defines a relationship between two view objects"},
        {"adfbcmodeler.adfbc_diagram_palette.appmodule.shortlabel","Application Module"},
        {"adfbcmodeler.adfbc_diagram_palette.appmodule.longlabel","Organizes view objects, handles transactions and provides business service methods"},
        {"adfbcmodeler.adfbc_diagram_palette.voinstance.shortlabel","View Object Instance"},
        {"adfbcmodeler.adfbc_diagram_palette.voinstance.longlabel","Defines an instance of a view object within an application module's data model"},
        {"adfbcmodeler.adfbc_diagram_palette.vlinstance.shortlabel","View Link Instance"},
        {"adfbcmodeler.adfbc_diagram_palette.vlinstance.longlabel","Defines an instance of a view object within an application module,linking two view object instances"},
        {"adfbcmodeler.adfbc_diagram_palette.aminstance.shortlabel","Application Module Instance"},
        {"adfbcmodeler.adfbc_diagram_palette.aminstance.longlabel","Defines an instance of an application module within another's data model"},
        {"adfbcmodeler.adfbc_diagram_palette.generalization.shortlabel","Extends"},
        {"adfbcmodeler.adfbc_diagram_palette.generalization.longlabel","Defines the supertype of a business component of the same type"},
        {"dif.palette.note.shortLabel","Note"},
        {"dif.palette.note.longLabel","Annotates the diagram"},                        
        {"dif.palette.urllink.shortLabel","Link"},
        {"dif.palette.urllink.longLabel","Links to another diagram or URL"},                          
        {"dif.palette.attachment.shortLabel","Attachment"}, 
        {"dif.palette.attachment.longLabel","Attaches notes to other elements"}, 
        {"uml.palette.constraint.shortLabel","Constraint"}, 
        {"uml.palette.constraint.longLabel","Defines a constraint"}, 
        {"uml.palette.attachment.shortLabel","Constraint Attachment"}, 
        {"uml.palette.attachment.longLabel","Attaches constraints to other UML elements"},       
         
        {"dif.palette.dependency.shortLabel","Lightweight Dependency"}, 
        {"dif.palette.dependency.longLabel","Represent where one diagram element depends on another"}, 
        {"uml.palette.dependency.shortLabel","Dependency"}, 
        {"uml.palette.dependency.longLabel","Represent where one diagram element depends on another"},                       
        {"dif.palette.group.longLabel","Groups other elements within container"},        
        {"dif.palette.group.shortLabel","Group"}
    };
    
    /**
     * Each constant holds the exact key of one row in contents, so callers can write
     * get(EXTENSION_NAME) instead of the literal. Because these are compile-time constants, Java
     * inlines them into callers, so changing a key here and in contents only reaches classes that
     * are recompiled.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_BASENAME = "adfbcmodeler.adfbc_diagram.basename";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_NAME = "adfbcmodeler.adfbc_diagram.name";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_DESCRIPTION = "adfbcmodeler.adfbc_diagram.description";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_NAME = "adfbcmodeler.adfbc_diagram_palette.name";
    public static final String ADFBCMODELER_ADFBC_PREFERENCE_GROUP_NAME = "adfbcmodeler.adfbc_preference_group.name";
    public static final String ADFBCMODELER_EO_PREFERENCE_ITEM_NAME = "adfbcmodeler.eo_preference_item.name";
    public static final String ADFBCMODELER_VO_PREFERENCE_ITEM_NAME = "adfbcmodeler.vo_preference_item.name";
    public static final String ADFBCMODELER_EOU_PREFERENCE_ITEM_NAME = "adfbcmodeler.eou_preference_item.name";
    public static final String ADFBCMODELER_AM_PREFERENCE_ITEM_NAME = "adfbcmodeler.am_preference_item.name";
    public static final String ADFBCMODELER_VOI_PREFERENCE_ITEM_NAME = "adfbcmodeler.voi_preference_item.name";
    public static final String ADFBCMODELER_VLI_PREFERENCE_ITEM_NAME = "adfbcmodeler.vli_preference_item.name";
    public static final String ADFBCMODELER_AMI_PREFERENCE_ITEM_NAME = "adfbcmodeler.ami_preference_item.name";
    public static final String ADFBCMODELER_DOMAIN_PREFERENCE_ITEM_NAME = "adfbcmodeler.domain_preference_item.name";
    public static final String ADFBCMODELER_ASSOCIATION_PREFERENCE_ITEM_NAME = "adfbcmodeler.association_preference_item.name";
    public static final String ADFBCMODELER_GENERALIZATION_PREFERENCE_ITEM_NAME = "adfbcmodeler.generalization_preference_item.name";
    public static final String ADFBCMODELER_VIEW_LINK_PREFERENCE_ITEM_NAME = "adfbcmodeler.view_link_preference_item.name";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_ENTITYOBJECT_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.entityobject.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_ENTITYOBJECT_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.entityobject.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_DOMAIN_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.domain.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_DOMAIN_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.domain.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_BC4JASSOCIATION_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.bc4jassociation.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_BC4JASSOCIATION_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.bc4jassociation.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_BC4JASSOCIATION1MD_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.bc4jassociation1MD.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_BC4JASSOCIATION1MD_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.bc4jassociation1MD.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VIEWOBJECT_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.viewobject.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VIEWOBJECT_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.viewobject.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_ENTITYOBJECTUSAGE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.entityobjectusage.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_ENTITYOBJECTUSAGE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.entityobjectusage.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VIEWLINK_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.viewlink.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VIEWLINK_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.viewlink.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_APPMODULE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.appmodule.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_APPMODULE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.appmodule.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VOINSTANCE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.voinstance.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VOINSTANCE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.voinstance.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VLINSTANCE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.vlinstance.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_VLINSTANCE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.vlinstance.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_AMINSTANCE_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.aminstance.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_AMINSTANCE_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.aminstance.longlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_GENERALIZATION_SHORTLABEL = "adfbcmodeler.adfbc_diagram_palette.generalization.shortlabel";
    public static final String ADFBCMODELER_ADFBC_DIAGRAM_PALETTE_GENERALIZATION_LONGLABEL = "adfbcmodeler.adfbc_diagram_palette.generalization.longlabel";
    /**
     * The dif. and uml. keys end in shortLabel and longLabel with a capital L, unlike the
     * lowercase shortlabel and longlabel of the entries above, and these constants copy that
     * spelling exactly.
     */
    public static final String DIF_PALETTE_NOTE_SHORTLABEL = "dif.palette.note.shortLabel";                                
    public static final String DIF_PALETTE_NOTE_LONGLABEL = "dif.palette.note.longLabel";    
    public static final String DIF_PALETTE_URLLINK_SHORTLABEL = "dif.palette.urllink.shortLabel";  
    public static final String DIF_PALETTE_URLLINK_LONGLABEL = "dif.palette.urllink.longLabel";     
    public static final String DIF_PALETTE_ATTACHMENT_SHORTLABEL = "dif.palette.attachment.shortLabel";
    public static final String DIF_PALETTE_ATTACHMENT_LONGLABEL = "dif.palette.attachment.longLabel";   
    public static final String UML_PALETTE_CONSTRAINT_SHORTLABEL = "uml.palette.constraint.shortLabel";
    public static final String UML_PALETTE_CONSTRAINT_LONGLABEL = "uml.palette.constraint.longLabel";
    public static final String UML_PALETTE_ATTACHMENT_SHORTLABEL = "uml.palette.attachment.shortLabel";
    public static final String UML_PALETTE_ATTACHMENT_LONGLABEL = "uml.palette.attachment.longLabel";     
         
    /**
     * These follow the order of the last rows in contents, where the group long label comes before
     * its short label; that order has no effect on lookup.
     */
    public static final String DIF_PALETTE_DEPENDENCY_SHORTLABEL = "dif.palette.dependency.shortLabel";
    public static final String DIF_PALETTE_DEPENDENCY_LONGLABEL = "dif.palette.dependency.longLabel";
    public static final String UML_PALETTE_DEPENDENCY_SHORTLABEL = "uml.palette.dependency.shortLabel";
    public static final String UML_PALETTE_DEPENDENCY_LONGLABEL = "uml.palette.dependency.longLabel";    
    public static final String DIF_PALETTE_GROUP_LONGLABEL = "dif.palette.group.longLabel";
    public static final String DIF_PALETTE_GROUP_SHORTLABEL = "dif.palette.group.shortLabel";
}
