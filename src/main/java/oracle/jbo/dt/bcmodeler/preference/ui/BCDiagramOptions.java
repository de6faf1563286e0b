/*
 * Defines the diagram preference page for the business components modeler. An outer handler hands
 * its panel class and the thirteen preference definitions it covers to GenericPanelContentHandler,
 * and a nested panel builds the matching Swing controls. The panel constructor runs three steps in
 * fixed order: it creates the controls and registers a transfer tying each one to a preference,
 * arranges them in rows, and applies text from two resource bundles. It then sets the spin box
 * ranges and enable states. The handler's definition list and the panel's registered transfers
 * name the same thirteen preferences, so the two lists must be kept in step when an option is
 * added or removed.
 */
package oracle.jbo.dt.bcmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bm.util.ResourcePicker;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.javatools.util.SwingUtils;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.preference.ui.transfer.IntegerSpinBoxTransfer;

/**
 * Takes its display name from the caller. It passes the panel as a class rather than an instance,
 * together with the preferences that panel edits.
 */
public class BCDiagramOptions extends GenericPanelContentHandler {
    public BCDiagramOptions(String name) {
        // DIAGRAM_LOGICAL_MODEL is the only business-components preference here; the other twelve
        // come from the shared BasePreferences.
        super(BCDiagramOptionsPanel.class,
              new PreferenceDefinition[] {
                                          BCModelerPreferences.DIAGRAM_LOGICAL_MODEL,
                                          BasePreferences.DIAGRAM_SHOW_PAGE_BREAKS,
                                          BasePreferences.DIAGRAM_SHOW_GRID,
                                          BasePreferences.DIAGRAM_SNAP_TO_GRID,
                                          BasePreferences.DIAGRAM_GRID_SIZE,
                                          BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE,
                                          BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH,
                                          BasePreferences.DIAGRAM_LAYOUT,
                                          BasePreferences.DIAGRAM_CONTAINER_LAYOUT,
                                          BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE,
                                          BasePreferences.DIAGRAM_PAGE_ORIENTATION,
                                          BasePreferences.DIAGRAM_ANTIALIAS_TEXT,
                                          BasePreferences.EDGE_CROSSING_TYPE
                                        }, name);
    }

    /**
     * The TransferPanel holding the diagram options.
     */
    public static class BCDiagramOptionsPanel extends TransferPanel {
        /**
         * Each non-label control below is paired with one preference by a transfer in
         * createComponents. The labels have no transfer and are linked to their control only
         * through setLabelFor.
         */
        private JCheckBox m_showLogicalNames;
        private JCheckBox m_showPageBorders;
        private JCheckBox m_showGrid;
        private JCheckBox m_enableGrid;
        private JLabel m_gridSizeLabel;
        private NumericSpinBox m_gridSize;
        private JLabel m_maxEntriesShownInListLabel;
        private NumericSpinBox m_maxEntriesShownInList;
        private JLabel m_maxWidthLabel;
        private NumericSpinBox m_maxWidth;
        private JLabel m_diagramLayoutStyleLabel;
        private JComboBox m_diagramLayoutStyle;
        private JLabel m_containerLayoutStyleLabel;
        private JComboBox m_containerLayoutStyle;
        private JLabel m_layoutDistanceLabel;
        private NumericSpinBox m_layoutDistance;
        private JLabel m_orientationLabel;
        private JComboBox m_orientation;
        private JCheckBox m_antialiasText;
        private JLabel m_edgeCrossingsLabel;
        private JComboBox m_edgeCrossings;

        /**
         * layoutComponents and localizeComponents work on the fields that createComponents
         * assigns, so createComponents has to run first.
         */
        public BCDiagramOptionsPanel() {
            setName("BCDiagramOptionsPanel");

            createComponents();
            layoutComponents();
            localizeComponents();
            
            // The ranges bound what a user can pick: grid size 1 to 100, entries per shape 2 to
            // 100, shape width 50 to 1000 and layout distance 10 to 300. They are applied after
            // createComponents has already registered the transfers for these spin boxes.
            m_gridSize.setMaximum(100);
            m_gridSize.setMinimum(1);
            m_gridSize.setEnabled(true);
            m_gridSizeLabel.setEnabled(true);

            m_maxEntriesShownInList.setMaximum(100);
            m_maxEntriesShownInList.setMinimum(2);
            m_maxEntriesShownInList.setEnabled(true);
            
            m_maxWidth.setMaximum(1000);
            m_maxWidth.setMinimum(50);
            m_maxWidth.setEnabled(true);
            m_maxWidthLabel.setEnabled(true);

            m_layoutDistance.setMaximum(300);
            m_layoutDistance.setMinimum(10);
            m_layoutDistance.setEnabled(true);
            m_layoutDistanceLabel.setEnabled(true);
            
            // When SwingUtils.useTextAntialiasing() returns true, the checkbox is disabled so the
            // user cannot change it. Its transfer is still registered in createComponents.
            if (SwingUtils.useTextAntialiasing())
                m_antialiasText.setEnabled(false);
                
            m_showLogicalNames.setEnabled(true);
        }



        /**
         * Builds every control and gives each a component name. It then links labels to controls
         * and registers one transfer per preference, thirteen in all.
         */
        private void createComponents() {
            m_showPageBorders = new JCheckBox();
            m_showPageBorders.setName("ShowPageBorders");
            m_showGrid = new JCheckBox();
            m_showGrid.setName("ShowGrid");
            m_enableGrid = new JCheckBox();
            m_enableGrid.setName("EnableGrid");
            m_gridSizeLabel = new JLabel();
            m_gridSizeLabel.setName("GridSizeLabel");
            m_gridSize = new NumericSpinBox();
            m_gridSize.setName("GridSize");
            m_maxEntriesShownInListLabel = new JLabel();
            m_maxEntriesShownInListLabel.setName("MaxEntriesShownInListLabel");
            m_maxEntriesShownInList = new NumericSpinBox();
            m_maxEntriesShownInList.setName("MaxEntriesShownInList");
            m_maxWidthLabel = new JLabel();
            m_maxWidthLabel.setName("MaxWidthLabel");
            m_maxWidth = new NumericSpinBox();
            m_maxWidth.setName("MaxWidth");
            m_diagramLayoutStyleLabel = new JLabel();
            m_diagramLayoutStyleLabel.setName("DiagramLayoutStyleLabel");
            m_diagramLayoutStyle = new JComboBox();
            m_diagramLayoutStyle.setName("DiagramLayoutStyle");
            m_containerLayoutStyleLabel = new JLabel();
            m_containerLayoutStyleLabel.setName("ContainerLayoutStyleLabel");
            m_containerLayoutStyle = new JComboBox();
            m_containerLayoutStyle.setName("ContainerLayoutStyle");
            m_layoutDistanceLabel = new JLabel();
            m_layoutDistanceLabel.setName("LayoutDistanceLabel");
            m_layoutDistance = new NumericSpinBox();
            m_layoutDistance.setName("LayoutDistance");
            m_orientationLabel = new JLabel();
            m_orientationLabel.setName("OrientationLabel");
            m_orientation = new JComboBox();
            m_orientation.setName("Orientation");
            m_antialiasText = new JCheckBox();
            m_antialiasText.setName("AntialiasText");
            m_showLogicalNames = new JCheckBox();
            m_showLogicalNames.setName("ShowLogicalNames");

            // setLabelFor lets a label's mnemonic move focus to its control and tells
            // accessibility tools which control the label describes.
            m_gridSizeLabel.setLabelFor(m_gridSize);
            m_maxEntriesShownInListLabel.setLabelFor(m_maxEntriesShownInList);
            m_maxWidthLabel.setLabelFor(m_maxWidth);
            m_diagramLayoutStyleLabel.setLabelFor(m_diagramLayoutStyle);
            m_containerLayoutStyleLabel.setLabelFor(m_containerLayoutStyle);
            m_layoutDistanceLabel.setLabelFor(m_layoutDistance);
            m_orientationLabel.setLabelFor(m_orientation);
            
            // The edge crossing pair is created and linked after the others, and its component
            // names (EdgeCrossingType...) differ from its field names.
            m_edgeCrossingsLabel = new JLabel();
            m_edgeCrossingsLabel.setName("EdgeCrossingTypeLabel");
            m_edgeCrossings = new JComboBox();
            m_edgeCrossings.setName("EdgeCrossingType");
            m_edgeCrossingsLabel.setLabelFor(m_edgeCrossings);
            // All thirteen registrations share one try block. If any transfer constructor or
            // registerTransfer call throws, the exception is reported and every registration after
            // it is skipped. The panel is still built, leaving those later controls without a
            // transfer.
            try {
                // CheckBoxTransfer binds the five boolean options and IntegerSpinBoxTransfer the
                // four numeric ones. ComboBoxIndexTransfer binds the four list choices: diagram
                // layout, container layout, orientation and edge crossing type.
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_SHOW_PAGE_BREAKS,
                                                      m_showPageBorders));
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_SHOW_GRID, m_showGrid));
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_SNAP_TO_GRID,
                                                      m_enableGrid));
                registerTransfer(new IntegerSpinBoxTransfer(BasePreferences.DIAGRAM_GRID_SIZE,
                                                            m_gridSize));
                registerTransfer(new IntegerSpinBoxTransfer(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE,
                                                            m_maxEntriesShownInList));
                registerTransfer(new IntegerSpinBoxTransfer(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH,
                                                            m_maxWidth));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_LAYOUT,
                                                           m_diagramLayoutStyle));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_CONTAINER_LAYOUT,
                                                           m_containerLayoutStyle));
                registerTransfer(new IntegerSpinBoxTransfer(BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE,
                                                            m_layoutDistance));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_PAGE_ORIENTATION,
                                                           m_orientation));
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_ANTIALIAS_TEXT,
                                                      m_antialiasText));
                registerTransfer(new CheckBoxTransfer(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL,
                                                      m_showLogicalNames));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.EDGE_CROSSING_TYPE, m_edgeCrossings));
            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }

        /**
         * Lays the options out as rows, each usually a label, a horizontal gap and its control,
         * ended by nl(). Grid display and snapping share one row, and antialiasing shares one with
         * logical names. A vertical filler follows the last row.
         */
        private void layoutComponents() {

            // Two pixels of padding on every side of each component.
            int insetSize = 2;
            Insets insets = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();

            Component c = m_showPageBorders;

            // The anchor is reset to NORTHWEST before every add. Since all calls use the same
            // value, alignment only changes if one of these calls is edited.
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // Page borders sit alone on the first row, with no label or gap.
            builder.add(c, insets, 1, false, false);
            builder.nl();

            c = m_showGrid;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            // The gap keeps showGrid and enableGrid apart on one shared row.
            builder.addHGap();
            c = m_enableGrid;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();

            c = m_gridSizeLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_gridSize;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.nl();

            c = m_maxEntriesShownInListLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_maxEntriesShownInList;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.nl();

            c = m_maxWidthLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_maxWidth;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.nl();

            c = m_diagramLayoutStyleLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_diagramLayoutStyle;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();

            c = m_containerLayoutStyleLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_containerLayoutStyle;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();

            c = m_layoutDistanceLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_layoutDistance;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.nl();

            c = m_orientationLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_orientation;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();

            // Antialiasing and logical names share a row, the same way as the grid pair above.
            c = m_antialiasText;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_showLogicalNames;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();

            c = m_edgeCrossingsLabel;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, false);
            builder.addHGap();
            c = m_edgeCrossings;

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();

            // addToPanel places the built layout into this panel, so it comes after every row and
            // the filler.
            builder.addVFiller();
            builder.nl();

            builder.addToPanel(this);

        }


        /**
         * Applies text from two bundles in turn, each to the whole panel: the shared modeler
         * bundle first, then the business-components bundle. Any exception from loading or
         * applying either bundle is reported and rethrown as IllegalStateException. That aborts
         * the panel constructor, unlike createComponents, which reports failures and carries on.
         */
        private void localizeComponents() {
            ResourcePicker rp = null;
            try {
                rp =
new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
                rp.start(this);
            } catch (Exception ex) {
                FeedbackManager.reportException(ex);
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }

            // The second bundle is applied to the same panel after the first has been applied.
            try {
                rp =
new ResourcePicker(BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource"));
                rp.start(this);
            } catch (Exception ex) {
                FeedbackManager.reportException(ex);
                throw new IllegalStateException("Cannot find resource for oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource");
            }
        }


        /**
         * These accessors return the live controls held in the fields, not copies, so changes made
         * through them act on the panel itself.
         */
        public JCheckBox getShowPageBorders() {
            return m_showPageBorders;
        }

        public JCheckBox getShowGrid() {
            return m_showGrid;
        }

        public JCheckBox getEnableGrid() {
            return m_enableGrid;
        }

        public JLabel getGridSizeLabel() {
            return m_gridSizeLabel;
        }

        public NumericSpinBox getGridSize() {
            return m_gridSize;
        }

        public JLabel getMaxEntriesShownInListLabel() {
            return m_maxEntriesShownInListLabel;
        }

        public NumericSpinBox getMaxEntriesShownInList() {
            return m_maxEntriesShownInList;
        }

        public JLabel getMaxWidthLabel() {
            return m_maxWidthLabel;
        }

        public NumericSpinBox getMaxWidth() {
            return m_maxWidth;
        }

        public JLabel getDiagramLayoutStyleLabel() {
            return m_diagramLayoutStyleLabel;
        }

        public JComboBox getDiagramLayoutStyle() {
            return m_diagramLayoutStyle;
        }

        public JLabel getContainerLayoutStyleLabel() {
            return m_containerLayoutStyleLabel;
        }

        public JComboBox getContainerLayoutStyle() {
            return m_containerLayoutStyle;
        }

        public JLabel getLayoutDistanceLabel() {
            return m_layoutDistanceLabel;
        }

        public NumericSpinBox getLayoutDistance() {
            return m_layoutDistance;
        }

        public JLabel getOrientationLabel() {
            return m_orientationLabel;
        }

        public JComboBox getOrientation() {
            return m_orientation;
        }

        public JCheckBox getAntialiasText() {
            return m_antialiasText;
        }

        public JCheckBox getShowLogicalNames() {
            return m_showLogicalNames;
        }

        public JLabel getEdgeCrossingsLabel() {
            return m_edgeCrossingsLabel;
        }

        public JComboBox getEdgeCrossings() {
            return m_edgeCrossings;
        }
    }
}
