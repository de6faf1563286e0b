/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.GenericPanelContentHandler: a page made of
 * one TransferPanel (created from its class when first asked).
 */
package oracle.modeler.preference.ui;

import java.awt.Component;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

public class GenericPanelContentHandler extends PanelContentHandler {
  private final Class<? extends TransferPanel> m_panelClass;
  private TransferPanel m_panel;

  public GenericPanelContentHandler(Class<? extends TransferPanel> panelClass,
                                    PreferenceDefinition[] definitions, String name) {
    super(name);
    m_panelClass = panelClass;
  }

  public TransferPanel getPanel() {
    if (m_panel == null) {
      try {
        m_panel = m_panelClass.newInstance();
      } catch (Exception e) {
        throw new IllegalStateException("Cannot create " + m_panelClass.getName(), e);
      }
    }
    return m_panel;
  }

  public Component getComponent() {
    return getPanel();
  }

  public void onEntry(PreferenceStore store) {
    getPanel().transferToWidgets(store);
  }

  public void onExit(PreferenceStore store) {
    getPanel().transferToStore(store);
  }
}
