/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.MigrateToDIF: the registries of diagram
 * migration: which diagram type an old diagram file suffix becomes, and the shape recognizers that
 * give the transformer of each old element type.
 */
package oracle.modeler.bmmigrate.dif;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.modeler.bmmigrate.dif.recognizer.AbstractShapeRecognizer;

public final class MigrateToDIF {
  private static final Map<String, String> SUFFIXES = new HashMap<String, String>();
  private static final List<AbstractShapeRecognizer> RECOGNIZERS = new ArrayList<AbstractShapeRecognizer>();

  private MigrateToDIF() {
  }

  public static synchronized void registerFileSuffixMapping(String oldSuffix, String diagramType) {
    SUFFIXES.put(oldSuffix, diagramType);
  }

  public static synchronized String getDiagramType(String oldSuffix) {
    return SUFFIXES.get(oldSuffix);
  }

  public static synchronized void registerShapeRecognizer(AbstractShapeRecognizer recognizer) {
    RECOGNIZERS.add(recognizer);
  }

  public static synchronized List<AbstractShapeRecognizer> getShapeRecognizers() {
    return new ArrayList<AbstractShapeRecognizer>(RECOGNIZERS);
  }

  /** The transformer of an old element type from the first recognizer that knows it. */
  public static DIFShapeTransformer findTransformer(String type) {
    for (AbstractShapeRecognizer recognizer : getShapeRecognizers()) {
      DIFShapeTransformer transformer = recognizer.recognize(type);
      if (transformer != null) {
        return transformer;
      }
    }
    return null;
  }
}
