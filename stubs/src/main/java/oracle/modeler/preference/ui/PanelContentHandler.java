/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.PanelContentHandler: a preference page
 * (the config extension of a shape type or a diagram's page): its name, its component, and the
 * moves of a preference store's values into the page (onEntry) and back (onExit).
 */
package oracle.modeler.preference.ui;

import java.awt.Component;

import oracle.diagram.framework.preference.PreferenceStore;

public abstract class PanelContentHandler {
  private final String m_name;

  protected PanelContentHandler(String name) {
    m_name = name;
  }

  public String getName() {
    return m_name;
  }

  public abstract Component getComponent();

  public abstract void onEntry(PreferenceStore store);

  public abstract void onExit(PreferenceStore store);
}
