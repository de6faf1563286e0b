/*
 * Stand-in for JDeveloper's oracle.modeler.browse.DefaultSelectableTypesProvider: made with the
 * selectable types; nothing asks for them here.
 */
package oracle.modeler.browse;

public class DefaultSelectableTypesProvider implements SelectableTypesProvider {
  public DefaultSelectableTypesProvider(Object[] types) {
  }
}
