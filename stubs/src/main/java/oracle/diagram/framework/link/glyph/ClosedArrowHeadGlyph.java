/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.glyph.ClosedArrowHeadGlyph: a closed
 * (triangle) arrow head at a link end.
 */
package oracle.diagram.framework.link.glyph;

import oracle.diagram.framework.link.Glyph;

public class ClosedArrowHeadGlyph implements Glyph {
}
