/*
 * Defines the default preferences of the BC diagram and of each kind of node and edge drawn on it,
 * as static PreferenceDefinition fields grouped into one array per settings key. Most entries
 * reuse definitions inherited from UMLPreferences and its supertypes. The rest are built with
 * PreferenceUtil, either from scratch with the DiagramPrefPanelResource bundle or as copies of an
 * inherited definition with another default. BCGroupDefaults pairs each key with its array. Every
 * key starts with "adfbc-" except the generalization key, "adfbcmodeler-generalization".
 */
package oracle.jbo.dt.bcmodeler.preference;

import java.awt.Color;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.uml.preference.UMLPreferences;

public class BCModelerPreferences extends UMLPreferences {

    /**
     * Default fill for BC nodes, the RGB color (165, 231, 255), passed into BC_MODELER_FILL_COLOR
     * below. It must stay declared above that field, since a static initializer may not name a
     * field declared later. It is neither final nor private, but reassigning it after class
     * loading does not change the fill definition that was already built.
     */
    static Color ADFBC_MODELER_FILL_COLOR = new Color(165, 231, 255);

    /**
     * Private and empty, so the class cannot be instantiated from outside and serves only as a
     * holder of static definitions.
     */
    private BCModelerPreferences() {

    }

    // -------------------------------------------------------------
    // DIAGRAM preferences definition
    // -------------------------------------------------------------

    public static final PreferenceDefinition DIAGRAM_LOGICAL_MODEL =
        PreferenceUtil.createPreferenceDefinition("logicalModel",
                                                  BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource"),
                                                  "logicalModel",
                                                  Preferences.DISPLAY_OPTIONS_GROUP,
                                                  BooleanPropertyEditor.class,
                                                  Boolean.FALSE,
                                                  Boolean.class);

    /**
     * Settings key for the diagram as a whole. DIAGRAM_LOGICAL_MODEL above is the only
     * diagram-level definition created in this class: a boolean in the display options group that
     * is false by default.
     */
    public static final String ADFBC_DIAGRAM_SETTINGS_KEY = "adfbc-diagram";
    /**
     * Starts with the BC-only logical-model flag, followed by the inherited page-break, grid,
     * text, shape, layout and orientation settings, and ends with EDGE_NO_CROSSINGS.
     */
    public static final PreferenceDefinition[] ADFBC_DIAGRAM_PREFERENCES = {
        DIAGRAM_LOGICAL_MODEL,
        DIAGRAM_SHOW_PAGE_BREAKS,
        DIAGRAM_SHOW_GRID,
        DIAGRAM_SNAP_TO_GRID,
        DIAGRAM_ANTIALIAS_TEXT,
        DIAGRAM_GRID_SIZE,
        DIAGRAM_MAX_ENTRIES_IN_SHAPE,
        DIAGRAM_MAX_SHAPE_WIDTH,
        DIAGRAM_MIN_LAYOUT_DISTANCE,
        DIAGRAM_LAYOUT,
        DIAGRAM_CONTAINER_LAYOUT,
        DIAGRAM_PAGE_ORIENTATION,
    EDGE_NO_CROSSINGS};
    /**
     * Holds only the diagram-level definitions created in this class rather than inherited, which
     * here is the logical-model flag alone.
     */
    public static final PreferenceDefinition[] ADFBC_DIAGRAM_NON_CORE_PREFERENCES = new PreferenceDefinition[] {
        DIAGRAM_LOGICAL_MODEL };

    // -------------------------------------------------------------
    // COMMON MODELER preferences definition
    // -------------------------------------------------------------

    public static final PreferenceDefinition BC_MODELER_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(FILL_COLOR,
                                                    ADFBC_MODELER_FILL_COLOR);
    /**
     * Plain aliases: each of these three fields holds the same object as the inherited definition
     * it names, so no new default is made.
     */
    public static final PreferenceDefinition BC_MODELER_SHOW_STEREOTYPE =
        SHOW_STEREOTYPE_FALSE;
    public static final PreferenceDefinition BC_MODELER_SHOW_PACKAGE =
        SHOW_PACKAGE_TRUE;
    /**
     * The usage, view interface and application module interface arrays list this variant. The
     * other node kinds list BC_MODELER_SHOW_PACKAGE instead.
     */
    public static final PreferenceDefinition BC_MODELER_USAGE_SHOW_PACKAGE =
        SHOW_PACKAGE_FALSE;
    /**
     * A new boolean, false by default, used by the entity, view and application module arrays. Its
     * preference name is "showOperations", while the string passed after the bundle is
     * "showMethods", so the two strings need not match.
     */
    public static final PreferenceDefinition BC_MODELER_SHOW_OPERATIONS =
        PreferenceUtil.createPreferenceDefinition("showOperations",
                                                  BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource"),
                                                  "showMethods",
                                                  Preferences.DISPLAY_OPTIONS_GROUP,
                                                  BooleanPropertyEditor.class,
                                                  Boolean.FALSE,
                                                  Boolean.class);
    /**
     * A boolean that defaults to true and is listed only in the view and application module
     * arrays. Its name is "showInnerClasses", while the string passed after the bundle is
     * "showUsages".
     */
    public static final PreferenceDefinition BC_MODELER_SHOW_INNER_CLASSES =
        PreferenceUtil.createPreferenceDefinition("showInnerClasses",
                                                  BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource"),
                                                  "showUsages",
                                                  Preferences.DISPLAY_OPTIONS_GROUP,
                                                  BooleanPropertyEditor.class,
                                                  Boolean.TRUE,
                                                  Boolean.class);


    // -------------------------------------------------------------
    // ENTITY preferences definition
    // -------------------------------------------------------------

    public static final String EO_SETTINGS_KEY = "adfbc-eo";
    /**
     * Entity nodes start in symbolic presentation and list attribute and operation settings and
     * filters, with operations governed by BC_MODELER_SHOW_OPERATIONS. Each array in this class
     * can name only fields declared above it here, because a static initializer may not refer
     * forward by simple name; inherited fields carry no such limit.
     */
    public static final PreferenceDefinition[] EO_PREFERENCES =
        new PreferenceDefinition[] { SYMBOLIC_PRESENTATION,
                                     NODE_LINE_COLOR,
                                     BC_MODELER_FILL_COLOR,
                                     MODELER_FONT_COLOR,
                                     MODELER_FONT,
                                     BC_MODELER_SHOW_PACKAGE,
                                     BC_MODELER_SHOW_STEREOTYPE,
                                     SHOW_ATTRIBUTES_TRUE,
                                     SHOW_ATTRIBUTE_TYPE_TRUE,
                                     ATTRIBUTE_EXCLUDE_FILTER,
                                     BC_MODELER_SHOW_OPERATIONS,
                                     SHOW_OPERATION_VISIBILITY_TRUE,
                                     SHOW_OPERATION_TYPE_TRUE,
                                     SHOW_OPERATION_STATIC_TRUE,
                                     SHOW_PARAMETERS,
                                     OPERATION_VISIBILITY_FILTER,
                                     OPERATION_EXCLUDE_FILTER };


    // -------------------------------------------------------------
    // VIEW preferences definition
    // -------------------------------------------------------------

    public static final String VO_SETTINGS_KEY = "adfbc-vo";
    /**
     * Holds the same entries as the entity array, except that it starts in expanded rather than
     * symbolic presentation and adds the inner-classes flag at the end.
     */
    public static final PreferenceDefinition[] VO_PREFERENCES =
        new PreferenceDefinition[] { EXPANDED_PRESENTATION,
                                     NODE_LINE_COLOR,
                                     BC_MODELER_FILL_COLOR,
                                     MODELER_FONT_COLOR,
                                     MODELER_FONT,
                                     BC_MODELER_SHOW_PACKAGE,
                                     BC_MODELER_SHOW_STEREOTYPE,
                                     SHOW_ATTRIBUTES_TRUE,
                                     SHOW_ATTRIBUTE_TYPE_TRUE,
                                     ATTRIBUTE_EXCLUDE_FILTER,
                                     BC_MODELER_SHOW_OPERATIONS,
                                     SHOW_OPERATION_VISIBILITY_TRUE,
                                     SHOW_OPERATION_TYPE_TRUE,
                                     SHOW_OPERATION_STATIC_TRUE,
                                     SHOW_PARAMETERS,
                                     OPERATION_VISIBILITY_FILTER,
                                     OPERATION_EXCLUDE_FILTER,
                                    BC_MODELER_SHOW_INNER_CLASSES};


    // -------------------------------------------------------------
    // USAGE preferences definition
    // -------------------------------------------------------------

    public static final String EOU_SETTINGS_KEY = "adfbc-eou";
    /**
     * Appearance only: line, fill, font color and font, then the usage package setting and the
     * stereotype setting. The view interface and application module interface arrays hold the same
     * six definitions in the same order.
     */
    public static final PreferenceDefinition[] EOU_PREFERENCES =
        new PreferenceDefinition[] { NODE_LINE_COLOR,
                                     BC_MODELER_FILL_COLOR,
                                     MODELER_FONT_COLOR,
                                     MODELER_FONT,
                                     BC_MODELER_USAGE_SHOW_PACKAGE,
                                     BC_MODELER_SHOW_STEREOTYPE };


    // -------------------------------------------------------------
    // APPLICATION MODULE preferences definition
    // -------------------------------------------------------------

    public static final String AM_SETTINGS_KEY = "adfbc-am";
    /**
     * Uses expanded presentation and has no attribute entries. After the appearance entries it
     * carries the operation settings and filters, then the inner-classes flag.
     */
    public static final PreferenceDefinition[] AM_PREFERENCES =
        new PreferenceDefinition[] { EXPANDED_PRESENTATION,
                                     NODE_LINE_COLOR,
                                     BC_MODELER_FILL_COLOR,
                                     MODELER_FONT_COLOR,
                                     MODELER_FONT,
                                     BC_MODELER_SHOW_PACKAGE,
                                     BC_MODELER_SHOW_STEREOTYPE,
                                     BC_MODELER_SHOW_OPERATIONS,
                                     SHOW_OPERATION_VISIBILITY_TRUE,
                                     SHOW_OPERATION_TYPE_TRUE,
                                     SHOW_OPERATION_STATIC_TRUE,
                                     SHOW_PARAMETERS,
                                     OPERATION_VISIBILITY_FILTER,
                                     OPERATION_EXCLUDE_FILTER,
                                    BC_MODELER_SHOW_INNER_CLASSES};

    // -------------------------------------------------------------
    // VIEW INTERFACE preferences definition
    // -------------------------------------------------------------

    public static final String VOI_SETTINGS_KEY = "adfbc-voi";
    /**
     * Has the same content and order as EOU_PREFERENCES, but it is a separate array object
     * registered under its own key.
     */
    public static final PreferenceDefinition[] VOI_PREFERENCES =
        new PreferenceDefinition[] { NODE_LINE_COLOR,
                                     BC_MODELER_FILL_COLOR,
                                     MODELER_FONT_COLOR,
                                     MODELER_FONT,
                                     BC_MODELER_USAGE_SHOW_PACKAGE,
                                     BC_MODELER_SHOW_STEREOTYPE };

    // -------------------------------------------------------------
    // APPLICATION MODULE INTERFACE preferences definition
    // -------------------------------------------------------------

    public static final String AMI_SETTINGS_KEY = "adfbc-ami";
    /**
     * Holds the same six definitions as EOU_PREFERENCES and VOI_PREFERENCES, under the "adfbc-ami"
     * key.
     */
    public static final PreferenceDefinition[] AMI_PREFERENCES =
        new PreferenceDefinition[] { NODE_LINE_COLOR,
                                     BC_MODELER_FILL_COLOR,
                                     MODELER_FONT_COLOR,
                                     MODELER_FONT,
                                     BC_MODELER_USAGE_SHOW_PACKAGE,
                                     BC_MODELER_SHOW_STEREOTYPE };

    // -------------------------------------------------------------
    // DOMAIN preferences definition
    // -------------------------------------------------------------

    public static final String DOMAIN_SETTINGS_KEY = "adfbc-domain";
    /**
     * Domain nodes start symbolic and list attribute settings but no operation settings or
     * filters.
     */
    public static final PreferenceDefinition[] DOMAIN_PREFERENCES =
        new PreferenceDefinition[] { SYMBOLIC_PRESENTATION,
                                     NODE_LINE_COLOR,
                                     BC_MODELER_FILL_COLOR,
                                     MODELER_FONT_COLOR,
                                     MODELER_FONT,
                                     BC_MODELER_SHOW_PACKAGE,
                                     BC_MODELER_SHOW_STEREOTYPE,
                                     SHOW_ATTRIBUTES_TRUE,
                                     SHOW_ATTRIBUTE_TYPE_TRUE };


    // -------------------------------------------------------------
    // ASSOCIATION definition
    // -------------------------------------------------------------

    public static final PreferenceDefinition BC_ASSOCIATION_LINE_COLOR =
        EDGE_LINE_COLOR;
    /**
     * Like the line color above, this field and the four after it alias inherited definitions, so
     * each holds the same object.
     */
    public static final PreferenceDefinition BC_ASSOCIATION_LINE_WIDTH =
        MODELER_LINE_WIDTH;
    public static final PreferenceDefinition BC_ASSOCIATION_FONT =
        MODELER_FONT;
    public static final PreferenceDefinition BC_ASSOCIATION_FONT_COLOR =
        MODELER_FONT_COLOR;
    public static final PreferenceDefinition BC_ASSOCIATION_SHOW_STEREOTYPE =
        SHOW_STEREOTYPE_FALSE;
    public static final PreferenceDefinition BC_ASSOCIATION_SHOW_NAME =
        SHOW_NAME_FALSE;
    /**
     * A copy of the inherited role-names definition with its default set to false. The cardinality
     * copy below defaults to true, so association edges start with cardinality on and role names
     * off.
     */
    public static final PreferenceDefinition BC_ASSOCIATION_SHOW_ROLE_NAMES =
        PreferenceUtil.createPreferenceDefinitionAs(ASSOCIATION_SHOW_ROLE_NAMES,
                                                    Boolean.FALSE);
    public static final PreferenceDefinition BC_ASSOCIATION_SHOW_CARDINALITY =
        PreferenceUtil.createPreferenceDefinitionAs(ASSOCIATION_SHOW_CARDINALITY,
                                                    Boolean.TRUE);

    /**
     * Association edges use the inherited rectilinear edge-type definition without change.
     */
    public static final PreferenceDefinition BC_ASSOCIATION_EDGE_TYPE =
        EDGE_TYPE_RECTILINEAR;

    /**
     * Key under which BCGroupDefaults registers the nine association definitions below.
     */
    public static final String BC_ASSOCIATION_SETTINGS_KEY =
        "adfbc-association";
    /**
     * Holds nine entries in this order: line color and width, font and font color, stereotype,
     * name, role names, cardinality and edge type. The view link and view link interface arrays
     * follow the same order.
     */
    public static final PreferenceDefinition[] BC_ASSOCIATION_PREFERENCES =
        new PreferenceDefinition[] { BC_ASSOCIATION_LINE_COLOR,
                                     BC_ASSOCIATION_LINE_WIDTH,
                                     BC_ASSOCIATION_FONT,
                                     BC_ASSOCIATION_FONT_COLOR,
                                     BC_ASSOCIATION_SHOW_STEREOTYPE,
                                     BC_ASSOCIATION_SHOW_NAME,
                                     BC_ASSOCIATION_SHOW_ROLE_NAMES,
                                     BC_ASSOCIATION_SHOW_CARDINALITY,
                                     BC_ASSOCIATION_EDGE_TYPE };


    // -------------------------------------------------------------
    // VIEWLINK definition
    // -------------------------------------------------------------

    public static final PreferenceDefinition VL_LINE_COLOR = EDGE_LINE_COLOR;
    /**
     * View links reuse the same inherited objects as associations for line color, width, font,
     * font color, stereotype and name, so the two edge kinds share those defaults.
     */
    public static final PreferenceDefinition VL_LINE_WIDTH =
        MODELER_LINE_WIDTH;
    public static final PreferenceDefinition VL_FONT = MODELER_FONT;
    public static final PreferenceDefinition VL_FONT_COLOR = MODELER_FONT_COLOR;
    public static final PreferenceDefinition VL_SHOW_STEREOTYPE =
        SHOW_STEREOTYPE_FALSE;
    public static final PreferenceDefinition VL_SHOW_NAME = SHOW_NAME_FALSE;
    /**
     * Like associations, view links default to role names off and cardinality on.
     */
    public static final PreferenceDefinition VL_SHOW_ROLE_NAMES =
        PreferenceUtil.createPreferenceDefinitionAs(ASSOCIATION_SHOW_ROLE_NAMES,
                                                    Boolean.FALSE);
    public static final PreferenceDefinition VL_SHOW_CARDINALITY =
        PreferenceUtil.createPreferenceDefinitionAs(ASSOCIATION_SHOW_CARDINALITY,
                                                    Boolean.TRUE);

    /**
     * Holds the same object as BC_ASSOCIATION_EDGE_TYPE.
     */
    public static final PreferenceDefinition VL_EDGE_TYPE =
        EDGE_TYPE_RECTILINEAR;

    public static final String VL_SETTINGS_KEY = "adfbc-vl";
    /**
     * Has the same nine slots as BC_ASSOCIATION_PREFERENCES, filled from the VL_ fields.
     */
    public static final PreferenceDefinition[] VL_PREFERENCES =
        new PreferenceDefinition[] { VL_LINE_COLOR, VL_LINE_WIDTH, VL_FONT,
                                     VL_FONT_COLOR, VL_SHOW_STEREOTYPE,
                                     VL_SHOW_NAME, VL_SHOW_ROLE_NAMES,
                                     VL_SHOW_CARDINALITY, VL_EDGE_TYPE };


    // -------------------------------------------------------------
    // VIEWLINK INTERFACE definition
    // -------------------------------------------------------------

    public static final PreferenceDefinition VLI_LINE_COLOR =
        EDGE_LINE_COLOR;
    /**
     * These are aliases again, holding the same inherited objects as the matching view link
     * fields.
     */
    public static final PreferenceDefinition VLI_LINE_WIDTH =
        MODELER_LINE_WIDTH;
    public static final PreferenceDefinition VLI_FONT = MODELER_FONT;
    public static final PreferenceDefinition VLI_FONT_COLOR = MODELER_FONT_COLOR;
    public static final PreferenceDefinition VLI_SHOW_STEREOTYPE =
        SHOW_STEREOTYPE_FALSE;
    public static final PreferenceDefinition VLI_SHOW_NAME = SHOW_NAME_FALSE;
    /**
     * Here the defaults reverse the view link ones: role names are on by default, and the
     * cardinality copy below is off.
     */
    public static final PreferenceDefinition VLI_SHOW_ROLE_NAMES =
        PreferenceUtil.createPreferenceDefinitionAs(ASSOCIATION_SHOW_ROLE_NAMES,
                                                    Boolean.TRUE);
    public static final PreferenceDefinition VLI_SHOW_CARDINALITY =
        PreferenceUtil.createPreferenceDefinitionAs(ASSOCIATION_SHOW_CARDINALITY,
                                                    Boolean.FALSE);

    /**
     * Uses rectilinear edges, like the other two edge kinds.
     */
    public static final PreferenceDefinition VLI_EDGE_TYPE =
        EDGE_TYPE_RECTILINEAR;

    public static final String VLI_SETTINGS_KEY = "adfbc-vli";
    /**
     * Holds nine entries in the association order. BCGroupDefaults registers this array among the
     * node groups, between the view interface and application module interface entries.
     */
    public static final PreferenceDefinition[] VLI_PREFERENCES =
        new PreferenceDefinition[] { VLI_LINE_COLOR, VLI_LINE_WIDTH, VLI_FONT,
                                     VLI_FONT_COLOR, VLI_SHOW_STEREOTYPE,
                                     VLI_SHOW_NAME, VLI_SHOW_ROLE_NAMES,
                                     VLI_SHOW_CARDINALITY, VLI_EDGE_TYPE };

    // -------------------------------------------------------------
    // GENERALIZATION definition
    // -------------------------------------------------------------

    public static final String GENERALIZATION_SETTINGS_KEY =
        "adfbcmodeler-generalization";

}
