/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.DIFShapeTransformer: turns an element of
 * an old-format diagram into its saved form (DIF) element, whose reference id is of the
 * transformer's domain ("BM:<key>").
 */
package oracle.modeler.bmmigrate.dif;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.GraphElement;

public abstract class DIFShapeTransformer {
  private final String m_domain;

  protected DIFShapeTransformer(String domain) {
    m_domain = domain;
  }

  public String getDomain() {
    return m_domain;
  }

  /** The DIF element of the old element with the given key. */
  public GraphElement transform(String key) {
    GraphElement element = new GraphElement();
    element.setSemanticModel(new CoreSemanticModelBridge(m_domain + ":" + key));
    return element;
  }
}
