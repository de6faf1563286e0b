/*
 * Stand-in for JDeveloper's oracle.mof.model.ListSet, which cannot be had here.
 */
package oracle.mof.model;

public class ListSet {
}
