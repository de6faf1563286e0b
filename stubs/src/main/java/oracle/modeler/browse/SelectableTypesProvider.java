/*
 * Stand-in for JDeveloper's oracle.modeler.browse.SelectableTypesProvider: a config's extension
 * naming the element types that may be chosen (browsed) for its shapes.
 */
package oracle.modeler.browse;

public interface SelectableTypesProvider {
  Object[] getSelectableTypes();
}
