/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.DefaultSignatureHelper: a signature helper
 * that also gives the text offered for a new member.
 */
package oracle.modeler.shape.edit;

public interface DefaultSignatureHelper {
  String getDefaultSignature();
}
