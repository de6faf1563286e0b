/*
 * Stand-in for JDeveloper's oracle.modeler.browse.SelectableTypesProvider, which cannot be had here.
 */
package oracle.modeler.browse;

public class SelectableTypesProvider {
}
