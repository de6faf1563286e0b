/*
 * Stand-in for JDeveloper's oracle.diagram.dif.JViewsGraphicMap, which cannot be had here.
 */
package oracle.diagram.dif;

public class JViewsGraphicMap {
}
