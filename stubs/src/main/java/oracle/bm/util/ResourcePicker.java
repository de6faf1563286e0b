/*
 * Stand-in for JDeveloper's oracle.bm.util.ResourcePicker, which cannot be had here.
 */
package oracle.bm.util;

public class ResourcePicker {
}
