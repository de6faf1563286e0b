/*
 * Stand-in for JDeveloper's oracle.uml.v2.metamodel.Property, which cannot be had here.
 */
package oracle.uml.v2.metamodel;

public class Property {
}
