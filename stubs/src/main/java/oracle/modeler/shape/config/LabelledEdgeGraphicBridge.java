/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.LabelledEdgeGraphicBridge: draws the
 * links of an edge type as LabelledLinkImages with the given end glyphs and labels (by default
 * name, stereotype and the name and multiplicity of each end).
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.framework.link.Glyph;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class LabelledEdgeGraphicBridge extends EdgeGraphicBridge {
  private static final String[] DEFAULT_LABELS = {
    "name", "stereotype", "sourcename", "sourcemultiplicity", "destinationname", "destinationmultiplicity" };

  private final Glyph m_sourceGlyph;
  private final Glyph m_destinationGlyph;
  private final String[] m_labelIds;

  public LabelledEdgeGraphicBridge(ModelerConfig config, Glyph sourceGlyph, Glyph destinationGlyph,
                                   String[] labelIds) {
    super(config);
    m_sourceGlyph = sourceGlyph;
    m_destinationGlyph = destinationGlyph;
    m_labelIds = labelIds != null ? labelIds : DEFAULT_LABELS;
  }

  protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
    LabelledLinkImage link = new LabelledLinkImage(source, destination, m_labelIds);
    link.setEndGlyph(m_sourceGlyph, true);
    link.setEndGlyph(m_destinationGlyph, false);
    return link;
  }
}
