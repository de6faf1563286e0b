/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.glyph.DiamondGlyph: a diamond at a
 * link end.
 */
package oracle.diagram.framework.link.glyph;

import oracle.diagram.framework.link.Glyph;

public class DiamondGlyph implements Glyph {
  /**
   * The filled flag is ignored here, while JDeveloper's DiamondGlyph draws a filled or hollow
   * diamond by it.
   */
  public DiamondGlyph(boolean filled) {
  }
}
