/*
 * Stand-in for JDeveloper's oracle.javatools.columnlayout.LayoutBuilder, which cannot be had here.
 */
package oracle.javatools.columnlayout;

public class LayoutBuilder {
}
