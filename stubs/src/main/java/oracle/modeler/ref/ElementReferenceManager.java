/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReferenceManager, which cannot be had here.
 */
package oracle.modeler.ref;

public class ElementReferenceManager {
}
