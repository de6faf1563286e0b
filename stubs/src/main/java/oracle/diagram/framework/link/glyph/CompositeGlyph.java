/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.glyph.CompositeGlyph, which cannot be had here.
 */
package oracle.diagram.framework.link.glyph;

public class CompositeGlyph {
}
