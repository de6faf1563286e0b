/*
 * Supplies the English display text for the modeler's business component element types: singular
 * and plural labels, name prefixes, icon resource paths, property prompts and tooltips, and labels
 * for a few enumerated choices. Each public constant is a lookup key, and the contents table pairs
 * keys with their text, which ListResourceBundle reads through getContents. Callers go through
 * get, res or format, and all three route through getBundle, so the first call loads the bundle
 * and a static field then shares it. format hands the looked-up text to MessageFormat, which can
 * alter text containing apostrophes or braces, while get returns it exactly as stored.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Key strings follow the form Element.suffix, where the suffix is name, pluralname, defaultprefix,
 * iconname, property.X.prompt or property.X.tooltip, or the form Enum.VALUE for choice labels;
 * each Java constant spells the same words in upper case with underscores.
 * ResourceBundle.getBundle finds this class by its base name, so a locale variant is a class with
 * a locale suffix on this name, and it must use the same key strings to override an entry; keys it
 * lacks fall back to this class as its parent.
 */
public class BC4JModelResources extends ListResourceBundle {
   /**
    * Keys for the application module generalization element: contents maps name to "Application
    * Module Generalization", pluralname to the plural of that, and defaultprefix to the same words
    * with the spaces removed. This group has no iconname key, so calling get with a hand-built
    * "AMGeneralization.iconname" string throws MissingResourceException.
    */
   public static final String AMGENERALIZATION_NAME = "AMGeneralization.name";
   public static final String AMGENERALIZATION_PLURALNAME = "AMGeneralization.pluralname";
   public static final String AMGENERALIZATION_DEFAULTPREFIX = "AMGeneralization.defaultprefix";
   /**
    * Application module element keys; iconname maps to an absolute resource path that begins with
    * a slash. This class only returns that string and loads no image, so a path that points at
    * nothing fails only when a caller tries to load it.
    */
   public static final String APPLICATIONMODULE_NAME = "ApplicationModule.name";
   public static final String APPLICATIONMODULE_PLURALNAME = "ApplicationModule.pluralname";
   public static final String APPLICATIONMODULE_DEFAULTPREFIX = "ApplicationModule.defaultprefix";
   public static final String APPLICATIONMODULE_ICONNAME = "ApplicationModule.iconname";
   /**
    * Prompt and tooltip for the Java file generation flag. The tooltip text contains "Module's",
    * and MessageFormat reads a single quote as the start of quoted text, so format on this key
    * drops the apostrophe and returns "...Application Modules behavior." while get keeps it; use
    * get for plain lookups.
    */
   public static final String APPLICATIONMODULE_PROPERTY_GEN_CLASS_FILE_PROMPT = "ApplicationModule.property.GEN_CLASS_FILE.prompt";
   public static final String APPLICATIONMODULE_PROPERTY_GEN_CLASS_FILE_TOOLTIP = "ApplicationModule.property.GEN_CLASS_FILE.tooltip";
   /**
    * The prompt maps to "View Instance" and the tooltip describes it as a view instance owned by
    * this application module.
    */
   public static final String APPLICATIONMODULE_PROPERTY_VIEW_INSTANCE_PROMPT = "ApplicationModule.property.VIEW_INSTANCE.prompt";
   public static final String APPLICATIONMODULE_PROPERTY_VIEW_INSTANCE_TOOLTIP = "ApplicationModule.property.VIEW_INSTANCE.tooltip";
   /**
    * The prompt here maps to "Application Module", the same text as APPLICATIONMODULE_NAME, so the
    * two keys show identical labels even though one names a property and the other names the
    * element type.
    */
   public static final String APPLICATIONMODULE_PROPERTY_APPLICATION_MODULE_INSTANCE_PROMPT = "ApplicationModule.property.APPLICATION_MODULE_INSTANCE.prompt";
   public static final String APPLICATIONMODULE_PROPERTY_APPLICATION_MODULE_INSTANCE_TOOLTIP = "ApplicationModule.property.APPLICATION_MODULE_INSTANCE.tooltip";
   /**
    * Keys for an application module instance element, with its own icon path under the same folder
    * as the application module icon.
    */
   public static final String APPLICATIONMODULEINSTANCE_NAME = "ApplicationModuleInstance.name";
   public static final String APPLICATIONMODULEINSTANCE_PLURALNAME = "ApplicationModuleInstance.pluralname";
   public static final String APPLICATIONMODULEINSTANCE_DEFAULTPREFIX = "ApplicationModuleInstance.defaultprefix";
   public static final String APPLICATIONMODULEINSTANCE_ICONNAME = "ApplicationModuleInstance.iconname";
   /**
    * The prompt for the outer module property maps to "Outer Application Module"; the tooltip
    * describes it as the module bound to this instance.
    */
   public static final String APPLICATIONMODULEINSTANCE_PROPERTY_OUTER_APPLICATION_MODULE_PROMPT = "ApplicationModuleInstance.property.OUTER_APPLICATION_MODULE.prompt";
   public static final String APPLICATIONMODULEINSTANCE_PROPERTY_OUTER_APPLICATION_MODULE_TOOLTIP = "ApplicationModuleInstance.property.OUTER_APPLICATION_MODULE.tooltip";
   /**
    * The prompt and tooltip for the nested module both map to "Nested Application Module", so the
    * tooltip adds no text beyond the label.
    */
   public static final String APPLICATIONMODULEINSTANCE_PROPERTY_NESTED_APPLICATION_MODULE_PROMPT = "ApplicationModuleInstance.property.NESTED_APPLICATION_MODULE.prompt";
   public static final String APPLICATIONMODULEINSTANCE_PROPERTY_NESTED_APPLICATION_MODULE_TOOLTIP = "ApplicationModuleInstance.property.NESTED_APPLICATION_MODULE.tooltip";
   /**
    * The key prefix reads BC4JAssociation, but contents maps these keys to text about an "Entity
    * Object Association"; the label shown to users comes only from the contents value, never from
    * the key.
    */
   public static final String BC4JASSOCIATION_NAME = "BC4JAssociation.name";
   public static final String BC4JASSOCIATION_PLURALNAME = "BC4JAssociation.pluralname";
   public static final String BC4JASSOCIATION_DEFAULTPREFIX = "BC4JAssociation.defaultprefix";
   public static final String BC4JASSOCIATION_ICONNAME = "BC4JAssociation.iconname";
   /**
    * The prompt maps to "Intersection Entity Object", and the tooltip ties that reference to
    * many-to-many associations.
    */
   public static final String BC4JASSOCIATION_PROPERTY_ENTITY_OBJECT_REFERENCE_PROMPT = "BC4JAssociation.property.ENTITY_OBJECT_REFERENCE.prompt";
   public static final String BC4JASSOCIATION_PROPERTY_ENTITY_OBJECT_REFERENCE_TOOLTIP = "BC4JAssociation.property.ENTITY_OBJECT_REFERENCE.tooltip";
   /**
    * Keys for one end of an entity object association; its iconname points into a different image
    * folder from the element icons above it, and it is still just a path string to this class.
    */
   public static final String BC4JASSOCIATIONEND_NAME = "BC4JAssociationEnd.name";
   public static final String BC4JASSOCIATIONEND_PLURALNAME = "BC4JAssociationEnd.pluralname";
   public static final String BC4JASSOCIATIONEND_DEFAULTPREFIX = "BC4JAssociationEnd.defaultprefix";
   public static final String BC4JASSOCIATIONEND_ICONNAME = "BC4JAssociationEnd.iconname";
   /**
    * The END_LABEL property is displayed with the prompt "Comment", and the tooltip calls it a
    * description of this end, so the label a user sees does not echo the key name.
    */
   public static final String BC4JASSOCIATIONEND_PROPERTY_END_LABEL_PROMPT = "BC4JAssociationEnd.property.END_LABEL.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_END_LABEL_TOOLTIP = "BC4JAssociationEnd.property.END_LABEL.tooltip";
   /**
    * The FINDER_NAME property is displayed as "Accessor Name", and its tooltip describes the
    * attribute generated into the entity object for this end.
    */
   public static final String BC4JASSOCIATIONEND_PROPERTY_FINDER_NAME_PROMPT = "BC4JAssociationEnd.property.FINDER_NAME.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_FINDER_NAME_TOOLTIP = "BC4JAssociationEnd.property.FINDER_NAME.tooltip";
   /**
    * The prompt maps to "Foreign Key Name"; the tooltip names the foreign key on which the
    * association is based.
    */
   public static final String BC4JASSOCIATIONEND_PROPERTY_FK_NAME_PROMPT = "BC4JAssociationEnd.property.FK_NAME.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_FK_NAME_TOOLTIP = "BC4JAssociationEnd.property.FK_NAME.tooltip";
   /**
    * IS_CASC_VALIDATION is shown as "Use Database Key Constraints", with a tooltip about creating
    * entity-level key constraints when tables are generated.
    */
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_CASC_VALIDATION_PROMPT = "BC4JAssociationEnd.property.IS_CASC_VALIDATION.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_CASC_VALIDATION_TOOLTIP = "BC4JAssociationEnd.property.IS_CASC_VALIDATION.tooltip";
   /**
    * The prompt maps to "Expose Accessor"; the tooltip concerns an accessor attribute on the
    * owning entity object.
    */
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_EXPOSED_ACCESSOR_PROMPT = "BC4JAssociationEnd.property.IS_EXPOSED_ACCESSOR.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_EXPOSED_ACCESSOR_TOOLTIP = "BC4JAssociationEnd.property.IS_EXPOSED_ACCESSOR.tooltip";
   /**
    * The key text uses the spelling IS_SUPRESS_EVENT exactly as in the constant, while the
    * displayed prompt reads "Suppress Events"; lookups must use the key string as written here,
    * not the displayed spelling.
    */
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_SUPRESS_EVENT_PROMPT = "BC4JAssociationEnd.property.IS_SUPRESS_EVENT.prompt";
   public static final String BC4JASSOCIATIONEND_PROPERTY_IS_SUPRESS_EVENT_TOOLTIP = "BC4JAssociationEnd.property.IS_SUPRESS_EVENT.tooltip";
   /**
    * Keys for a generic attribute element: name "BC4J Attribute", pluralname "BC4J Attributes",
    * defaultprefix "BC4JAttribute", plus an icon path.
    */
   public static final String BC4JATTRIBUTE_NAME = "BC4JAttribute.name";
   public static final String BC4JATTRIBUTE_PLURALNAME = "BC4JAttribute.pluralname";
   public static final String BC4JATTRIBUTE_DEFAULTPREFIX = "BC4JAttribute.defaultprefix";
   public static final String BC4JATTRIBUTE_ICONNAME = "BC4JAttribute.iconname";
   /**
    * Prompt "Attribute Load" with a short tooltip; the labels for the individual load choices are
    * separate keys under BC4JAttrLoad further down.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_ATTR_LOAD_PROMPT = "BC4JAttribute.property.ATTR_LOAD.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_ATTR_LOAD_TOOLTIP = "BC4JAttribute.property.ATTR_LOAD.tooltip";
   /**
    * The prompt maps to "Diagram Display Name"; BC4JClass, BC4JEdge and BC4JEdgeEnd map their own
    * DISPLAY_NAME keys to this same prompt and tooltip text.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_DISPLAY_NAME_PROMPT = "BC4JAttribute.property.DISPLAY_NAME.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_DISPLAY_NAME_TOOLTIP = "BC4JAttribute.property.DISPLAY_NAME.tooltip";
   /**
    * The prompt maps to "Display Size"; the tooltip speaks of the maximum expected size of values
    * for this attribute.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_DISPLAY_SIZE_PROMPT = "BC4JAttribute.property.DISPLAY_SIZE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_DISPLAY_SIZE_TOOLTIP = "BC4JAttribute.property.DISPLAY_SIZE.tooltip";
   /**
    * The prompt maps to "Element Type", while the tooltip entry holds the literal "!NLS" rather
    * than a sentence, the same value several other tooltip keys use; get returns it unchanged.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_ELEM_TYPE_PROMPT = "BC4JAttribute.property.ELEM_TYPE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_ELEM_TYPE_TOOLTIP = "BC4JAttribute.property.ELEM_TYPE.tooltip";
   /**
    * Prompt "Not Null" and tooltip "Set if mandatory"; the domain keys further down map their own
    * IS_NOT_NULL prompt to "Mandatory" instead.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_IS_NOT_NULL_PROMPT = "BC4JAttribute.property.IS_NOT_NULL.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_NOT_NULL_TOOLTIP = "BC4JAttribute.property.IS_NOT_NULL.tooltip";
   /**
    * Prompt "Override Attribute"; its tooltip text ends with a question mark, unlike the
    * neighbouring "Set if ..." tooltips.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_IS_OVERRIDE_ATTR_PROMPT = "BC4JAttribute.property.IS_OVERRIDE_ATTR.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_OVERRIDE_ATTR_TOOLTIP = "BC4JAttribute.property.IS_OVERRIDE_ATTR.tooltip";
   /**
    * Prompt "Persistent"; the tooltip speaks of the attribute being persisted to the database.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_IS_PERSISTENT_PROMPT = "BC4JAttribute.property.IS_PERSISTENT.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_PERSISTENT_TOOLTIP = "BC4JAttribute.property.IS_PERSISTENT.tooltip";
   /**
    * The key spells QUERIABLE, while the displayed prompt spells "Queryable"; lookups must use the
    * key spelling.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_IS_QUERIABLE_PROMPT = "BC4JAttribute.property.IS_QUERIABLE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_QUERIABLE_TOOLTIP = "BC4JAttribute.property.IS_QUERIABLE.tooltip";
   /**
    * Prompt "Supertype Attribute"; the tooltip says the attribute is on the supertype element.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_IS_SUPER_ATTR_PROMPT = "BC4JAttribute.property.IS_SUPER_ATTR.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_SUPER_ATTR_TOOLTIP = "BC4JAttribute.property.IS_SUPER_ATTR.tooltip";
   /**
    * Prompt "Unique"; the tooltip says the attribute forms part of the unique key.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_IS_UNIQUE_PROMPT = "BC4JAttribute.property.IS_UNIQUE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_UNIQUE_TOOLTIP = "BC4JAttribute.property.IS_UNIQUE.tooltip";
   /**
    * IS_UPDATEABLE is shown as "Updatability", not as a yes/no label; the three choice labels for
    * it are the BC4JUpdateability keys further down.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_IS_UPDATEABLE_PROMPT = "BC4JAttribute.property.IS_UPDATEABLE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_UPDATEABLE_TOOLTIP = "BC4JAttribute.property.IS_UPDATEABLE.tooltip";
   /**
    * Prompt "Visible"; the tooltip speaks of visibility to the end user.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_IS_VISIBLE_PROMPT = "BC4JAttribute.property.IS_VISIBLE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_IS_VISIBLE_TOOLTIP = "BC4JAttribute.property.IS_VISIBLE.tooltip";
   /**
    * The prompt maps to "Type" and the tooltip to "Datatype", which the domain keys reuse as their
    * own TYPE prompt.
    */
   public static final String BC4JATTRIBUTE_PROPERTY_TYPE_PROMPT = "BC4JAttribute.property.TYPE.prompt";
   public static final String BC4JATTRIBUTE_PROPERTY_TYPE_TOOLTIP = "BC4JAttribute.property.TYPE.tooltip";
   /**
    * name and pluralname both map to "Business Components", so singular and plural displays match.
    * ICONNAME is declared before DEFAULTPREFIX here, which has no effect because
    * ListResourceBundle looks keys up through a map, not by position.
    */
   public static final String BC4JCONTAINER_NAME = "BC4JContainer.name";
   public static final String BC4JCONTAINER_PLURALNAME = "BC4JContainer.pluralname";
   public static final String BC4JCONTAINER_ICONNAME = "BC4JContainer.iconname";
   public static final String BC4JCONTAINER_DEFAULTPREFIX = "BC4JContainer.defaultprefix";
   /**
    * The defaultprefix value "Business Component Classifier" keeps its spaces and equals the name
    * text, unlike the space-free prefixes of most other elements.
    */
   public static final String BC4JCLASS_NAME = "BC4JClass.name";
   public static final String BC4JCLASS_PLURALNAME = "BC4JClass.pluralname";
   public static final String BC4JCLASS_DEFAULTPREFIX = "BC4JClass.defaultprefix";
   public static final String BC4JCLASS_PROPERTY_DISPLAY_NAME_PROMPT = "BC4JClass.property.DISPLAY_NAME.prompt";
   public static final String BC4JCLASS_PROPERTY_DISPLAY_NAME_TOOLTIP = "BC4JClass.property.DISPLAY_NAME.tooltip";
   /**
    * Database-backed attribute keys, with no iconname key in this group.
    */
   public static final String BC4JDATABASEATTRIBUTE_NAME = "BC4JDatabaseAttribute.name";
   public static final String BC4JDATABASEATTRIBUTE_PLURALNAME = "BC4JDatabaseAttribute.pluralname";
   public static final String BC4JDATABASEATTRIBUTE_DEFAULTPREFIX = "BC4JDatabaseAttribute.defaultprefix";
   /**
    * Prompt "Column Name"; the tooltip names the underlying column.
    */
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_NAME_PROMPT = "BC4JDatabaseAttribute.property.COLUMN_NAME.prompt";
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_NAME_TOOLTIP = "BC4JDatabaseAttribute.property.COLUMN_NAME.tooltip";
   /**
    * Prompt "Column Type"; the tooltip speaks of the column's datatype.
    */
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_TYPE_PROMPT = "BC4JDatabaseAttribute.property.COLUMN_TYPE.prompt";
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_TYPE_TOOLTIP = "BC4JDatabaseAttribute.property.COLUMN_TYPE.tooltip";
   /**
    * The prompt maps to "Precision" and the tooltip to "Number of decimal places".
    */
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_PRECISION_PROMPT = "BC4JDatabaseAttribute.property.PRECISION.prompt";
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_PRECISION_TOOLTIP = "BC4JDatabaseAttribute.property.PRECISION.tooltip";
   /**
    * The prompt and tooltip for SCALE both map to the single word "Scale".
    */
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_SCALE_PROMPT = "BC4JDatabaseAttribute.property.SCALE.prompt";
   public static final String BC4JDATABASEATTRIBUTE_PROPERTY_SCALE_TOOLTIP = "BC4JDatabaseAttribute.property.SCALE.tooltip";
   /**
    * Keys for the domain element; name and defaultprefix both map to "Domain".
    */
   public static final String BC4JDOMAIN_NAME = "BC4JDomain.name";
   public static final String BC4JDOMAIN_PLURALNAME = "BC4JDomain.pluralname";
   public static final String BC4JDOMAIN_DEFAULTPREFIX = "BC4JDomain.defaultprefix";
   public static final String BC4JDOMAIN_ICONNAME = "BC4JDomain.iconname";
   /**
    * The domain property keys from here on reuse attribute flag names, but their tooltips are
    * phrased as questions about attributes of the domain. Prompts differ too: IS_NOT_NULL here is
    * "Mandatory" where BC4JAttribute shows "Not Null". The key prefix keeps each group's text
    * separate.
    */
   public static final String BC4JDOMAIN_PROPERTY_COLUMN_TYPE_PROMPT = "BC4JDomain.property.COLUMN_TYPE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_COLUMN_TYPE_TOOLTIP = "BC4JDomain.property.COLUMN_TYPE.tooltip";
   /**
    * Prompt "Default Value"; the tooltip describes the value used when none is supplied.
    */
   public static final String BC4JDOMAIN_PROPERTY_DEFAULT_VALUE_PROMPT = "BC4JDomain.property.DEFAULT_VALUE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_DEFAULT_VALUE_TOOLTIP = "BC4JDomain.property.DEFAULT_VALUE.tooltip";
   public static final String BC4JDOMAIN_PROPERTY_IS_NOT_NULL_PROMPT = "BC4JDomain.property.IS_NOT_NULL.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_NOT_NULL_TOOLTIP = "BC4JDomain.property.IS_NOT_NULL.tooltip";
   /**
    * Prompt "Persistent", the same as the attribute prompt, with a question-form tooltip.
    */
   public static final String BC4JDOMAIN_PROPERTY_IS_PERSISTENT_PROMPT = "BC4JDomain.property.IS_PERSISTENT.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_PERSISTENT_TOOLTIP = "BC4JDomain.property.IS_PERSISTENT.tooltip";
   /**
    * Prompt "Primary Key"; there is no matching key in the BC4JAttribute group, only in
    * EntityObjectAttribute.
    */
   public static final String BC4JDOMAIN_PROPERTY_IS_PRIMARY_KEY_PROMPT = "BC4JDomain.property.IS_PRIMARY_KEY.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_PRIMARY_KEY_TOOLTIP = "BC4JDomain.property.IS_PRIMARY_KEY.tooltip";
   /**
    * Prompt "Queryable" for a key spelled QUERIABLE, as in the attribute group.
    */
   public static final String BC4JDOMAIN_PROPERTY_IS_QUERIABLE_PROMPT = "BC4JDomain.property.IS_QUERIABLE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_QUERIABLE_TOOLTIP = "BC4JDomain.property.IS_QUERIABLE.tooltip";
   /**
    * Prompt "Unique" with a question-form tooltip.
    */
   public static final String BC4JDOMAIN_PROPERTY_IS_UNIQUE_PROMPT = "BC4JDomain.property.IS_UNIQUE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_UNIQUE_TOOLTIP = "BC4JDomain.property.IS_UNIQUE.tooltip";
   /**
    * IS_UPDATEABLE here is shown as "Updatable", while the same property name in the attribute
    * group is shown as "Updatability".
    */
   public static final String BC4JDOMAIN_PROPERTY_IS_UPDATEABLE_PROMPT = "BC4JDomain.property.IS_UPDATEABLE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_IS_UPDATEABLE_TOOLTIP = "BC4JDomain.property.IS_UPDATEABLE.tooltip";
   /**
    * The prompts are "Retrieve on Insert" and "Retrieve on Update", differing by one word from the
    * EntityObjectAttribute prompts "Retrieved on Insert" and "Retrieved on Update".
    */
   public static final String BC4JDOMAIN_PROPERTY_RETRIEVED_ON_INSERT_PROMPT = "BC4JDomain.property.RETRIEVED_ON_INSERT.prompt";
   public static final String BC4JDOMAIN_PROPERTY_RETRIEVED_ON_INSERT_TOOLTIP = "BC4JDomain.property.RETRIEVED_ON_INSERT.tooltip";
   public static final String BC4JDOMAIN_PROPERTY_RETRIEVED_ON_UPDATE_PROMPT = "BC4JDomain.property.RETRIEVED_ON_UPDATE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_RETRIEVED_ON_UPDATE_TOOLTIP = "BC4JDomain.property.RETRIEVED_ON_UPDATE.tooltip";
   /**
    * The prompt maps to "Datatype" and the tooltip to "Underlying Java datatype".
    */
   public static final String BC4JDOMAIN_PROPERTY_TYPE_PROMPT = "BC4JDomain.property.TYPE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_TYPE_TOOLTIP = "BC4JDomain.property.TYPE.tooltip";
   /**
    * Prompt "Implementation File"; the tooltip speaks of the full implementation file path.
    */
   public static final String BC4JDOMAIN_PROPERTY_JAVA_FILE_PROMPT = "BC4JDomain.property.JAVA_FILE.prompt";
   public static final String BC4JDOMAIN_PROPERTY_JAVA_FILE_TOOLTIP = "BC4JDomain.property.JAVA_FILE.tooltip";
   /**
    * Domain attribute keys; no iconname key in this group.
    */
   public static final String BC4JDOMAINATTRIBUTE_NAME = "BC4JDomainAttribute.name";
   public static final String BC4JDOMAINATTRIBUTE_PLURALNAME = "BC4JDomainAttribute.pluralname";
   public static final String BC4JDOMAINATTRIBUTE_DEFAULTPREFIX = "BC4JDomainAttribute.defaultprefix";
   /**
    * The BC4JEdge keys display as "Business Component Line"; the defaultprefix keeps its spaces.
    */
   public static final String BC4JEDGE_NAME = "BC4JEdge.name";
   public static final String BC4JEDGE_PLURALNAME = "BC4JEdge.pluralname";
   public static final String BC4JEDGE_DEFAULTPREFIX = "BC4JEdge.defaultprefix";
   /**
    * Same "Diagram Display Name" prompt and tooltip as the BC4JAttribute DISPLAY_NAME keys.
    */
   public static final String BC4JEDGE_PROPERTY_DISPLAY_NAME_PROMPT = "BC4JEdge.property.DISPLAY_NAME.prompt";
   public static final String BC4JEDGE_PROPERTY_DISPLAY_NAME_TOOLTIP = "BC4JEdge.property.DISPLAY_NAME.tooltip";
   /**
    * Line end keys: name "Business Component Line End" and a defaultprefix with spaces, no icon.
    */
   public static final String BC4JEDGEEND_NAME = "BC4JEdgeEnd.name";
   public static final String BC4JEDGEEND_PLURALNAME = "BC4JEdgeEnd.pluralname";
   public static final String BC4JEDGEEND_DEFAULTPREFIX = "BC4JEdgeEnd.defaultprefix";
   public static final String BC4JEDGEEND_PROPERTY_DISPLAY_NAME_PROMPT = "BC4JEdgeEnd.property.DISPLAY_NAME.prompt";
   public static final String BC4JEDGEEND_PROPERTY_DISPLAY_NAME_TOOLTIP = "BC4JEdgeEnd.property.DISPLAY_NAME.tooltip";
   /**
    * Displayed as "BC4J Attribute List"; the defaultprefix is written "Bc4JAttributeList", with a
    * capitalisation that differs from the BC4J prefix used elsewhere.
    */
   public static final String BC4JLISTCOMPONENT_NAME = "BC4JListComponent.name";
   public static final String BC4JLISTCOMPONENT_PLURALNAME = "BC4JListComponent.pluralname";
   public static final String BC4JLISTCOMPONENT_DEFAULTPREFIX = "BC4JListComponent.defaultprefix";
   /**
    * Prompt "Association End"; the tooltip names the association end that holds the attributes.
    */
   public static final String BC4JLISTCOMPONENT_PROPERTY_BC4J_ASSOCIATION_END_REFERENCE_PROMPT = "BC4JListComponent.property.BC4J_ASSOCIATION_END_REFERENCE.prompt";
   public static final String BC4JLISTCOMPONENT_PROPERTY_BC4J_ASSOCIATION_END_REFERENCE_TOOLTIP = "BC4JListComponent.property.BC4J_ASSOCIATION_END_REFERENCE.tooltip";
   /**
    * The package icon path ends in .gif in a different folder from the .png icons, and
    * defaultprefix maps to the lower-case "bc4jpackage", the same value as
    * BusinessComponentPackage.
    */
   public static final String BC4JPACKAGE_NAME = "BC4JPackage.name";
   public static final String BC4JPACKAGE_PLURALNAME = "BC4JPackage.pluralname";
   public static final String BC4JPACKAGE_ICONNAME = "BC4JPackage.iconname";
   public static final String BC4JPACKAGE_DEFAULTPREFIX = "BC4JPackage.defaultprefix";
   /**
    * Keys for a second package element whose labels differ from BC4JPackage only in "Component"
    * against "Components".
    */
   public static final String BUSINESSCOMPONENTPACKAGE_NAME = "BusinessComponentPackage.name";
   public static final String BUSINESSCOMPONENTPACKAGE_PLURALNAME = "BusinessComponentPackage.pluralname";
   public static final String BUSINESSCOMPONENTPACKAGE_DEFAULTPREFIX = "BusinessComponentPackage.defaultprefix";
   /**
    * Prompt "Has Java"; the tooltip concerns whether Java files are generated for the project's
    * objects.
    */
   public static final String BUSINESSCOMPONENTPACKAGE_PROPERTY_HAS_JAVA_PROMPT = "BusinessComponentPackage.property.HAS_JAVA.prompt";
   public static final String BUSINESSCOMPONENTPACKAGE_PROPERTY_HAS_JAVA_TOOLTIP = "BusinessComponentPackage.property.HAS_JAVA.tooltip";
   /**
    * Entity object generalization keys, with the same name, plural and prefix pattern as the other
    * generalization groups.
    */
   public static final String EOGENERALIZATION_NAME = "EOGeneralization.name";
   public static final String EOGENERALIZATION_PLURALNAME = "EOGeneralization.pluralname";
   public static final String EOGENERALIZATION_DEFAULTPREFIX = "EOGeneralization.defaultprefix";
   /**
    * Core entity object keys with an icon path.
    */
   public static final String ENTITYOBJECT_NAME = "EntityObject.name";
   public static final String ENTITYOBJECT_PLURALNAME = "EntityObject.pluralname";
   public static final String ENTITYOBJECT_DEFAULTPREFIX = "EntityObject.defaultprefix";
   public static final String ENTITYOBJECT_ICONNAME = "EntityObject.iconname";
   /**
    * Prompt "Binding Style" with an "!NLS" tooltip entry; the choice labels are the BindingStyle
    * keys further down.
    */
   public static final String ENTITYOBJECT_PROPERTY_BINDING_STYLE_PROMPT = "EntityObject.property.BINDING_STYLE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_BINDING_STYLE_TOOLTIP = "EntityObject.property.BINDING_STYLE.tooltip";
   /**
    * Name and type prompts for the database object; both tooltips say they apply when there is no
    * mapping to a server model. The type choices are the DefaultDbObjectType keys.
    */
   public static final String ENTITYOBJECT_PROPERTY_DB_OBJECT_NAME_PROMPT = "EntityObject.property.DB_OBJECT_NAME.prompt";
   public static final String ENTITYOBJECT_PROPERTY_DB_OBJECT_NAME_TOOLTIP = "EntityObject.property.DB_OBJECT_NAME.tooltip";
   public static final String ENTITYOBJECT_PROPERTY_DB_OBJECT_TYPE_PROMPT = "EntityObject.property.DB_OBJECT_TYPE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_DB_OBJECT_TYPE_TOOLTIP = "EntityObject.property.DB_OBJECT_TYPE.tooltip";
   /**
    * Prompts for the names of the generated collection and definition classes.
    */
   public static final String ENTITYOBJECT_PROPERTY_COL_CLASS_PROMPT = "EntityObject.property.COL_CLASS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_COL_CLASS_TOOLTIP = "EntityObject.property.COL_CLASS.tooltip";
   public static final String ENTITYOBJECT_PROPERTY_DEF_CLASS_PROMPT = "EntityObject.property.DEF_CLASS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_DEF_CLASS_TOOLTIP = "EntityObject.property.DEF_CLASS.tooltip";
   /**
    * Prompt "Generate Accessors"; the tooltip speaks of get and set methods.
    */
   public static final String ENTITYOBJECT_PROPERTY_GEN_ACCESSORS_PROMPT = "EntityObject.property.GEN_ACCESSORS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_ACCESSORS_TOOLTIP = "EntityObject.property.GEN_ACCESSORS.tooltip";
   /**
    * The tooltip contains "Object's", so format on this key drops the apostrophe, as MessageFormat
    * treats it as a quote, while get returns the text as stored.
    */
   public static final String ENTITYOBJECT_PROPERTY_GEN_CLASS_FILE_PROMPT = "EntityObject.property.GEN_CLASS_FILE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_CLASS_FILE_TOOLTIP = "EntityObject.property.GEN_CLASS_FILE.tooltip";
   /**
    * Prompt for generating the collection file; its tooltip has no apostrophe, so get and format
    * return the same text.
    */
   public static final String ENTITYOBJECT_PROPERTY_GEN_COL_FILE_PROMPT = "EntityObject.property.GEN_COL_FILE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_COL_FILE_TOOLTIP = "EntityObject.property.GEN_COL_FILE.tooltip";
   /**
    * The tooltip "Customize Entity Object's create logic" comes back from format as "Customize
    * Entity Objects create logic" because of the quote rule.
    */
   public static final String ENTITYOBJECT_PROPERTY_GEN_CREATE_METHODS_PROMPT = "EntityObject.property.GEN_CREATE_METHODS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_CREATE_METHODS_TOOLTIP = "EntityObject.property.GEN_CREATE_METHODS.tooltip";
   /**
    * The tooltip contains "definition's" and is affected by format's quote handling in the same
    * way as the other apostrophe tooltips.
    */
   public static final String ENTITYOBJECT_PROPERTY_GEN_DEF_FILE_PROMPT = "EntityObject.property.GEN_DEF_FILE.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_DEF_FILE_TOOLTIP = "EntityObject.property.GEN_DEF_FILE.tooltip";
   /**
    * Prompt "Generate Data Manipulation Methods"; the tooltip lists locking, update, insert and
    * delete logic.
    */
   public static final String ENTITYOBJECT_PROPERTY_GEN_DM_METHODS_PROMPT = "EntityObject.property.GEN_DM_METHODS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_DM_METHODS_TOOLTIP = "EntityObject.property.GEN_DM_METHODS.tooltip";
   /**
    * The remove-methods tooltip holds "Object's", so format strips that apostrophe.
    */
   public static final String ENTITYOBJECT_PROPERTY_GEN_REMOVE_METHODS_PROMPT = "EntityObject.property.GEN_REMOVE_METHODS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_GEN_REMOVE_METHODS_TOOLTIP = "EntityObject.property.GEN_REMOVE_METHODS.tooltip";
   /**
    * Prompt and tooltip both map to "Reference PK Based".
    */
   public static final String ENTITYOBJECT_PROPERTY_IS_REF_PK_BASED_PROMPT = "EntityObject.property.IS_REF_PK_BASED.prompt";
   public static final String ENTITYOBJECT_PROPERTY_IS_REF_PK_BASED_TOOLTIP = "EntityObject.property.IS_REF_PK_BASED.tooltip";
   /**
    * Prompt "Persistent"; the tooltip says true means based on a database object.
    */
   public static final String ENTITYOBJECT_PROPERTY_PERSISTENT_FLAG_PROMPT = "EntityObject.property.PERSISTENT_FLAG.prompt";
   public static final String ENTITYOBJECT_PROPERTY_PERSISTENT_FLAG_TOOLTIP = "EntityObject.property.PERSISTENT_FLAG.tooltip";
   /**
    * Prompt "Row Class" for the name of the generated row class.
    */
   public static final String ENTITYOBJECT_PROPERTY_ROW_CLASS_PROMPT = "EntityObject.property.ROW_CLASS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_ROW_CLASS_TOOLTIP = "EntityObject.property.ROW_CLASS.tooltip";
   /**
    * Prompt "SQL Alias" with an "!NLS" tooltip entry.
    */
   public static final String ENTITYOBJECT_PROPERTY_SQL_ALIAS_PROMPT = "EntityObject.property.SQL_ALIAS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_SQL_ALIAS_TOOLTIP = "EntityObject.property.SQL_ALIAS.tooltip";
   /**
    * Prompt and tooltip both map to "Update Changed Columns".
    */
   public static final String ENTITYOBJECT_PROPERTY_UPDATE_CHANGED_COLUMNS_PROMPT = "EntityObject.property.UPDATE_CHANGED_COLUMNS.prompt";
   public static final String ENTITYOBJECT_PROPERTY_UPDATE_CHANGED_COLUMNS_TOOLTIP = "EntityObject.property.UPDATE_CHANGED_COLUMNS.tooltip";
   /**
    * Entity object attribute keys with no iconname key.
    */
   public static final String ENTITYOBJECTATTRIBUTE_NAME = "EntityObjectAttribute.name";
   public static final String ENTITYOBJECTATTRIBUTE_PLURALNAME = "EntityObjectAttribute.pluralname";
   public static final String ENTITYOBJECTATTRIBUTE_DEFAULTPREFIX = "EntityObjectAttribute.defaultprefix";
   /**
    * Prompt "Change Indicator"; the tooltip concerns holding change information.
    */
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_CHANGE_INDICATOR_PROMPT = "EntityObjectAttribute.property.CHANGE_INDICATOR.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_CHANGE_INDICATOR_TOOLTIP = "EntityObjectAttribute.property.CHANGE_INDICATOR.tooltip";
   /**
    * Prompt "Primary Key"; the tooltip says the attribute is part of the primary key.
    */
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_PRIMARY_KEY_PROMPT = "EntityObjectAttribute.property.PRIMARY_KEY.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_PRIMARY_KEY_TOOLTIP = "EntityObjectAttribute.property.PRIMARY_KEY.tooltip";
   /**
    * The insert and update retrieval prompts both have "!NLS" tooltip entries.
    */
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_INSERT_PROMPT = "EntityObjectAttribute.property.RETRIEVED_ON_INSERT.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_INSERT_TOOLTIP = "EntityObjectAttribute.property.RETRIEVED_ON_INSERT.tooltip";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_UPDATE_PROMPT = "EntityObjectAttribute.property.RETRIEVED_ON_UPDATE.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_UPDATE_TOOLTIP = "EntityObjectAttribute.property.RETRIEVED_ON_UPDATE.tooltip";
   /**
    * Prompt "Scoped Database Name" with an "!NLS" tooltip entry.
    */
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_SCOPED_DB_NAME_PROMPT = "EntityObjectAttribute.property.SCOPED_DB_NAME.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_SCOPED_DB_NAME_TOOLTIP = "EntityObjectAttribute.property.SCOPED_DB_NAME.tooltip";
   /**
    * Prompt "Table Name"; the tooltip names the table that holds the column.
    */
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_TABLE_NAME_PROMPT = "EntityObjectAttribute.property.TABLE_NAME.prompt";
   public static final String ENTITYOBJECTATTRIBUTE_PROPERTY_TABLE_NAME_TOOLTIP = "EntityObjectAttribute.property.TABLE_NAME.tooltip";
   /**
    * Choice labels use the Enum.VALUE key form with no name or plural keys: these three map to
    * "Load Bulk", "Load Each" and "Load Skip".
    */
   public static final String BC4JATTRLOAD_LOAD_BULK = "BC4JAttrLoad.LOAD_BULK";
   public static final String BC4JATTRLOAD_LOAD_EACH = "BC4JAttrLoad.LOAD_EACH";
   public static final String BC4JATTRLOAD_LOAD_SKIP = "BC4JAttrLoad.LOAD_SKIP";
   /**
    * Choice labels for updatability: "Read Only", "Updatable" and "Updatable on Insert".
    */
   public static final String BC4JUPDATEABILITY_READONLY = "BC4JUpdateability.READONLY";
   public static final String BC4JUPDATEABILITY_UPDATEABLE = "BC4JUpdateability.UPDATEABLE";
   public static final String BC4JUPDATEABILITY_UPDATEABLE_WHILE_INSERT = "BC4JUpdateability.UPDATEABLE_WHILE_INSERT";
   /**
    * Binding style choice labels: "JDBC", "Oracle" and "Unknown".
    */
   public static final String BINDINGSTYLE_JDBC = "BindingStyle.JDBC";
   public static final String BINDINGSTYLE_ORACLE = "BindingStyle.ORACLE";
   public static final String BINDINGSTYLE_UNKNOWN = "BindingStyle.UNKNOWN";
   /**
    * Five database object type labels, from "Object Table" through "View".
    */
   public static final String DEFAULTDBOBJECTTYPE_OBJECT_TABLE = "DefaultDbObjectType.OBJECT_TABLE";
   public static final String DEFAULTDBOBJECTTYPE_OBJECT_TYPE = "DefaultDbObjectType.OBJECT_TYPE";
   public static final String DEFAULTDBOBJECTTYPE_SYNONYM = "DefaultDbObjectType.SYNONYM";
   public static final String DEFAULTDBOBJECTTYPE_TABLE = "DefaultDbObjectType.TABLE";
   public static final String DEFAULTDBOBJECTTYPE_VIEW = "DefaultDbObjectType.VIEW";
   /**
    * EntityObjectInstance keys display as "Entity Object Usage", with defaultprefix
    * "EntityObjectUsage", so the label text differs from the key prefix.
    */
   public static final String ENTITYOBJECTINSTANCE_NAME = "EntityObjectInstance.name";
   public static final String ENTITYOBJECTINSTANCE_PLURALNAME = "EntityObjectInstance.pluralname";
   public static final String ENTITYOBJECTINSTANCE_DEFAULTPREFIX = "EntityObjectInstance.defaultprefix";
   public static final String ENTITYOBJECTINSTANCE_ICONNAME = "EntityObjectInstance.iconname";
   /**
    * The prompt maps to "Entity Object", the same text as ENTITYOBJECT_NAME.
    */
   public static final String ENTITYOBJECTINSTANCE_PROPERTY_ENTITY_OBJECT_REFERENCE_PROMPT = "EntityObjectInstance.property.ENTITY_OBJECT_REFERENCE.prompt";
   public static final String ENTITYOBJECTINSTANCE_PROPERTY_ENTITY_OBJECT_REFERENCE_TOOLTIP = "EntityObjectInstance.property.ENTITY_OBJECT_REFERENCE.tooltip";
   /**
    * View link element keys with an icon path.
    */
   public static final String VIEWLINK_NAME = "ViewLink.name";
   public static final String VIEWLINK_PLURALNAME = "ViewLink.pluralname";
   public static final String VIEWLINK_DEFAULTPREFIX = "ViewLink.defaultprefix";
   public static final String VIEWLINK_ICONNAME = "ViewLink.iconname";
   /**
    * The tooltip mentions ":1" style parameters. MessageFormat only fills {n} placeholders, so
    * format with arguments leaves ":1" unchanged; for example
    * format(VIEWLINK_PROPERTY_WHERE_CLAUSE_TOOLTIP, "x") returns the stored text.
    */
   public static final String VIEWLINK_PROPERTY_WHERE_CLAUSE_PROMPT = "ViewLink.property.WHERE_CLAUSE.prompt";
   public static final String VIEWLINK_PROPERTY_WHERE_CLAUSE_TOOLTIP = "ViewLink.property.WHERE_CLAUSE.tooltip";
   /**
    * View link end keys with no icon.
    */
   public static final String VIEWLINKEND_NAME = "ViewLinkEnd.name";
   public static final String VIEWLINKEND_PLURALNAME = "ViewLinkEnd.pluralname";
   public static final String VIEWLINKEND_DEFAULTPREFIX = "ViewLinkEnd.defaultprefix";
   /**
    * Prompt "Entity Accessor"; the tooltip begins in lower case, unlike most tooltips here.
    */
   public static final String VIEWLINKEND_PROPERTY_ENTITY_ACCESSOR_PROMPT = "ViewLinkEnd.property.ENTITY_ACCESSOR.prompt";
   public static final String VIEWLINKEND_PROPERTY_ENTITY_ACCESSOR_TOOLTIP = "ViewLinkEnd.property.ENTITY_ACCESSOR.tooltip";
   /**
    * Prompt "View Object Attributes"; the tooltip describes the set of attributes that realize the
    * end.
    */
   public static final String VIEWLINKEND_PROPERTY_VO_ATTRIBUTES_PROMPT = "ViewLinkEnd.property.VO_ATTRIBUTES.prompt";
   public static final String VIEWLINKEND_PROPERTY_VO_ATTRIBUTES_TOOLTIP = "ViewLinkEnd.property.VO_ATTRIBUTES.tooltip";
   /**
    * Keys for the attributes list of a view link end, with no icon.
    */
   public static final String VIEWLINKENDATTRIBUTESLIST_NAME = "ViewLinkEndAttributesList.name";
   public static final String VIEWLINKENDATTRIBUTESLIST_PLURALNAME = "ViewLinkEndAttributesList.pluralname";
   public static final String VIEWLINKENDATTRIBUTESLIST_DEFAULTPREFIX = "ViewLinkEndAttributesList.defaultprefix";
   /**
    * Prompt and tooltip both map to "View Link End Reference".
    */
   public static final String VIEWLINKENDATTRIBUTESLIST_PROPERTY_VIEW_LINK_END_REFERENCE_PROMPT = "ViewLinkEndAttributesList.property.VIEW_LINK_END_REFERENCE.prompt";
   public static final String VIEWLINKENDATTRIBUTESLIST_PROPERTY_VIEW_LINK_END_REFERENCE_TOOLTIP = "ViewLinkEndAttributesList.property.VIEW_LINK_END_REFERENCE.tooltip";
   /**
    * View link end instance keys: name, plural and prefix only.
    */
   public static final String VIEWLINKENDINSTANCE_NAME = "ViewLinkEndInstance.name";
   public static final String VIEWLINKENDINSTANCE_PLURALNAME = "ViewLinkEndInstance.pluralname";
   public static final String VIEWLINKENDINSTANCE_DEFAULTPREFIX = "ViewLinkEndInstance.defaultprefix";
   /**
    * View link instance keys with an icon path.
    */
   public static final String VIEWLINKINSTANCE_NAME = "ViewLinkInstance.name";
   public static final String VIEWLINKINSTANCE_PLURALNAME = "ViewLinkInstance.pluralname";
   public static final String VIEWLINKINSTANCE_DEFAULTPREFIX = "ViewLinkInstance.defaultprefix";
   public static final String VIEWLINKINSTANCE_ICONNAME = "ViewLinkInstance.iconname";
   /**
    * Prompt "Reverse"; the tooltip says the instance is the reverse of the underlying view link.
    */
   public static final String VIEWLINKINSTANCE_PROPERTY_REVERSE_FLAG_PROMPT = "ViewLinkInstance.property.REVERSE_FLAG.prompt";
   public static final String VIEWLINKINSTANCE_PROPERTY_REVERSE_FLAG_TOOLTIP = "ViewLinkInstance.property.REVERSE_FLAG.tooltip";
   /**
    * Prompt "View Link"; the tooltip names the view link bound to this instance.
    */
   public static final String VIEWLINKINSTANCE_PROPERTY_VIEW_LINK_REFERENCE_PROMPT = "ViewLinkInstance.property.VIEW_LINK_REFERENCE.prompt";
   public static final String VIEWLINKINSTANCE_PROPERTY_VIEW_LINK_REFERENCE_TOOLTIP = "ViewLinkInstance.property.VIEW_LINK_REFERENCE.tooltip";
   /**
    * View object generalization keys, with no icon.
    */
   public static final String VOGENERALIZATION_NAME = "VOGeneralization.name";
   public static final String VOGENERALIZATION_PLURALNAME = "VOGeneralization.pluralname";
   public static final String VOGENERALIZATION_DEFAULTPREFIX = "VOGeneralization.defaultprefix";
   /**
    * View object element keys with an icon path.
    */
   public static final String VIEWOBJECT_NAME = "ViewObject.name";
   public static final String VIEWOBJECT_PLURALNAME = "ViewObject.pluralname";
   public static final String VIEWOBJECT_DEFAULTPREFIX = "ViewObject.defaultprefix";
   public static final String VIEWOBJECT_ICONNAME = "ViewObject.iconname";
   /**
    * The tooltip contains "Object's", so format drops that apostrophe while get keeps it.
    */
   public static final String VIEWOBJECT_PROPERTY_GEN_CLASS_FILE_PROMPT = "ViewObject.property.GEN_CLASS_FILE.prompt";
   public static final String VIEWOBJECT_PROPERTY_GEN_CLASS_FILE_TOOLTIP = "ViewObject.property.GEN_CLASS_FILE.tooltip";
   /**
    * Collection file prompt for view objects; the tooltip has no apostrophe.
    */
   public static final String VIEWOBJECT_PROPERTY_GEN_COL_FILE_PROMPT = "ViewObject.property.GEN_COL_FILE.prompt";
   public static final String VIEWOBJECT_PROPERTY_GEN_COL_FILE_TOOLTIP = "ViewObject.property.GEN_COL_FILE.tooltip";
   /**
    * View object attribute keys, with no icon.
    */
   public static final String VIEWOBJECTATTRIBUTE_NAME = "ViewObjectAttribute.name";
   public static final String VIEWOBJECTATTRIBUTE_PLURALNAME = "ViewObjectAttribute.pluralname";
   public static final String VIEWOBJECTATTRIBUTE_DEFAULTPREFIX = "ViewObjectAttribute.defaultprefix";
   /**
    * For both reference properties the prompt and tooltip map to the same text, "Base Attribute"
    * and "Entity Instance".
    */
   public static final String VIEWOBJECTATTRIBUTE_PROPERTY_BASE_ATTRIBUTE_REFERENCE_PROMPT = "ViewObjectAttribute.property.BASE_ATTRIBUTE_REFERENCE.prompt";
   public static final String VIEWOBJECTATTRIBUTE_PROPERTY_BASE_ATTRIBUTE_REFERENCE_TOOLTIP = "ViewObjectAttribute.property.BASE_ATTRIBUTE_REFERENCE.tooltip";
   public static final String VIEWOBJECTATTRIBUTE_PROPERTY_ENTITY_INSTANCE_REFERENCE_PROMPT = "ViewObjectAttribute.property.ENTITY_INSTANCE_REFERENCE.prompt";
   public static final String VIEWOBJECTATTRIBUTE_PROPERTY_ENTITY_INSTANCE_REFERENCE_TOOLTIP = "ViewObjectAttribute.property.ENTITY_INSTANCE_REFERENCE.tooltip";
   /**
    * View object instance keys with an icon path.
    */
   public static final String VIEWOBJECTINSTANCE_NAME = "ViewObjectInstance.name";
   public static final String VIEWOBJECTINSTANCE_PLURALNAME = "ViewObjectInstance.pluralname";
   public static final String VIEWOBJECTINSTANCE_DEFAULTPREFIX = "ViewObjectInstance.defaultprefix";
   public static final String VIEWOBJECTINSTANCE_ICONNAME = "ViewObjectInstance.iconname";
   /**
    * Prompt "View Object"; the tooltip names the view object this instance is bound to.
    */
   public static final String VIEWOBJECTINSTANCE_PROPERTY_VIEW_OBJECT_REFERENCE_PROMPT = "ViewObjectInstance.property.VIEW_OBJECT_REFERENCE.prompt";
   public static final String VIEWOBJECTINSTANCE_PROPERTY_VIEW_OBJECT_REFERENCE_TOOLTIP = "ViewObjectInstance.property.VIEW_OBJECT_REFERENCE.tooltip";
   /**
    * Cached bundle shared by every static accessor; it stays null until the first getBundle call
    * and is never reset, so that first call's default locale decides which locale variant all
    * later calls see.
    */
   private static ResourceBundle instance = null;
   
   /**
    * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
    * constructor, so this constructor must stay public and take no parameters.
    */
   public BC4JModelResources() {
      super();
   }
   
   /**
    * Lazily loads the bundle by its fully qualified base name, which must match this class's
    * package and name or the lookup throws MissingResourceException. The result is cached in
    * instance, so later calls skip getBundle.
    */
   public static final ResourceBundle getBundle() {
      // The null test is the only guard; with no lock, two threads that reach it together can each
      // call getBundle, and the last assignment is the one kept.
      if (instance == null) {
         instance = 
               ResourceBundle.getBundle("oracle.jbo.dt.bcmodeler.res.BC4JModelResources");
      }
      return instance;
   }
   
   /**
    * Looks up a key through the cached bundle and returns its String text. An unknown key throws
    * MissingResourceException, a null key throws NullPointerException, and a non-String value
    * would throw ClassCastException.
    */
   public static String get(String key) {
      return getBundle().getString(key);
   }
   
   /**
    * Same result as get; it only forwards the key.
    */
   public static String res(String key) {
      return get(key);
   }
   
   /**
    * Looks up the text with get and passes it to MessageFormat with the arguments. Placeholders
    * such as {0} are filled, and a single quote starts quoted text. For example, the entity object
    * create-methods tooltip comes back with its apostrophe removed.
    */
   public static String format(String key, Object... arguments) {
      return MessageFormat.format(get(key), arguments);
   }
   
   // LOCALIZE THIS
   static final Object[][] contents = {

      { AMGENERALIZATION_NAME, "Application Module Generalization" },
      { AMGENERALIZATION_PLURALNAME, "Application Module Generalizations" },
      { AMGENERALIZATION_DEFAULTPREFIX, "ApplicationModuleGeneralization" },
      { APPLICATIONMODULE_NAME, "Application Module" },
      { APPLICATIONMODULE_PLURALNAME, "Application Modules" },
      { APPLICATIONMODULE_DEFAULTPREFIX, "ApplicationModule" },
      { APPLICATIONMODULE_ICONNAME,
        "/oracle/javatools/icons/applicationModule.png" },
      { APPLICATIONMODULE_PROPERTY_GEN_CLASS_FILE_PROMPT,
        "Generate Application Module Java File" },
      { APPLICATIONMODULE_PROPERTY_GEN_CLASS_FILE_TOOLTIP,
        "Generates a Java file you can edit to customize the Application Module's behavior." },
      { APPLICATIONMODULE_PROPERTY_VIEW_INSTANCE_PROMPT, "View Instance" },
      { APPLICATIONMODULE_PROPERTY_VIEW_INSTANCE_TOOLTIP,
        "Name of View Instance which is owned by this Application Module" },
      { APPLICATIONMODULE_PROPERTY_APPLICATION_MODULE_INSTANCE_PROMPT,
        "Application Module" },
      { APPLICATIONMODULE_PROPERTY_APPLICATION_MODULE_INSTANCE_TOOLTIP,
        "A nested Application Module" },
      { APPLICATIONMODULEINSTANCE_NAME, "Application Module Instance" },
      { APPLICATIONMODULEINSTANCE_PLURALNAME, "Application Module Instances" },
      { APPLICATIONMODULEINSTANCE_DEFAULTPREFIX, "ApplicationModuleInstance" },
      { APPLICATIONMODULEINSTANCE_ICONNAME,
        "/oracle/javatools/icons/applicationModuleInstance.png" },
      { APPLICATIONMODULEINSTANCE_PROPERTY_OUTER_APPLICATION_MODULE_PROMPT,
        "Outer Application Module" },
      { APPLICATIONMODULEINSTANCE_PROPERTY_OUTER_APPLICATION_MODULE_TOOLTIP,
        "The Application Module which is bound to this instance" },
      { APPLICATIONMODULEINSTANCE_PROPERTY_NESTED_APPLICATION_MODULE_PROMPT,
        "Nested Application Module" },
      { APPLICATIONMODULEINSTANCE_PROPERTY_NESTED_APPLICATION_MODULE_TOOLTIP,
        "Nested Application Module" },
      { BC4JASSOCIATION_NAME, "Entity Object Association" },
      { BC4JASSOCIATION_PLURALNAME, "Entity Object Associations" },
      { BC4JASSOCIATION_DEFAULTPREFIX, "EntityObjectAssociation" },
      { BC4JASSOCIATION_ICONNAME, "/oracle/javatools/icons/bc4jassociation.png" },
      { BC4JASSOCIATION_PROPERTY_ENTITY_OBJECT_REFERENCE_PROMPT,
        "Intersection Entity Object" },
      { BC4JASSOCIATION_PROPERTY_ENTITY_OBJECT_REFERENCE_TOOLTIP,
        "Intersection Entity Object for many to many association" },
      { BC4JASSOCIATIONEND_NAME, "Entity Object Association End" },
      { BC4JASSOCIATIONEND_PLURALNAME, "Entity Object Association Ends" },
      { BC4JASSOCIATIONEND_DEFAULTPREFIX, "EntityObjectAssociationEnd" },
      { BC4JASSOCIATIONEND_ICONNAME, "/oracle/jbo/dt/ui/main/images/associationEnd.png" },
      { BC4JASSOCIATIONEND_PROPERTY_END_LABEL_PROMPT, "Comment" },
      { BC4JASSOCIATIONEND_PROPERTY_END_LABEL_TOOLTIP,
        "A description of this end" },
      { BC4JASSOCIATIONEND_PROPERTY_FINDER_NAME_PROMPT, "Accessor Name" },
      { BC4JASSOCIATIONEND_PROPERTY_FINDER_NAME_TOOLTIP,
        "Name of the attribute generated into the EO for this association end" },
      { BC4JASSOCIATIONEND_PROPERTY_FK_NAME_PROMPT, "Foreign Key Name" },
      { BC4JASSOCIATIONEND_PROPERTY_FK_NAME_TOOLTIP,
        "Name of the Foreign Key this association is based" },
      { BC4JASSOCIATIONEND_PROPERTY_IS_CASC_VALIDATION_PROMPT,
        "Use Database Key Constraints" },
      { BC4JASSOCIATIONEND_PROPERTY_IS_CASC_VALIDATION_TOOLTIP,
        "Select this box to create Entity-level key constraints when generating tables." },
      { BC4JASSOCIATIONEND_PROPERTY_IS_EXPOSED_ACCESSOR_PROMPT,
        "Expose Accessor" },
      { BC4JASSOCIATIONEND_PROPERTY_IS_EXPOSED_ACCESSOR_TOOLTIP,
        "Set if require an accessor attribute on the owning Entity Object." },
      { BC4JASSOCIATIONEND_PROPERTY_IS_SUPRESS_EVENT_PROMPT,
        "Suppress Events" },
      { BC4JASSOCIATIONEND_PROPERTY_IS_SUPRESS_EVENT_TOOLTIP,
        "Set if association end should suppress handling of events" },
      { BC4JATTRIBUTE_NAME, "BC4J Attribute" },
      { BC4JATTRIBUTE_PLURALNAME, "BC4J Attributes" },
      { BC4JATTRIBUTE_DEFAULTPREFIX, "BC4JAttribute" },
      { BC4JATTRIBUTE_ICONNAME, "/oracle/javatools/icons/attribute.png" },
      { BC4JATTRIBUTE_PROPERTY_ATTR_LOAD_PROMPT, "Attribute Load" },
      { BC4JATTRIBUTE_PROPERTY_ATTR_LOAD_TOOLTIP,
        "Load options for attribute" },
      { BC4JATTRIBUTE_PROPERTY_DISPLAY_NAME_PROMPT, "Diagram Display Name" },
      { BC4JATTRIBUTE_PROPERTY_DISPLAY_NAME_TOOLTIP,
        "Logical name for display on Diagrams" },
      { BC4JATTRIBUTE_PROPERTY_DISPLAY_SIZE_PROMPT, "Display Size" },
      { BC4JATTRIBUTE_PROPERTY_DISPLAY_SIZE_TOOLTIP,
        "Maximum expected size required for values of this attribute" },
      { BC4JATTRIBUTE_PROPERTY_ELEM_TYPE_PROMPT, "Element Type" },
      { BC4JATTRIBUTE_PROPERTY_ELEM_TYPE_TOOLTIP, "!NLS" },
      { BC4JATTRIBUTE_PROPERTY_IS_NOT_NULL_PROMPT, "Not Null" },
      { BC4JATTRIBUTE_PROPERTY_IS_NOT_NULL_TOOLTIP, "Set if mandatory" },
      { BC4JATTRIBUTE_PROPERTY_IS_OVERRIDE_ATTR_PROMPT, "Override Attribute" },
      { BC4JATTRIBUTE_PROPERTY_IS_OVERRIDE_ATTR_TOOLTIP,
        "Set if attribute can be overridden?" },
      { BC4JATTRIBUTE_PROPERTY_IS_PERSISTENT_PROMPT, "Persistent" },
      { BC4JATTRIBUTE_PROPERTY_IS_PERSISTENT_TOOLTIP,
        "Set if this attribute gets persisted to the database" },
      { BC4JATTRIBUTE_PROPERTY_IS_QUERIABLE_PROMPT, "Queryable" },
      { BC4JATTRIBUTE_PROPERTY_IS_QUERIABLE_TOOLTIP,
        "Set if this can be queried" },
      { BC4JATTRIBUTE_PROPERTY_IS_SUPER_ATTR_PROMPT, "Supertype Attribute" },
      { BC4JATTRIBUTE_PROPERTY_IS_SUPER_ATTR_TOOLTIP,
        "Set if this attribute is on the supertype element" },
      { BC4JATTRIBUTE_PROPERTY_IS_UNIQUE_PROMPT, "Unique" },
      { BC4JATTRIBUTE_PROPERTY_IS_UNIQUE_TOOLTIP,
        "Set if this attribute forms part of the Unique Key" },
      { BC4JATTRIBUTE_PROPERTY_IS_UPDATEABLE_PROMPT, "Updatability" },
      { BC4JATTRIBUTE_PROPERTY_IS_UPDATEABLE_TOOLTIP,
        "Set the updatability of this attribute" },
      { BC4JATTRIBUTE_PROPERTY_IS_VISIBLE_PROMPT, "Visible" },
      { BC4JATTRIBUTE_PROPERTY_IS_VISIBLE_TOOLTIP,
        "Set if this attribute will be visible to the end user" },
      { BC4JATTRIBUTE_PROPERTY_TYPE_PROMPT, "Type" },
      { BC4JATTRIBUTE_PROPERTY_TYPE_TOOLTIP, "Datatype" },
      { BC4JCONTAINER_NAME, "Business Components" },
      { BC4JCONTAINER_PLURALNAME, "Business Components" },
      { BC4JCONTAINER_ICONNAME, "/oracle/javatools/icons/folder.png" },
      { BC4JCONTAINER_DEFAULTPREFIX, "BusinessComponents" },
      { BC4JCLASS_NAME, "Business Component Classifier" },
      { BC4JCLASS_PLURALNAME, "Business Component Classifiers" },
      { BC4JCLASS_DEFAULTPREFIX, "Business Component Classifier" },
      { BC4JCLASS_PROPERTY_DISPLAY_NAME_PROMPT, "Diagram Display Name" },
      { BC4JCLASS_PROPERTY_DISPLAY_NAME_TOOLTIP,
        "Logical name for display on Diagrams" },
      { BC4JDATABASEATTRIBUTE_NAME, "BC4J Database Attribute" },
      { BC4JDATABASEATTRIBUTE_PLURALNAME, "BC4J Database Attributes" },
      { BC4JDATABASEATTRIBUTE_DEFAULTPREFIX, "BC4JDatabaseAttribute" },
      { BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_NAME_PROMPT, "Column Name" },
      { BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_NAME_TOOLTIP,
        "Name of Underlying Column" },
      { BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_TYPE_PROMPT, "Column Type" },
      { BC4JDATABASEATTRIBUTE_PROPERTY_COLUMN_TYPE_TOOLTIP,
        "Datatype of the Column" },
      { BC4JDATABASEATTRIBUTE_PROPERTY_PRECISION_PROMPT, "Precision" },
      { BC4JDATABASEATTRIBUTE_PROPERTY_PRECISION_TOOLTIP,
        "Number of decimal places" },
      { BC4JDATABASEATTRIBUTE_PROPERTY_SCALE_PROMPT, "Scale" },
      { BC4JDATABASEATTRIBUTE_PROPERTY_SCALE_TOOLTIP, "Scale" },
      { BC4JDOMAIN_NAME, "Domain" },
      { BC4JDOMAIN_PLURALNAME, "Domains" },
      { BC4JDOMAIN_DEFAULTPREFIX, "Domain" },
      { BC4JDOMAIN_ICONNAME, "/oracle/javatools/icons/domain.png" },
      { BC4JDOMAIN_PROPERTY_COLUMN_TYPE_PROMPT, "Column Datatype" },
      { BC4JDOMAIN_PROPERTY_COLUMN_TYPE_TOOLTIP,
        "Underlying column datatype" },
      { BC4JDOMAIN_PROPERTY_DEFAULT_VALUE_PROMPT, "Default Value" },
      { BC4JDOMAIN_PROPERTY_DEFAULT_VALUE_TOOLTIP,
        "The value to use if none supplied" },
      { BC4JDOMAIN_PROPERTY_IS_NOT_NULL_PROMPT, "Mandatory" },
      { BC4JDOMAIN_PROPERTY_IS_NOT_NULL_TOOLTIP,
        "Will attributes be mandatory in their owning object?" },
      { BC4JDOMAIN_PROPERTY_IS_PERSISTENT_PROMPT, "Persistent" },
      { BC4JDOMAIN_PROPERTY_IS_PERSISTENT_TOOLTIP,
        "Will attributes in this domain be persistent?" },
      { BC4JDOMAIN_PROPERTY_IS_PRIMARY_KEY_PROMPT, "Primary Key" },
      { BC4JDOMAIN_PROPERTY_IS_PRIMARY_KEY_TOOLTIP,
        "Will attributes make up part of primary key?" },
      { BC4JDOMAIN_PROPERTY_IS_QUERIABLE_PROMPT, "Queryable" },
      { BC4JDOMAIN_PROPERTY_IS_QUERIABLE_TOOLTIP,
        "Can attributes of this type be queried?" },
      { BC4JDOMAIN_PROPERTY_IS_UNIQUE_PROMPT, "Unique" },
      { BC4JDOMAIN_PROPERTY_IS_UNIQUE_TOOLTIP,
        "Will attributes in this domain be unique?" },
      { BC4JDOMAIN_PROPERTY_IS_UPDATEABLE_PROMPT, "Updatable" },
      { BC4JDOMAIN_PROPERTY_IS_UPDATEABLE_TOOLTIP,
        "Can attributes of this type be updated?" },
      { BC4JDOMAIN_PROPERTY_RETRIEVED_ON_INSERT_PROMPT,
        "Retrieve on Insert" },
      { BC4JDOMAIN_PROPERTY_RETRIEVED_ON_INSERT_TOOLTIP,
        "Will attributes be retrieved on insert?" },
      { BC4JDOMAIN_PROPERTY_RETRIEVED_ON_UPDATE_PROMPT,
        "Retrieve on Update" },
      { BC4JDOMAIN_PROPERTY_RETRIEVED_ON_UPDATE_TOOLTIP,
        "Will attributes be retrieved on update?" },
      { BC4JDOMAIN_PROPERTY_TYPE_PROMPT, "Datatype" },
      { BC4JDOMAIN_PROPERTY_TYPE_TOOLTIP, "Underlying Java datatype" },
      { BC4JDOMAIN_PROPERTY_JAVA_FILE_PROMPT, "Implementation File" },
      { BC4JDOMAIN_PROPERTY_JAVA_FILE_TOOLTIP,
        "Full name of the implementation file path" },
      { BC4JDOMAINATTRIBUTE_NAME, "Domain Attribute" },
      { BC4JDOMAINATTRIBUTE_PLURALNAME, "Domain Attributes" },
      { BC4JDOMAINATTRIBUTE_DEFAULTPREFIX, "DomainAttribute" },
      { BC4JEDGE_NAME, "Business Component Line" },
      { BC4JEDGE_PLURALNAME, "Business Component Lines" },
      { BC4JEDGE_DEFAULTPREFIX, "Business Component Line" },
      { BC4JEDGE_PROPERTY_DISPLAY_NAME_PROMPT, "Diagram Display Name" },
      { BC4JEDGE_PROPERTY_DISPLAY_NAME_TOOLTIP,
        "Logical name for display on Diagrams" },
      { BC4JEDGEEND_NAME, "Business Component Line End" },
      { BC4JEDGEEND_PLURALNAME, "Business Component Line Ends" },
      { BC4JEDGEEND_DEFAULTPREFIX, "Business Component Line End" },
      { BC4JEDGEEND_PROPERTY_DISPLAY_NAME_PROMPT, "Diagram Display Name" },
      { BC4JEDGEEND_PROPERTY_DISPLAY_NAME_TOOLTIP,
        "Logical name for display on Diagrams" },
      { BC4JLISTCOMPONENT_NAME, "BC4J Attribute List" },
      { BC4JLISTCOMPONENT_PLURALNAME, "BC4J Attribute Lists" },
      { BC4JLISTCOMPONENT_DEFAULTPREFIX, "Bc4JAttributeList" },
      { BC4JLISTCOMPONENT_PROPERTY_BC4J_ASSOCIATION_END_REFERENCE_PROMPT,
        "Association End" },
      { BC4JLISTCOMPONENT_PROPERTY_BC4J_ASSOCIATION_END_REFERENCE_TOOLTIP,
        "Association End that contains the attributes" },
      { BC4JPACKAGE_NAME, "Business Components Package" },
      { BC4JPACKAGE_PLURALNAME, "Business Components Packages" },
      { BC4JPACKAGE_ICONNAME, "/oracle/jbo/dt/ui/main/images/NodePKG.gif" },
      { BC4JPACKAGE_DEFAULTPREFIX, "bc4jpackage" },
      { BUSINESSCOMPONENTPACKAGE_NAME, "Business Component Package" },
      { BUSINESSCOMPONENTPACKAGE_PLURALNAME,
        "Business Component Packages" },
      { BUSINESSCOMPONENTPACKAGE_DEFAULTPREFIX, "bc4jpackage" },
      { BUSINESSCOMPONENTPACKAGE_PROPERTY_HAS_JAVA_PROMPT, "Has Java" },
      { BUSINESSCOMPONENTPACKAGE_PROPERTY_HAS_JAVA_TOOLTIP,
        "Determines whether Java files are to be generated for the BC4J objects in the project" },
      { EOGENERALIZATION_NAME, "Entity Object Generalization" },
      { EOGENERALIZATION_PLURALNAME, "Entity Object Generalizations" },
      { EOGENERALIZATION_DEFAULTPREFIX, "EntityObjectGeneralization" },
      { ENTITYOBJECT_NAME, "Entity Object" },
      { ENTITYOBJECT_PLURALNAME, "Entity Objects" },
      { ENTITYOBJECT_DEFAULTPREFIX, "EntityObject" },
      { ENTITYOBJECT_ICONNAME, "/oracle/javatools/icons/entityObject.png" },
      { ENTITYOBJECT_PROPERTY_BINDING_STYLE_PROMPT, "Binding Style" },
      { ENTITYOBJECT_PROPERTY_BINDING_STYLE_TOOLTIP, "!NLS" },
      { ENTITYOBJECT_PROPERTY_DB_OBJECT_NAME_PROMPT,
        "Database Object Name" },
      { ENTITYOBJECT_PROPERTY_DB_OBJECT_NAME_TOOLTIP,
        "Name of database object, for use in absence of a mapping to server model" },
      { ENTITYOBJECT_PROPERTY_DB_OBJECT_TYPE_PROMPT,
        "Database Object Type" },
      { ENTITYOBJECT_PROPERTY_DB_OBJECT_TYPE_TOOLTIP,
        "Type of database object, for use in absence of a mapping to server model" },
      { ENTITYOBJECT_PROPERTY_COL_CLASS_PROMPT, "Collection Class" },
      { ENTITYOBJECT_PROPERTY_COL_CLASS_TOOLTIP,
        "Name of the generated Collection Class" },
      { ENTITYOBJECT_PROPERTY_DEF_CLASS_PROMPT, "Definition Class" },
      { ENTITYOBJECT_PROPERTY_DEF_CLASS_TOOLTIP,
        "Name of the generated Definition Class" },
      { ENTITYOBJECT_PROPERTY_GEN_ACCESSORS_PROMPT, "Generate Accessors" },
      { ENTITYOBJECT_PROPERTY_GEN_ACCESSORS_TOOLTIP,
        "Add get and set methods for attributes in this Entity Object" },
      { ENTITYOBJECT_PROPERTY_GEN_CLASS_FILE_PROMPT,
        "Generate Entity Object Java File" },
      { ENTITYOBJECT_PROPERTY_GEN_CLASS_FILE_TOOLTIP,
        "Generates a Java file you can edit to customize the Entity Object's behavior." },
      { ENTITYOBJECT_PROPERTY_GEN_COL_FILE_PROMPT,
        "Generate Collection Java File" },
      { ENTITYOBJECT_PROPERTY_GEN_COL_FILE_TOOLTIP,
        "Generate File to customize the Entity Object collection behavior." },
      { ENTITYOBJECT_PROPERTY_GEN_CREATE_METHODS_PROMPT,
        "Generate Create Methods" },
      { ENTITYOBJECT_PROPERTY_GEN_CREATE_METHODS_TOOLTIP,
        "Customize Entity Object's create logic" },
      { ENTITYOBJECT_PROPERTY_GEN_DEF_FILE_PROMPT,
        "Generate Entity Definition Java File" },
      { ENTITYOBJECT_PROPERTY_GEN_DEF_FILE_TOOLTIP,
        "Generate File to customize the Entity Object definition's behavior." },
      { ENTITYOBJECT_PROPERTY_GEN_DM_METHODS_PROMPT,
        "Generate Data Manipulation Methods" },
      { ENTITYOBJECT_PROPERTY_GEN_DM_METHODS_TOOLTIP,
        "Customize locking, update, insert, and delete logic for this Entity Object" },
      { ENTITYOBJECT_PROPERTY_GEN_REMOVE_METHODS_PROMPT,
        "Generate Remove Methods" },
      { ENTITYOBJECT_PROPERTY_GEN_REMOVE_METHODS_TOOLTIP,
        "Customize Entity Object's deletion logic" },
      { ENTITYOBJECT_PROPERTY_IS_REF_PK_BASED_PROMPT,
        "Reference PK Based" },
      { ENTITYOBJECT_PROPERTY_IS_REF_PK_BASED_TOOLTIP,
        "Reference PK Based" },
      { ENTITYOBJECT_PROPERTY_PERSISTENT_FLAG_PROMPT, "Persistent" },
      { ENTITYOBJECT_PROPERTY_PERSISTENT_FLAG_TOOLTIP,
        "Set to true if based on a database object" },
      { ENTITYOBJECT_PROPERTY_ROW_CLASS_PROMPT, "Row Class" },
      { ENTITYOBJECT_PROPERTY_ROW_CLASS_TOOLTIP,
        "Name of the generated Row Class" },
      { ENTITYOBJECT_PROPERTY_SQL_ALIAS_PROMPT, "SQL Alias" },
      { ENTITYOBJECT_PROPERTY_SQL_ALIAS_TOOLTIP, "!NLS" },
      { ENTITYOBJECT_PROPERTY_UPDATE_CHANGED_COLUMNS_PROMPT,
        "Update Changed Columns" },
      { ENTITYOBJECT_PROPERTY_UPDATE_CHANGED_COLUMNS_TOOLTIP,
        "Update Changed Columns" },
      { ENTITYOBJECTATTRIBUTE_NAME, "Entity Object Attribute" },
      { ENTITYOBJECTATTRIBUTE_PLURALNAME, "Entity Object Attributes" },
      { ENTITYOBJECTATTRIBUTE_DEFAULTPREFIX, "EntityObjectAttribute" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_CHANGE_INDICATOR_PROMPT,
        "Change Indicator" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_CHANGE_INDICATOR_TOOLTIP,
        "Denote if this attribute used to hold change information" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_PRIMARY_KEY_PROMPT, "Primary Key" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_PRIMARY_KEY_TOOLTIP,
        "Attribute part of the primary key" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_INSERT_PROMPT,
        "Retrieved on Insert" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_INSERT_TOOLTIP, "!NLS" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_UPDATE_PROMPT,
        "Retrieved on Update" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_RETRIEVED_ON_UPDATE_TOOLTIP, "!NLS" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_SCOPED_DB_NAME_PROMPT,
        "Scoped Database Name" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_SCOPED_DB_NAME_TOOLTIP, "!NLS" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_TABLE_NAME_PROMPT, "Table Name" },
      { ENTITYOBJECTATTRIBUTE_PROPERTY_TABLE_NAME_TOOLTIP,
        "Name of the table containing the column this attribute is based on" },
      { BC4JATTRLOAD_LOAD_BULK, "Load Bulk" },
      { BC4JATTRLOAD_LOAD_EACH, "Load Each" },
      { BC4JATTRLOAD_LOAD_SKIP, "Load Skip" },
      { BC4JUPDATEABILITY_READONLY, "Read Only" },
      { BC4JUPDATEABILITY_UPDATEABLE, "Updatable" },
      { BC4JUPDATEABILITY_UPDATEABLE_WHILE_INSERT, "Updatable on Insert" },
      { BINDINGSTYLE_JDBC, "JDBC" },
      { BINDINGSTYLE_ORACLE, "Oracle" },
      { BINDINGSTYLE_UNKNOWN, "Unknown" },
      { DEFAULTDBOBJECTTYPE_OBJECT_TABLE, "Object Table" },
      { DEFAULTDBOBJECTTYPE_OBJECT_TYPE, "Object Type" },
      { DEFAULTDBOBJECTTYPE_SYNONYM, "Synonym" },
      { DEFAULTDBOBJECTTYPE_TABLE, "Table" },
      { DEFAULTDBOBJECTTYPE_VIEW, "View" },
      { ENTITYOBJECTINSTANCE_NAME, "Entity Object Usage" },
      { ENTITYOBJECTINSTANCE_PLURALNAME, "Entity Object Usages" },
      { ENTITYOBJECTINSTANCE_DEFAULTPREFIX, "EntityObjectUsage" },
      { ENTITYOBJECTINSTANCE_ICONNAME, "/oracle/javatools/icons/entityObjectInstance.png" },
      { ENTITYOBJECTINSTANCE_PROPERTY_ENTITY_OBJECT_REFERENCE_PROMPT,
        "Entity Object" },
      { ENTITYOBJECTINSTANCE_PROPERTY_ENTITY_OBJECT_REFERENCE_TOOLTIP,
        "Name of the Entity Object which this usage is bound to" },
      { VIEWLINK_NAME, "View Link" },
      { VIEWLINK_PLURALNAME, "View Links" },
      { VIEWLINK_DEFAULTPREFIX, "ViewLink" },
      { VIEWLINK_ICONNAME, "/oracle/javatools/icons/viewlink.png" },
      { VIEWLINK_PROPERTY_WHERE_CLAUSE_PROMPT, "WHERE clause" },
      { VIEWLINK_PROPERTY_WHERE_CLAUSE_TOOLTIP,
        "A clause linking the detail and master, use :1 style for parameters" },
      { VIEWLINKEND_NAME, "View Link End" },
      { VIEWLINKEND_PLURALNAME, "View Link Ends" },
      { VIEWLINKEND_DEFAULTPREFIX, "ViewLinkEnd" },
      { VIEWLINKEND_PROPERTY_ENTITY_ACCESSOR_PROMPT, "Entity Accessor" },
      { VIEWLINKEND_PROPERTY_ENTITY_ACCESSOR_TOOLTIP,
        "maps to the BC4J entity accessor property" },
      { VIEWLINKEND_PROPERTY_VO_ATTRIBUTES_PROMPT,
        "View Object Attributes" },
      { VIEWLINKEND_PROPERTY_VO_ATTRIBUTES_TOOLTIP,
        "Set of View Object Attributes that realize the View Link End" },
      { VIEWLINKENDATTRIBUTESLIST_NAME, "View Link End Attributes List" },
      { VIEWLINKENDATTRIBUTESLIST_PLURALNAME,
        "View Link End Attributes Lists" },
      { VIEWLINKENDATTRIBUTESLIST_DEFAULTPREFIX,
        "ViewLinkEndAttributesList" },
      { VIEWLINKENDATTRIBUTESLIST_PROPERTY_VIEW_LINK_END_REFERENCE_PROMPT,
        "View Link End Reference" },
      { VIEWLINKENDATTRIBUTESLIST_PROPERTY_VIEW_LINK_END_REFERENCE_TOOLTIP,
        "View Link End Reference" },
      { VIEWLINKENDINSTANCE_NAME, "View Link End Instance" },
      { VIEWLINKENDINSTANCE_PLURALNAME, "View Link End Instances" },
      { VIEWLINKENDINSTANCE_DEFAULTPREFIX, "ViewLinkEndInstance" },
      { VIEWLINKINSTANCE_NAME, "View Link Instance" },
      { VIEWLINKINSTANCE_PLURALNAME, "View Link Instances" },
      { VIEWLINKINSTANCE_DEFAULTPREFIX, "ViewLinkInstance" },
      { VIEWLINKINSTANCE_ICONNAME, "/oracle/javatools/icons/viewLinkInstance.png" },
      { VIEWLINKINSTANCE_PROPERTY_REVERSE_FLAG_PROMPT, "Reverse" },
      { VIEWLINKINSTANCE_PROPERTY_REVERSE_FLAG_TOOLTIP,
        "Instance is reverse of underlying View Link" },
      { VIEWLINKINSTANCE_PROPERTY_VIEW_LINK_REFERENCE_PROMPT,
        "View Link" },
      { VIEWLINKINSTANCE_PROPERTY_VIEW_LINK_REFERENCE_TOOLTIP,
        "The View Link bound to this instance" },
      { VOGENERALIZATION_NAME, "View Object Generalization" },
      { VOGENERALIZATION_PLURALNAME, "View Object Generalizations" },
      { VOGENERALIZATION_DEFAULTPREFIX, "ViewObjectGeneralization" },
      { VIEWOBJECT_NAME, "View Object" },
      { VIEWOBJECT_PLURALNAME, "View Objects" },
      { VIEWOBJECT_DEFAULTPREFIX, "ViewObject" },
      { VIEWOBJECT_ICONNAME, "/oracle/javatools/icons/viewObject.png" },
      { VIEWOBJECT_PROPERTY_GEN_CLASS_FILE_PROMPT,
        "Generate View Object Java File" },
      { VIEWOBJECT_PROPERTY_GEN_CLASS_FILE_TOOLTIP,
        "Generates a Java file you can edit to customize the View Object's behavior." },
      { VIEWOBJECT_PROPERTY_GEN_COL_FILE_PROMPT,
        "Generate Collection Java File" },
      { VIEWOBJECT_PROPERTY_GEN_COL_FILE_TOOLTIP,
        "Generate File to customize the View Object collection behavior." },
      { VIEWOBJECTATTRIBUTE_NAME, "View Object Attribute" },
      { VIEWOBJECTATTRIBUTE_PLURALNAME, "View Object Attributes" },
      { VIEWOBJECTATTRIBUTE_DEFAULTPREFIX, "ViewObjectAttribute" },
      { VIEWOBJECTATTRIBUTE_PROPERTY_BASE_ATTRIBUTE_REFERENCE_PROMPT,
        "Base Attribute" },
      { VIEWOBJECTATTRIBUTE_PROPERTY_BASE_ATTRIBUTE_REFERENCE_TOOLTIP,
        "Base Attribute" },
      { VIEWOBJECTATTRIBUTE_PROPERTY_ENTITY_INSTANCE_REFERENCE_PROMPT,
        "Entity Instance" },
      { VIEWOBJECTATTRIBUTE_PROPERTY_ENTITY_INSTANCE_REFERENCE_TOOLTIP,
        "Entity Instance" },
      { VIEWOBJECTINSTANCE_NAME, "View Object Instance" },
      { VIEWOBJECTINSTANCE_PLURALNAME, "View Object Instances" },
      { VIEWOBJECTINSTANCE_DEFAULTPREFIX, "ViewObjectInstance" },
      { VIEWOBJECTINSTANCE_ICONNAME, "/oracle/javatools/icons/viewObjectInstance.png" },
      { VIEWOBJECTINSTANCE_PROPERTY_VIEW_OBJECT_REFERENCE_PROMPT,
        "View Object" },
      { VIEWOBJECTINSTANCE_PROPERTY_VIEW_OBJECT_REFERENCE_TOOLTIP,
        "The View Object which this instance is bound to" } };
   
   /**
    * ListResourceBundle calls this on the first lookup and builds its key map from the returned
    * rows, so each row must be a String key followed by its value. A null key or value throws
    * NullPointerException, and if a key appears twice the later row wins.
    */
   public Object[][] getContents() {
      return contents;
   }
}
