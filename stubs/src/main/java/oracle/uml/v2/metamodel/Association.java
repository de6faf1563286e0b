/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Association, which cannot be had here.
 */
package oracle.uml.v2.metamodel;

public class Association {
}
