/*
 * Stand-in for JDeveloper's oracle.javatools.util.ResourcePicker, which cannot be had here.
 */
package oracle.javatools.util;

public class ResourcePicker {
}
