/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.SignatureHelper: reads and writes the text
 * ("signature") of an element edited in place, e.g. "name : Type".
 */
package oracle.modeler.shape.edit;

public interface SignatureHelper {
  String getSignature(Object object);

  /** Applies the text to the element; false when nothing was changed. */
  boolean updateSignature(Object object, String signature);
}
