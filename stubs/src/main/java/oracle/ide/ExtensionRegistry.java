/*
 * Stand-in for JDeveloper's oracle.ide.ExtensionRegistry, which cannot be had here.
 */
package oracle.ide;

public class ExtensionRegistry {
}
