/*
 * Holds the default English texts, icon path and name prefixes for the business-components diagram
 * modeler, and gives callers static access to whichever locale variant the platform picks.
 * getBundle loads the bundle by this class's base name once and caches it in instance. Because
 * get, res and format all go through that cached bundle, the locale in effect at the first call
 * decides the language for the rest of the run. format then substitutes arguments into the pattern
 * it looked up.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Default message and string bundle for ADF BC model UML profile.
 */
public class ModelerResource
  extends ListResourceBundle
{
  /**
   * Rows are key and value pairs, and locale classes such as the Japanese one list the same keys.
   * Any key a locale class omits falls back to this table, because the platform chains this bundle
   * as their parent. Patterns with {0}, {1} and {2} are meant for format: AssociationItem.text
   * with Dept, 1 and Emp gives Dept 1 - Emp.
   */
  final static Object[][] contents =
  {
    { "Name.text", "ADF BC Diagram" },
    {
      "BC4JError.text",
      "Either this is not a valid name or an object with that name already exists"
    },
    { "BC4JError.title", "Error" },
    { "AssociationItem.text", "{0} {1} - {2}" },
    { "GeneralizationItem.text", "{0} specializes {1}" },
    {
      "Generalization.iconname", "/oracle/bm/uml/images/generalization.png"
    },
    { "EOGeneralization.name", "Entity Object Generalization" },
    { "EOGeneralization.pluralname",
      "Entity Object Generalizations" },
    {
      "EOGeneralization.defaultprefix",
      "EntityObjectGeneralization"
    },
    { "VOGeneralization.name", "View Object Generalization" },
    { "VOGeneralization.pluralname", "View Object Generalizations" },
    {
      "VOGeneralization.defaultprefix", "ViewObjectGeneralization"
    },
    { "AMGeneralization.name", "Application Module Generalization" },
    {
      "AMGeneralization.pluralname",
      "Application Module Generalizations"
    },
    {
      "AMGeneralization.defaultprefix",
      "ApplicationModuleGeneralization"
    },
    {
      "Classifier.CreateAttribute.presentablename", "Create Attribute"
    },
    { "Classifier.CreateOperation.presentablename", "Create Operation" },
    {
      "Classifier.CreateClassifier.presentablename", "Create Classifier"
    },
    { "DeleteCommand.name", "Delete" },

    { "EntityObject.defaultprefix", "EntityObject" },
    { "EntityObjectInstance.defaultprefix", "EntityObjectUsage" },
    { "BC4JAssociation.defaultPrefix", "EntityObjectAssociation" },
    { "ViewLink.defaultprefix", "ViewLink" },
    { "ViewObject.defaultprefix", "ViewObject" },
    { "ViewObjectInstance.defaultprefix", "ViewObjectInstance" },
    { "ApplicationModule.defaultprefix", "ApplicationModule" },
    {
      "ApplicationModuleInstance.defaultprefix",
      "ApplicationModuleInstance"
    },
    { "BC4JDomain.defaultprefix", "Domain" },
    { "BusinessComponents.text", "Business Components" },

    { "ChangeCommand.name", "{0} Change" }
  };

  public static final String NAME_TEXT = "Name.text";
  public static final String BC4JERROR_TEXT = "BC4JError.text";
  public static final String BC4JERROR_TITLE = "BC4JError.title";
  public static final String ASSOCIATIONITEM_TEXT =
    "AssociationItem.text";
  public static final String GENERALIZATIONITEM_TEXT =
    "GeneralizationItem.text";
  public static final String GENERALIZATION_ICONNAME =
    "Generalization.iconname";
  public static final String EOGENERALIZATION_NAME =
    "EOGeneralization.name";
  public static final String EOGENERALIZATION_PLURALNAME =
    "EOGeneralization.pluralname";
  public static final String EOGENERALIZATION_DEFAULTPREFIX =
    "EOGeneralization.defaultprefix";
  public static final String VOGENERALIZATION_NAME =
    "VOGeneralization.name";
  public static final String VOGENERALIZATION_PLURALNAME =
    "VOGeneralization.pluralname";
  public static final String VOGENERALIZATION_DEFAULTPREFIX =
    "VOGeneralization.defaultprefix";
  public static final String AMGENERALIZATION_NAME =
    "AMGeneralization.name";
  public static final String AMGENERALIZATION_PLURALNAME =
    "AMGeneralization.pluralname";
  public static final String AMGENERALIZATION_DEFAULTPREFIX =
    "AMGeneralization.defaultprefix";
  public static final String CLASSIFIER_CREATEATTRIBUTE_PRESENTABLENAME =
    "Classifier.CreateAttribute.presentablename";
  public static final String CLASSIFIER_CREATEOPERATION_PRESENTABLENAME =
    "Classifier.CreateOperation.presentablename";
  public static final String CLASSIFIER_CREATECLASSIFIER_PRESENTABLENAME =
    "Classifier.CreateClassifier.presentablename";
  public static final String DELETECOMMAND_NAME = "DeleteCommand.name";
  public static final String ENTITYOBJECT_DEFAULTPREFIX =
    "EntityObject.defaultprefix";
  public static final String ENTITYOBJECTINSTANCE_DEFAULTPREFIX =
    "EntityObjectInstance.defaultprefix";
  /**
   * Only this key ends in defaultPrefix with a capital P, and lookups are case-sensitive, so the
   * constant must keep that spelling to match its table row.
   */
  public static final String BC4JASSOCIATION_DEFAULTPREFIX =
    "BC4JAssociation.defaultPrefix";
  public static final String VIEWLINK_DEFAULTPREFIX =
    "ViewLink.defaultprefix";
  public static final String VIEWOBJECT_DEFAULTPREFIX =
    "ViewObject.defaultprefix";
  public static final String VIEWOBJECTINSTANCE_DEFAULTPREFIX =
    "ViewObjectInstance.defaultprefix";
  public static final String APPLICATIONMODULE_DEFAULTPREFIX =
    "ApplicationModule.defaultprefix";
  public static final String APPLICATIONMODULEINSTANCE_DEFAULTPREFIX =
    "ApplicationModuleInstance.defaultprefix";
  public static final String BC4JDOMAIN_DEFAULTPREFIX =
    "BC4JDomain.defaultprefix";
  public static final String BUSINESSCOMPONENTS_TEXT =
    "BusinessComponents.text";
  public static final String CHANGECOMMAND_NAME = "ChangeCommand.name";

  /**
   * Cached bundle, which stays null until the first getBundle call.
   */
  private static ResourceBundle instance;

  public static final ResourceBundle getBundle()
  {
    // Loads on first use only, and later calls return the same object even if the default locale
    // has changed since.
    if (instance == null)
    {
      instance = 
          ResourceBundle.getBundle("oracle.jbo.dt.bcmodeler.res.ModelerResource");
    }
    return instance;
  }

  public static String get(final String key)
  {
    // Throws MissingResourceException when the key is in neither the chosen locale bundle nor this
    // base table.
    return getBundle().getString(key);
  }

  public static String res(final String key)
  {
    // Performs the same lookup as get under a second name.
    return get(key);
  }

  public static String format(final String key, Object... params)
  {
    // Fills the pattern's numbered placeholders from params in order, so ChangeCommand.name with
    // Rename gives Rename Change. A pattern without placeholders comes back unchanged.
    return MessageFormat.format(get(key), params);
  }
  
  /**
   * Returns the static table itself, which ListResourceBundle reads to build its key lookup.
   */
  public Object[][] getContents() { return contents; }
  
}
