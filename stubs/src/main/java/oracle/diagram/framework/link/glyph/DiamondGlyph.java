/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.glyph.DiamondGlyph: a diamond at a
 * link end, filled or not.
 */
package oracle.diagram.framework.link.glyph;

import oracle.diagram.framework.link.Glyph;

public class DiamondGlyph implements Glyph {
  private final boolean filled;

  public DiamondGlyph(boolean filled) {
    this.filled = filled;
  }

  public boolean isFilled() {
    return filled;
  }
}
