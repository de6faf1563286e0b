/*
 * Stand-in for JDeveloper's oracle.modeler.uml.preference.UMLPreferences: the UML shapes'
 * preference definitions (display of stereotype, package, attributes, operations, names,
 * association ends) with variants for other defaults, and the generalization edge's set.
 */
package oracle.modeler.uml.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.preference.BasePreferences;

public class UMLPreferences extends BasePreferences {

  protected UMLPreferences() {
  }

  private static final String DISPLAY = Preferences.DISPLAY_OPTIONS_GROUP;

  public static final PreferenceDefinition SHOW_STEREOTYPE = bool("showStereotype", DISPLAY, true);
  public static final PreferenceDefinition SHOW_STEREOTYPE_FALSE =
    PreferenceUtil.createPreferenceDefinitionAs(SHOW_STEREOTYPE, Boolean.FALSE);
  public static final PreferenceDefinition SHOW_PACKAGE = bool("showPackage", DISPLAY, false);
  public static final PreferenceDefinition SHOW_PACKAGE_TRUE =
    PreferenceUtil.createPreferenceDefinitionAs(SHOW_PACKAGE, Boolean.TRUE);
  public static final PreferenceDefinition SHOW_PACKAGE_FALSE = SHOW_PACKAGE;
  public static final PreferenceDefinition SHOW_NAME_FALSE = bool("showName", DISPLAY, false);

  // attributes
  public static final PreferenceDefinition SHOW_ATTRIBUTES = bool("showAttributes", DISPLAY, true);
  public static final PreferenceDefinition SHOW_ATTRIBUTES_TRUE = SHOW_ATTRIBUTES;
  public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE =
    bool("showAttributeType", DISPLAY, true);
  public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE_TRUE = SHOW_ATTRIBUTE_TYPE;
  public static final PreferenceDefinition ATTRIBUTE_EXCLUDE_FILTER =
    value("attributeExcludeFilter", DISPLAY, "", String.class);

  // operations
  public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY =
    bool("showOperationVisibility", DISPLAY, true);
  public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY_TRUE =
    SHOW_OPERATION_VISIBILITY;
  public static final PreferenceDefinition SHOW_OPERATION_TYPE =
    bool("showOperationType", DISPLAY, true);
  public static final PreferenceDefinition SHOW_OPERATION_TYPE_TRUE = SHOW_OPERATION_TYPE;
  public static final PreferenceDefinition SHOW_OPERATION_STATIC =
    bool("showOperationStatic", DISPLAY, true);
  public static final PreferenceDefinition SHOW_OPERATION_STATIC_TRUE = SHOW_OPERATION_STATIC;
  /** 0: parameter types and names, 1: types only, 2: none. */
  public static final PreferenceDefinition SHOW_PARAMETERS =
    choice("showParameters", DISPLAY, Integer.valueOf(0), Integer.class,
           new Object[] { "Types and names", "Types", "None" });
  /** The visibilities shown, as names separated by blanks. */
  public static final PreferenceDefinition OPERATION_VISIBILITY_FILTER =
    choice("operationVisibilityFilter", DISPLAY, "PUBLIC PROTECTED PACKAGE PRIVATE", String.class,
           new Object[] { "PUBLIC PROTECTED PACKAGE PRIVATE", "PUBLIC PROTECTED PACKAGE",
                          "PUBLIC PROTECTED", "PUBLIC" });
  public static final PreferenceDefinition OPERATION_EXCLUDE_FILTER =
    value("operationExcludeFilter", DISPLAY, "", String.class);
  public static final PreferenceDefinition SHOW_INNER_CLASSES =
    bool("showInnerClasses", DISPLAY, true);

  // association ends
  public static final PreferenceDefinition ASSOCIATION_SHOW_ROLE_NAMES =
    bool("associationShowRoleNames", DISPLAY, true);
  public static final PreferenceDefinition ASSOCIATION_SHOW_CARDINALITY =
    bool("associationShowCardinality", DISPLAY, true);

  // generalization edges
  public static final PreferenceDefinition[] GENERALIZATION_PREFERENCES =
    new PreferenceDefinition[] { EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT,
                                 MODELER_FONT_COLOR, SHOW_STEREOTYPE_FALSE,
                                 EDGE_TYPE_RECTILINEAR };
}
