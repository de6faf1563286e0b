/*
 * Stand-in for JDeveloper's oracle.ide.model.Element, which cannot be had here.
 */
package oracle.ide.model;

public class Element {
}
