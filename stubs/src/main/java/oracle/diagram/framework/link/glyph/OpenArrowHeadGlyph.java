/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph: an open
 * arrow head at a link end.
 */
package oracle.diagram.framework.link.glyph;

import oracle.diagram.framework.link.Glyph;

public class OpenArrowHeadGlyph implements Glyph {
}
