/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.LabelledLinkImage: a link with named
 * text labels (found as its children by name) and a glyph at each end.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.framework.link.Glyph;

public class LabelledLinkImage extends IlvLinkImage implements IlvGraphicBag {
  private final Map<String, SingleLineText> m_labels = new LinkedHashMap<String, SingleLineText>();
  private Glyph m_sourceGlyph;
  private Glyph m_destinationGlyph;

  public LabelledLinkImage(IlvGraphic from, IlvGraphic to, String[] labelIds) {
    super(from, to, true);
    for (String id : labelIds) {
      SingleLineText label = new SingleLineText();
      label.setName(id);
      label.setGraphicBag(this);
      m_labels.put(id, label);
    }
  }

  public IlvGraphic getObject(String name) {
    return m_labels.get(name);
  }

  public SingleLineText getLabel(String name) {
    return m_labels.get(name);
  }

  /** The glyph at the origin (true) or destination end. */
  public Glyph getEndGlyph(boolean origin) {
    return origin ? m_sourceGlyph : m_destinationGlyph;
  }

  public void setEndGlyph(Glyph glyph, boolean origin) {
    if (origin) {
      m_sourceGlyph = glyph;
    } else {
      m_destinationGlyph = glyph;
    }
  }

  public void setDestinationGlyph(Glyph glyph) {
    setEndGlyph(glyph, false);
  }
}
