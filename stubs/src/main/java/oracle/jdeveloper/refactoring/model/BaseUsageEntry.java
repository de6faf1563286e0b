/*
 * Stand-in for JDeveloper's oracle.jdeveloper.refactoring.model.BaseUsageEntry, which cannot be had here.
 */
package oracle.jdeveloper.refactoring.model;

public class BaseUsageEntry {
}
