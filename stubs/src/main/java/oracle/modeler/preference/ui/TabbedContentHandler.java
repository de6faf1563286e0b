/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.TabbedContentHandler: a page made of
 * several pages shown as tabs; entry and exit go to each of them.
 */
package oracle.modeler.preference.ui;

import java.awt.Component;

import javax.swing.JTabbedPane;

import oracle.diagram.framework.preference.PreferenceStore;

public class TabbedContentHandler extends PanelContentHandler {
  private final PanelContentHandler[] m_handlers;
  private JTabbedPane m_tabs;

  public TabbedContentHandler(String name, PanelContentHandler[] handlers) {
    super(name);
    m_handlers = handlers.clone();
  }

  public Component getComponent() {
    if (m_tabs == null) {
      m_tabs = new JTabbedPane();
      for (PanelContentHandler h : m_handlers) {
        m_tabs.addTab(h.getName(), h.getComponent());
      }
    }
    return m_tabs;
  }

  public void onEntry(PreferenceStore store) {
    for (PanelContentHandler h : m_handlers) {
      h.onEntry(store);
    }
  }

  public void onExit(PreferenceStore store) {
    for (PanelContentHandler h : m_handlers) {
      h.onExit(store);
    }
  }
}
