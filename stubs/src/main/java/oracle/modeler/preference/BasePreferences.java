/*
 * Stand-in for JDeveloper's oracle.modeler.preference.BasePreferences: the modeler's common
 * preference definitions (diagram settings, colors, fonts, lines, edges, presentation) and
 * their default values, chosen for the stand-in.
 */
package oracle.modeler.preference;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;

public class BasePreferences {

  protected BasePreferences() {
  }

  protected static PreferenceDefinition bool(String id, String group, boolean def) {
    return PreferenceUtil.createPreferenceDefinition(id, null, id, group,
                                                     BooleanPropertyEditor.class,
                                                     Boolean.valueOf(def), Boolean.class);
  }

  protected static PreferenceDefinition value(String id, String group, Object def, Class type) {
    return PreferenceUtil.createPreferenceDefinition(id, null, id, group, null, def, type);
  }

  protected static PreferenceDefinition choice(String id, String group, Object def, Class type,
                                               Object[] choices) {
    return new PreferenceDefinition(id, null, id, group, null, def, type, choices);
  }

  // diagram
  public static final PreferenceDefinition DIAGRAM_SHOW_PAGE_BREAKS =
    bool("showPageBreaks", Preferences.DIAGRAM_GROUP, false);
  public static final PreferenceDefinition DIAGRAM_SHOW_GRID =
    bool("showGrid", Preferences.DIAGRAM_GROUP, true);
  public static final PreferenceDefinition DIAGRAM_SNAP_TO_GRID =
    bool("snapToGrid", Preferences.DIAGRAM_GROUP, true);
  public static final PreferenceDefinition DIAGRAM_ANTIALIAS_TEXT =
    bool("antialiasText", Preferences.DIAGRAM_GROUP, true);
  public static final PreferenceDefinition DIAGRAM_GRID_SIZE =
    value("gridSize", Preferences.DIAGRAM_GROUP, Integer.valueOf(10), Integer.class);
  public static final PreferenceDefinition DIAGRAM_MAX_ENTRIES_IN_SHAPE =
    value("maxEntriesInShape", Preferences.DIAGRAM_GROUP, Integer.valueOf(10), Integer.class);
  public static final PreferenceDefinition DIAGRAM_MAX_SHAPE_WIDTH =
    value("maxShapeWidth", Preferences.DIAGRAM_GROUP, Integer.valueOf(300), Integer.class);
  public static final PreferenceDefinition DIAGRAM_MIN_LAYOUT_DISTANCE =
    value("minLayoutDistance", Preferences.DIAGRAM_GROUP, Integer.valueOf(40), Integer.class);
  public static final PreferenceDefinition DIAGRAM_LAYOUT =
    choice("layout", Preferences.DIAGRAM_GROUP, Integer.valueOf(0), Integer.class,
           new Object[] { "Hierarchical", "Symmetric", "Grid", "Row", "Column" });
  public static final PreferenceDefinition DIAGRAM_CONTAINER_LAYOUT =
    choice("containerLayout", Preferences.DIAGRAM_GROUP, Integer.valueOf(0), Integer.class,
           new Object[] { "Grid", "Row", "Column" });
  public static final PreferenceDefinition DIAGRAM_PAGE_ORIENTATION =
    choice("pageOrientation", Preferences.DIAGRAM_GROUP, Integer.valueOf(0), Integer.class,
           new Object[] { "Portrait", "Landscape" });

  // edges
  public static final PreferenceDefinition EDGE_CROSSING_TYPE =
    choice("edgeCrossingType", Preferences.EDGE_GROUP, Integer.valueOf(1), Integer.class,
           new Object[] { "No crossings", "Bridges", "Tunnels" });
  public static final PreferenceDefinition EDGE_NO_CROSSINGS =
    PreferenceUtil.createPreferenceDefinitionAs(EDGE_CROSSING_TYPE, Integer.valueOf(0));
  public static final PreferenceDefinition EDGE_TYPE_RECTILINEAR =
    choice("edgeType", Preferences.EDGE_GROUP, Integer.valueOf(1), Integer.class,
           new Object[] { "Oblique", "Rectilinear" });
  public static final PreferenceDefinition EDGE_LINE_COLOR =
    value("edgeLineColor", Preferences.COLOR_FONT_GROUP, Color.BLACK, Color.class);

  // colors, fonts, lines
  public static final PreferenceDefinition FILL_COLOR =
    value("fillColor", Preferences.COLOR_FONT_GROUP, Color.WHITE, Color.class);
  public static final PreferenceDefinition NODE_LINE_COLOR =
    value("nodeLineColor", Preferences.COLOR_FONT_GROUP, Color.BLACK, Color.class);
  public static final PreferenceDefinition MODELER_FONT_COLOR =
    value("fontColor", Preferences.COLOR_FONT_GROUP, Color.BLACK, Color.class);
  public static final PreferenceDefinition MODELER_FONT =
    value("font", Preferences.COLOR_FONT_GROUP, new Font("Dialog", Font.PLAIN, 11), Font.class);
  public static final PreferenceDefinition MODELER_LINE_WIDTH =
    value("lineWidth", Preferences.COLOR_FONT_GROUP, Integer.valueOf(1), Integer.class);

  // presentation of a new shape (a name of the CSE presentation type's choices)
  public static final PreferenceDefinition SYMBOLIC_PRESENTATION =
    choice("presentation", Preferences.DISPLAY_OPTIONS_GROUP, "SYMBOLIC", String.class,
           new Object[] { "COMPACT", "SYMBOLIC", "EXPANDED" });
  public static final PreferenceDefinition EXPANDED_PRESENTATION =
    PreferenceUtil.createPreferenceDefinitionAs(SYMBOLIC_PRESENTATION, "EXPANDED");
  public static final PreferenceType CSE_PRESENTATION_TYPE =
    new PreferenceType("CSE", new PreferenceDefinition[] { SYMBOLIC_PRESENTATION });
}
