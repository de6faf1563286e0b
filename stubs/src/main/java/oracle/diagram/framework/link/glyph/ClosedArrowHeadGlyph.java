/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.glyph.ClosedArrowHeadGlyph, which cannot be had here.
 */
package oracle.diagram.framework.link.glyph;

public class ClosedArrowHeadGlyph {
}
