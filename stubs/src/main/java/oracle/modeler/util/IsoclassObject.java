/*
 * Stand-in for JDeveloper's oracle.modeler.util.IsoclassObject: an object equal to every other
 * object of its class (handlers of which any instance will do).
 */
package oracle.modeler.util;

public class IsoclassObject {
  public boolean equals(Object obj) {
    return obj != null && obj.getClass() == getClass();
  }

  public int hashCode() {
    return getClass().hashCode();
  }
}
