/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReferenceCreator, which cannot be had here.
 */
package oracle.modeler.ref;

public interface ElementReferenceCreator {
}
