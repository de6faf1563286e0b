/*
 * Stand-in for JDeveloper's oracle.modeler.util.IsoclassObject, which cannot be had here.
 */
package oracle.modeler.util;

public class IsoclassObject {
}
