/*
 * Stand-in for JDeveloper's oracle.bm.browse.util.IconNode, which cannot be had here.
 */
package oracle.bm.browse.util;

public interface IconNode {
}
