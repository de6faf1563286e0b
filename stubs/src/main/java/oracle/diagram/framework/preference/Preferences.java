/*
 * Stand-in for JDeveloper's oracle.diagram.framework.preference.Preferences: the names of the
 * groups that preference definitions belong to.
 */
package oracle.diagram.framework.preference;

public class Preferences {
  public static final String DIAGRAM_GROUP = "Diagram";
  public static final String DISPLAY_OPTIONS_GROUP = "DisplayOptions";
  public static final String COLOR_FONT_GROUP = "ColorFont";
  public static final String EDGE_GROUP = "Edge";
}
