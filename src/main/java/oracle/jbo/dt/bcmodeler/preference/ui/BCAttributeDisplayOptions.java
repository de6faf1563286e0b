/*
 * Supplies the attribute display page of the diagram preferences: beneath a hint label, a check
 * box for showing the attribute type and a text field holding the attribute exclude filter. The
 * outer handler passes its superclass the panel class, the two preference definitions, and a title
 * from the Attributes.text key of the DiagramPrefPanelResource bundle. The nested panel creates
 * its components, binding the check box through a CheckBoxTransfer and the text field through a
 * TextTransfer. It places each component on its own row and then localizes them from the same
 * bundle.
 */
package oracle.jbo.dt.bcmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.TextTransfer;

public class BCAttributeDisplayOptions 
    extends GenericPanelContentHandler {

    public BCAttributeDisplayOptions() {
        // These are the same two definitions the panel registers as transfers, so a new field
        // needs its preference in both lists.
        super(BCAttributeOptionsPanel.class, 
              new PreferenceDefinition[] {BCModelerPreferences.SHOW_ATTRIBUTE_TYPE, BCModelerPreferences.ATTRIBUTE_EXCLUDE_FILTER}, 
              BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource").getString("Attributes.text"));
    }

    public static class BCAttributeOptionsPanel 
        extends TransferPanel {

        private HintLabel m_hintText;
        private JCheckBox m_showAttributeType;
        /**
         * The label has no transfer; its text comes only from localization. It sits on the row
         * just above the field it describes.
         */
        private JLabel m_filterByTextLabel;
        private JTextField m_filterByText;

        public BCAttributeOptionsPanel() {
            super();

            // Components are created first and laid out next. Localizing comes last, once
            // addToPanel has placed them in this panel, which the ResourcePicker is started on.
            setName("BCAttributeOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponents();
        }

        /**
         * Instantiate all the UI components belonging to this panel
         */
        private void createComponents() {
            m_hintText = new HintLabel();
            m_hintText.setName("HintText");

            m_showAttributeType = new JCheckBox();
            m_showAttributeType.setName("ShowAttributeType");

            m_filterByTextLabel = new JLabel();
            m_filterByTextLabel.setName("FilterByTextLabel");

            m_filterByText = new JTextField();
            m_filterByText.setName("FilterByText");

            // If the check box registration throws, the text field registration after it is
            // skipped. The error is reported and the panel still builds, leaving the text field
            // unbound.
            try {
                registerTransfer(new CheckBoxTransfer(BCModelerPreferences.SHOW_ATTRIBUTE_TYPE, 
                                                      m_showAttributeType));

                registerTransfer(new TextTransfer(BCModelerPreferences.ATTRIBUTE_EXCLUDE_FILTER, 
                                                      m_filterByText));
            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }


        /**
         * Position the components on the panel using a LayoutBuilder object
         */
        private void layoutComponents() {
            final int insetSize = 2;
            Insets insets = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();

            // Each component takes a row of its own, with the hint first and the filter field
            // last. Each is anchored NORTHWEST, and nl() closes each row.
            Component component = m_hintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();

            component = m_showAttributeType;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, true);
            builder.nl();

            component = m_filterByTextLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();

            component = m_filterByText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();

            builder.addVFiller();
            builder.nl();

            builder.addToPanel(this);
        }

        /**
         * A failure here is reported and then rethrown as IllegalStateException, so construction
         * stops. The message names the bundle whatever the underlying cause.
         */
        private void localizeComponents() {
            try {
                ResourcePicker rp =
                    new ResourcePicker(BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource"));
                rp.start(this);
            } catch (Exception ex) {
                FeedbackManager.reportException(ex);
                throw new IllegalStateException("Cannot find resource for oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource");
            }
        }

        /**
         * Getters return the instances made in createComponents, so callers act on the same
         * components the transfers are bound to.
         */
        public HintLabel getHintText() {
            return m_hintText;
        }

        public JCheckBox getShowAttributeType() {
            return m_showAttributeType;
        }

        public JLabel getFilterByTextLabel() {
            return m_filterByTextLabel;
        }

        public JTextField getFilterByText() {
            return m_filterByText;
        }
    }

}
