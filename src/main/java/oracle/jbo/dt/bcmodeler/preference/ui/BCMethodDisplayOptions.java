/*
 * Defines the method display preference page for the business components modeler. An outer handler
 * reads its page title from a resource bundle and hands its panel class and six preference
 * definitions to GenericPanelContentHandler. A nested panel holds the matching controls. Its
 * constructor creates the controls and registers one transfer per preference, lays them out, then
 * applies text from a single bundle. Three checkboxes cover the display flags, two combo boxes
 * cover parameter display and the visibility filter, and a text field holds the exclude filter.
 */
package oracle.jbo.dt.bcmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxSelectionTransfer;
import oracle.modeler.preference.ui.transfer.TextTransfer;

/**
 * Unlike the diagram page, this handler takes no name argument. Its title comes from the
 * Methods.text key of the business-components bundle, read each time a handler is constructed.
 */
public class BCMethodDisplayOptions extends GenericPanelContentHandler {
    public BCMethodDisplayOptions() {
        super(BCMethodOptionsPanel.class,
              new PreferenceDefinition[] {
                                          BCModelerPreferences.SHOW_OPERATION_VISIBILITY,
                                          BCModelerPreferences.SHOW_OPERATION_TYPE,
                                          BCModelerPreferences.SHOW_OPERATION_STATIC,
                                          BCModelerPreferences.SHOW_PARAMETERS,
                                          BCModelerPreferences.OPERATION_VISIBILITY_FILTER,
                                          BCModelerPreferences.OPERATION_EXCLUDE_FILTER
                                        },
              BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource").getString("Methods.text"));
    }
    
    /**
     * The hint label and the three plain labels only show text. Each of the other six controls is
     * tied to one of the six preferences.
     */
    public static class BCMethodOptionsPanel extends TransferPanel {
        private HintLabel m_hintText;
        private JCheckBox m_showVisibility;
        private JCheckBox m_showReturnType;
        private JCheckBox m_showStatic;
        private JLabel m_showParametersLabel;
        private JComboBox m_showParameters;
        private JLabel m_filterByVisbilityLabel;
        private JComboBox m_filterByVisbility;
        private JLabel m_filterByTextLabel;
        private JTextField m_filterByText;

        /**
         * createComponents must run first, since the layout and localizing steps use the fields it
         * assigns.
         */
        public BCMethodOptionsPanel() {
            setName("BCMethodOptionsPanel");

            createComponents();
            layoutComponents();
            localizeComponents();
        }

        private void createComponents() {
            m_hintText = new HintLabel();
            m_hintText.setName("HintText");
            m_showVisibility = new JCheckBox();
            m_showVisibility.setName("ShowVisibility");
            m_showReturnType = new JCheckBox();
            m_showReturnType.setName("ShowReturnType");
            m_showStatic = new JCheckBox();
            m_showStatic.setName("ShowStatic");
            m_showParametersLabel = new JLabel();
            m_showParametersLabel.setName("ShowParametersLabel");
            m_showParameters = new JComboBox();
            m_showParameters.setName("ShowParameters");
            m_filterByVisbilityLabel = new JLabel();
            m_filterByVisbilityLabel.setName("FilterByVisbilityLabel");
            m_filterByVisbility = new JComboBox();
            m_filterByVisbility.setName("FilterByVisbility");
            m_filterByTextLabel = new JLabel();
            m_filterByTextLabel.setName("FilterByTextLabel");
            m_filterByText = new JTextField();
            m_filterByText.setName("FilterByText");
            // One try block covers all six registrations. If any call throws, the exception is
            // reported and the registrations after it are skipped, while construction of the panel
            // continues.
            try {
                registerTransfer(new CheckBoxTransfer(BCModelerPreferences.SHOW_OPERATION_VISIBILITY,
                                                      m_showVisibility));
                registerTransfer(new CheckBoxTransfer(BCModelerPreferences.SHOW_OPERATION_TYPE,
                                                      m_showReturnType));
                registerTransfer(new CheckBoxTransfer(BCModelerPreferences.SHOW_OPERATION_STATIC,
                                                      m_showStatic));
                // Parameter display uses ComboBoxIndexTransfer, while the visibility filter below
                // uses ComboBoxSelectionTransfer. The two combo boxes are therefore stored through
                // different transfer types.
                registerTransfer(new ComboBoxIndexTransfer(BCModelerPreferences.SHOW_PARAMETERS,
                                                           m_showParameters));
                registerTransfer(new ComboBoxSelectionTransfer(BCModelerPreferences.OPERATION_VISIBILITY_FILTER,
                                                               m_filterByVisbility));
                // The exclude filter is stored as the text field's text through TextTransfer.
                registerTransfer(new TextTransfer(BCModelerPreferences.OPERATION_EXCLUDE_FILTER,
                                                  m_filterByText));
            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }

        /**
         * Places the hint text first. Then each label gets its own row directly above its control,
         * rather than sharing a row as on the diagram page. Only the visibility and return type
         * checkboxes share a row. A vertical filler and the addToPanel call come last.
         */
        private void layoutComponents() {


            int insetSize = 2;
            Insets insets = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();


            Component c = m_hintText;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The hint text takes the first row, above all options.
            builder.add(c, insets, 2, false, true);
            builder.nl();

            c = m_showVisibility;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            // There is no nl() between these two adds, so visibility and return type sit side by
            // side, with no horizontal gap between them.
            c = m_showReturnType;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();

            c = m_showStatic;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();

            c = m_showParametersLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();

            c = m_showParameters;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();

            c = m_filterByVisbilityLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();

            c = m_filterByVisbility;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();

            c = m_filterByTextLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();

            c = m_filterByText;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();

            // The filler goes after all option rows, and addToPanel places the finished layout
            // into this panel, so it stays last.
            builder.addVFiller();
            builder.nl();

            builder.addToPanel(this);


        }

        /**
         * Applies a single bundle to the whole panel. Any exception while loading or applying it
         * is reported and rethrown as IllegalStateException, which aborts the panel constructor.
         */
        private void localizeComponents() {
            ResourcePicker rp = null;
            try {
                rp = new ResourcePicker(BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource"));
                rp.start(this);
            } catch (Exception ex) {
                FeedbackManager.reportException(ex);
                throw new IllegalStateException("Cannot find resource for oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource");
            }
        }


        /**
         * These accessors return the live controls held in the fields, not copies.
         */
        public HintLabel getHintText() {
            return m_hintText;
        }

        public JCheckBox getShowVisibility() {
            return m_showVisibility;
        }

        public JCheckBox getShowReturnType() {
            return m_showReturnType;
        }

        public JCheckBox getShowStatic() {
            return m_showStatic;
        }

        public JLabel getShowParametersLabel() {
            return m_showParametersLabel;
        }

        public JComboBox getShowParameters() {
            return m_showParameters;
        }

        public JLabel getFilterByVisbilityLabel() {
            return m_filterByVisbilityLabel;
        }

        public JComboBox getFilterByVisbility() {
            return m_filterByVisbility;
        }

        public JLabel getFilterByTextLabel() {
            return m_filterByTextLabel;
        }

        public JTextField getFilterByText() {
            return m_filterByText;
        }
    }
}
