/*
 * Stand-in for JDeveloper's oracle.mof.metamodel.MOFObject, which cannot be had here.
 */
package oracle.mof.metamodel;

public class MOFObject {
}
