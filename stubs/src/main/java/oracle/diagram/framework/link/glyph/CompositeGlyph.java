/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.glyph.CompositeGlyph: several glyphs
 * shown together at one link end.
 */
package oracle.diagram.framework.link.glyph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.framework.link.Glyph;

public class CompositeGlyph implements Glyph {
  private final List<Glyph> glyphs = new ArrayList<Glyph>();

  public void addAll(Collection<? extends Glyph> more) {
    glyphs.addAll(more);
  }

  public List<Glyph> getGlyphs() {
    return new ArrayList<Glyph>(glyphs);
  }
}
