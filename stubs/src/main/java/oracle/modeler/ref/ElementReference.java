/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReference, which cannot be had here.
 */
package oracle.modeler.ref;

public interface ElementReference {
}
