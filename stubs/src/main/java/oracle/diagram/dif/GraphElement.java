/*
 * Stand-in for JDeveloper's oracle.diagram.dif.GraphElement: a saved diagram element that holds
 * its contained elements and the bridge to the model element it shows.
 */
package oracle.diagram.dif;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GraphElement extends DiagramElement {
  private final List<DiagramElement> contained = new ArrayList<DiagramElement>();
  private SemanticModelBridge semanticModel;

  public Iterator<DiagramElement> getContained() {
    return contained.iterator();
  }

  public void addContained(DiagramElement element) {
    contained.add(element);
  }

  public SemanticModelBridge getSemanticModel() {
    return semanticModel;
  }

  public void setSemanticModel(SemanticModelBridge semanticModel) {
    this.semanticModel = semanticModel;
  }
}
