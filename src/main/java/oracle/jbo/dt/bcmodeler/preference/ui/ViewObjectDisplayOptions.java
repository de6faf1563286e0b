/*
 * Builds a display-options preference page with a hint and five checkboxes: package, stereotype,
 * attributes, operations and usages. The handler gives GenericPanelContentHandler the panel class,
 * five preference definitions and a title from the DiagramPrefPanelResource bundle. The panel
 * constructor creates the components and binds every checkbox to one of those five preferences,
 * lays them out mostly two per row, and then localizes the panel from the same bundle, so both
 * later steps depend on the fields the first assigns.
 */
package oracle.jbo.dt.bcmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;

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

public class ViewObjectDisplayOptions extends GenericPanelContentHandler {
    public ViewObjectDisplayOptions() {
        // The five definitions are the five preferences bound in createComponents; a missing
        // DisplayOptions.text key makes getString throw before any panel is built.
        super(ViewObjectDisplayOptionsPanel.class, 
              new PreferenceDefinition[] { BCModelerPreferences.BC_MODELER_SHOW_PACKAGE,
                                           BCModelerPreferences.BC_MODELER_SHOW_STEREOTYPE,
                                           BCModelerPreferences.SHOW_ATTRIBUTES,
                                           BCModelerPreferences.BC_MODELER_SHOW_OPERATIONS,
                                           BCModelerPreferences.SHOW_INNER_CLASSES},
              BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource").getString("DisplayOptions.text"));
    }
    
    public static class ViewObjectDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_hintText;
        private JCheckBox m_showPackage;
        private JCheckBox m_showStereotype;
        private JCheckBox m_showAttributes;
        private JCheckBox m_showOperations;
        private JCheckBox m_showUsages;
        

    
        /**
         * The three steps must stay in this order, because layout and localization read the fields
         * createComponents assigns.
         */
        public ViewObjectDisplayOptionsPanel() {
            setName("ViewObjectOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponents();
        }


    private void createComponents() {

        
		m_hintText = new HintLabel();
		m_hintText.setName("HintText");
		
		
		m_showPackage = new JCheckBox();
		m_showPackage.setName("ShowPackage");
		

		
		m_showStereotype = new JCheckBox();
		m_showStereotype.setName("ShowStereotype");		
		
		m_showAttributes = new JCheckBox();
		m_showAttributes.setName("ShowAttributes");
		
        
		// Named ShowMethods but bound to BC_MODELER_SHOW_OPERATIONS.
		m_showOperations = new JCheckBox();
		m_showOperations.setName("ShowMethods");
		
        
		// The usages checkbox is named ShowUsages and drives SHOW_INNER_CLASSES, not a preference
		// of its own.
		m_showUsages = new JCheckBox();
		m_showUsages.setName("ShowUsages");
		
        
        
        // Each failure is reported and swallowed, so the panel still builds; calls after the
        // failing one never run, leaving those checkboxes unbound.
        try {
            registerTransfer(new CheckBoxTransfer(BCModelerPreferences.BC_MODELER_SHOW_PACKAGE,m_showPackage));
			registerTransfer(new CheckBoxTransfer(BCModelerPreferences.BC_MODELER_SHOW_STEREOTYPE,m_showStereotype));
			registerTransfer(new CheckBoxTransfer(BCModelerPreferences.SHOW_ATTRIBUTES,m_showAttributes));
			registerTransfer(new CheckBoxTransfer(BCModelerPreferences.BC_MODELER_SHOW_OPERATIONS,m_showOperations));
			registerTransfer(new CheckBoxTransfer(BCModelerPreferences.SHOW_INNER_CLASSES,m_showUsages));
        } catch (Exception e) {
            FeedbackManager.reportException(e);
        }
    }

        

    private void layoutComponents() {
        final int insetSize = 2;
        Insets insets = new Insets(insetSize, insetSize, insetSize, insetSize);
        LayoutBuilder builder = new LayoutBuilder();
        Component c;
    
    
            // The hint gets its own row, added with 2 where paired checkboxes use 1.
            c = m_hintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();
    
            // nl() follows every second checkbox, giving rows of package with stereotype and
            // attributes with operations.
            c = m_showPackage;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
    
            c = m_showStereotype;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();
    
            c = m_showAttributes;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
    
            c = m_showOperations;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 1, false, true);
            builder.nl();
    
            // Usages has the last row to itself and, like the hint, is added with 2.
            c = m_showUsages;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, insets, 2, false, true);
            builder.nl();
    
    
        // The filler after the last row, with NORTHWEST anchors, keeps the controls at the
        // top-left.
        builder.addVFiller();
        builder.nl();
    
        builder.addToPanel(this);
    }
    
    
    private void localizeComponents() {

        try {
            ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource"));
            rp.start(this);
        } catch (Exception ex) {
            // A localization failure is reported and rethrown as IllegalStateException, so
            // constructing the panel fails.
            FeedbackManager.reportException(ex);
            throw new IllegalStateException("Cannot find resource for oracle.jbo.dt.bcmodeler.res.DiagramPrefPanelResource"); 
        }
    }
 
    
    /**
     * Getters return the live components, so callers act on the panel's own controls.
     */
    public HintLabel getHintText() {
        return m_hintText;
    }  
 
    public JCheckBox getShowPackage() {
        return m_showPackage;
    }  
 
    public JCheckBox getShowStereotype() {
        return m_showStereotype;
    }  
 
    public JCheckBox getShowAttributes() {
        return m_showAttributes;
    }  
 
    public JCheckBox getShowOperations() {
        return m_showOperations;
    }  
 
    public JCheckBox getShowUsages() {
        return m_showUsages;
    }   
        }   
    }
