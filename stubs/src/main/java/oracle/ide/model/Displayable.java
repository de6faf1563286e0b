/*
 * Stand-in for JDeveloper's oracle.ide.model.Displayable, which cannot be had here.
 */
package oracle.ide.model;

public interface Displayable {
}
