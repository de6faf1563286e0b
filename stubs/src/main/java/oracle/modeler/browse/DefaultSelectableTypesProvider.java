/*
 * Stand-in for JDeveloper's oracle.modeler.browse.DefaultSelectableTypesProvider: the selectable
 * types given to it.
 */
package oracle.modeler.browse;

public class DefaultSelectableTypesProvider implements SelectableTypesProvider {
  private final Object[] m_types;

  public DefaultSelectableTypesProvider(Object[] types) {
    m_types = types.clone();
  }

  public Object[] getSelectableTypes() {
    return m_types.clone();
  }
}
