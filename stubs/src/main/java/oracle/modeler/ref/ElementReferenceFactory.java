/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReferenceFactory, which cannot be had here.
 */
package oracle.modeler.ref;

public class ElementReferenceFactory {
}
