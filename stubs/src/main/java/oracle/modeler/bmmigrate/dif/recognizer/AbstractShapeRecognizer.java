/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.recognizer.AbstractShapeRecognizer: a
 * shape recognizer of diagram migration: gives the transformer of each old element type it knows
 * and the diagram type its diagrams become.
 */
package oracle.modeler.bmmigrate.dif.recognizer;

import oracle.modeler.bmmigrate.dif.DIFShapeTransformer;

public abstract class AbstractShapeRecognizer {
  /** The transformer of the old element type; null when not known. */
  public DIFShapeTransformer recognize(String type) {
    return recognizeType(type);
  }

  protected abstract DIFShapeTransformer recognizeType(String type);

  public abstract String getPreferredDiagramType();
}
