/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.Glyph, which cannot be had here.
 */
package oracle.diagram.framework.link;

public class Glyph {
}
