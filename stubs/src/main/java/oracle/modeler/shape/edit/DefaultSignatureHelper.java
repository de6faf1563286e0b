/*
 * Stand-in for JDeveloper's oracle.modeler.shape.edit.DefaultSignatureHelper, which cannot be had here.
 */
package oracle.modeler.shape.edit;

public interface DefaultSignatureHelper {
}
