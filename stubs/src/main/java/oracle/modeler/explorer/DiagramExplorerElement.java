/*
 * Stand-in for JDeveloper's oracle.modeler.explorer.DiagramExplorerElement: an entry of a diagram's
 * structure pane: the element reference of one of its graphics.
 */
package oracle.modeler.explorer;

import oracle.modeler.ref.ElementReference;

public class DiagramExplorerElement {
  private final ElementReference m_ref;

  public DiagramExplorerElement(ElementReference ref) {
    m_ref = ref;
  }

  public ElementReference getElementReference() {
    return m_ref;
  }
}
