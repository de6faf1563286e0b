/*
 * Stand-in for JDeveloper's oracle.modeler.dif.EndFinder: an edge config's extension that finds
 * the references of the two ends (source, destination) of an edge's element.
 */
package oracle.modeler.dif;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

public interface EndFinder {
  /** The source and destination references, or an empty array when the ends are not known. */
  ElementReference[] findEnds(ModelerContext context, ElementReference ref);
}
