/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReference: a reference to a model element
 * (e.g. "BM:..." for a BC object) that a diagram graphic shows; resolved in an IDE context.
 */
package oracle.modeler.ref;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

public interface ElementReference {
  DataFlavor ELEMENT_REFERENCE_FLAVOR = new DataFlavor(ElementReference.class, "Element Reference");

  /** The element referred to, looked up in the context; null when it cannot be found. */
  Object get(Context context);

  /** The element type, e.g. "EntityObject"; it names the shape config that shows the element. */
  Object getType();

  /** The id, "DOMAIN:key". */
  String getId();
}
