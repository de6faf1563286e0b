/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.glyph.CompositeGlyph: several glyphs
 * shown together at one link end.
 */
package oracle.diagram.framework.link.glyph;

import java.util.Collection;

import oracle.diagram.framework.link.Glyph;

public class CompositeGlyph implements Glyph {
  /**
   * The body is empty, so the glyphs passed in are dropped; JDeveloper's CompositeGlyph keeps them
   * to draw together.
   */
  public void addAll(Collection<? extends Glyph> more) {
  }
}
