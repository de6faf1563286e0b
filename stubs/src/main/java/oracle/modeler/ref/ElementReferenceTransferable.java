/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReferenceTransferable, which cannot be had here.
 */
package oracle.modeler.ref;

public class ElementReferenceTransferable {
}
