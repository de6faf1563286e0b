/*
 * Stand-in for JDeveloper's oracle.diagram.framework.link.Glyph: a decoration drawn at a link end.
 */
package oracle.diagram.framework.link;

public interface Glyph {
}
