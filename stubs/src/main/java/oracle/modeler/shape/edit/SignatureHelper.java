/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.SignatureHelper, which cannot be had here.
 */
package oracle.modeler.shape.edit;

public interface SignatureHelper {
}
