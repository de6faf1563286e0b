/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Interface, which cannot be had here.
 */
package oracle.uml.v2.metamodel;

public class Interface {
}
