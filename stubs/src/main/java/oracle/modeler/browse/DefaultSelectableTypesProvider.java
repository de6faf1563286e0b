/*
 * Stand-in for JDeveloper's oracle.modeler.browse.DefaultSelectableTypesProvider, which cannot be had here.
 */
package oracle.modeler.browse;

public class DefaultSelectableTypesProvider {
}
