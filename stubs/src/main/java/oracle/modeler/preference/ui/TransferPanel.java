/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.TransferPanel: a preference panel that
 * keeps its registered transfers and moves the values of a preference store into its widgets
 * and back (only the preferences the store has).
 */
package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.transfer.PreferenceTransfer;

public class TransferPanel extends JPanel {
  private final List<PreferenceTransfer> m_transfers = new ArrayList<PreferenceTransfer>();

  protected void registerTransfer(PreferenceTransfer transfer) {
    m_transfers.add(transfer);
  }

  /** Shows the store's values in the widgets. */
  public void transferToWidgets(PreferenceStore store) {
    for (PreferenceTransfer t : m_transfers) {
      if (store.hasPreferenceValue(t.getPreferenceDefinition())) {
        t.setWidgetValue(store.getPreferenceValue(t.getPreferenceDefinition()));
      }
    }
  }

  /** Puts the widgets' values into the store, in one change. */
  public void transferToStore(PreferenceStore store) {
    Map<PreferenceDefinition, Object> values = new LinkedHashMap<PreferenceDefinition, Object>();
    for (PreferenceTransfer t : m_transfers) {
      if (store.hasPreferenceValue(t.getPreferenceDefinition())) {
        values.put(t.getPreferenceDefinition(), t.getWidgetValue());
      }
    }
    store.setPreferenceValues(values);
  }
}
