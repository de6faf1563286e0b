/*
 * Stand-in for JDeveloper's oracle.modeler.browse.SelectableTypesProvider: a config's extension
 * for the element types that may be chosen (browsed) for its shapes; nothing asks for them here.
 */
package oracle.modeler.browse;

public interface SelectableTypesProvider {
}
