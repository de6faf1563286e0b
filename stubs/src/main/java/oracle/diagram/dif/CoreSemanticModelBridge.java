/*
 * Stand-in for JDeveloper's oracle.diagram.dif.CoreSemanticModelBridge: a semantic model bridge
 * that names the model element by an id string (e.g. "BM:..."); the id can be changed.
 */
package oracle.diagram.dif;

public class CoreSemanticModelBridge extends SemanticModelBridge {
  private String element;

  public CoreSemanticModelBridge(String element) {
    this.element = element;
  }

  public String getElement() {
    return element;
  }

  public void setElement(String element) {
    this.element = element;
  }
}
