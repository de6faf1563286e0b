/*
 * Stand-in for JDeveloper's oracle.modeler.uml.preference.GeneralizationOptions: the page of a
 * generalization edge type (stereotype, edge type, line width).
 */
package oracle.modeler.uml.preference;

import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.preference.ui.transfer.IntegerSpinBoxTransfer;

public class GeneralizationOptions extends GenericPanelContentHandler {
  public GeneralizationOptions(String name) {
    super(GeneralizationOptionsPanel.class,
          new PreferenceDefinition[] { UMLPreferences.SHOW_STEREOTYPE,
                                       UMLPreferences.EDGE_TYPE_RECTILINEAR,
                                       UMLPreferences.MODELER_LINE_WIDTH }, name);
  }

  public static class GeneralizationOptionsPanel extends TransferPanel {
    private final JCheckBox m_showStereotype = new JCheckBox("Show stereotype");
    private final JComboBox m_edgeType = new JComboBox();
    private final NumericSpinBox m_lineWidth = new NumericSpinBox();

    public GeneralizationOptionsPanel() {
      setName("GeneralizationOptionsPanel");
      m_lineWidth.setMinimum(1);
      m_lineWidth.setMaximum(10);
      registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_showStereotype));
      registerTransfer(new ComboBoxIndexTransfer(UMLPreferences.EDGE_TYPE_RECTILINEAR,
                                                 m_edgeType));
      registerTransfer(new IntegerSpinBoxTransfer(UMLPreferences.MODELER_LINE_WIDTH,
                                                  m_lineWidth));
      Insets i = new Insets(2, 2, 2, 2);
      LayoutBuilder builder = new LayoutBuilder();
      for (JComponent c : new JComponent[] { m_showStereotype, m_edgeType, m_lineWidth }) {
        builder.add(c, i, 1, false, true);
        builder.nl();
      }
      builder.addVFiller();
      builder.addToPanel(this);
    }
  }
}
