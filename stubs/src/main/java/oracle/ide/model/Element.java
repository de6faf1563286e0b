/*
 * Stand-in for JDeveloper's oracle.ide.model.Element: an IDE element (a selected or dropped item) and the data it stands for.
 */
package oracle.ide.model;

public interface Element {
  Object getData();
}
