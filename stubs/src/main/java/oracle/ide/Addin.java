/*
 * Stand-in for JDeveloper's oracle.ide.Addin: what the host creates from the manifest and initializes.
 */
package oracle.ide;

public interface Addin {
  void initialize();
}
