/*
 * Drives the preference pages of an ADF BC diagram through DiagramFixture and checks that the
 * diagram follows what they store. It first checks that defaults are registered for three settings
 * keys. For the diagram's page and then the entity object page, it loads a PreferenceStore into
 * the page with onEntry, changes a named Swing control, writes the page back with onExit, and
 * asserts both the stored value and the change on the Dept shape. It ends by building the page of
 * each other shape type against the Dept shape's store. The find helper locates a control by its
 * component name.
 */
package oracle.jbo.dt.bcmodeler.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Modifier;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.jdevx.methods.BcmMethodUtility;
import oracle.jbo.dt.objects.JboEntity;
import oracle.modeler.bmprefs.group.LegacyGroupDefaultsInitializer;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.SingleLineText;

import org.junit.Test;

/**
 * J21: the preference defaults, the diagram's page and the per-type pages; the mediators follow them.
 */
public class PreferencesTest {

  @Test
  public void pagesShowAndStoreValuesThatTheDiagramFollows() throws Exception {
    DiagramFixture f = new DiagramFixture();
    for (String key : new String[] { BCModelerPreferences.ADFBC_DIAGRAM_SETTINGS_KEY, BCModelerPreferences.EO_SETTINGS_KEY,
                                     BCModelerPreferences.GENERALIZATION_SETTINGS_KEY }) {
      // The key is the assertion message, so a failure names which settings group has no
      // registered definitions.
      assertTrue(key, LegacyGroupDefaultsInitializer.getRegisteredDefinitions(key).length > 0);
    }
    // The display name differs from the name "Dept", so the name label shows which one is in use
    // once logical names are switched on.
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    ((JboEntity)f.element(dept)).setDiagramDisplayName("Department");

    // the diagram's page: logical names
    ModelerConfig diagramConfig = f.context.getDiagramInfo().getDiagramConfig();
    PanelContentHandler page = diagramConfig.getExtension(PanelContentHandler.class);
    PreferenceStore store = diagramConfig.getExtension(PreferencesProvider.class).getPreferenceStore(dept);
    // onEntry loads the store's values into the page's controls, and onExit copies the controls
    // back. A control change reaches the store only through the later onExit.
    page.onEntry(store);
    JCheckBox logical = (JCheckBox)find(page.getComponent(), "ShowLogicalNames");
    assertFalse(logical.isSelected());
    logical.setSelected(true);
    page.onExit(store);
    assertEquals(Boolean.TRUE, store.getPreferenceValue(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL));
    // With logical names on, the label shows the display name "Department" instead of the entity
    // name "Dept".
    assertEquals("Department", ((SingleLineText)((IlvGraphicBag)dept).getObject("name")).getLabel());

    // the entity objects' page: operations
    ModelerConfig eoConfig = ModelerConfig.getConfig(dept);
    page = eoConfig.getExtension(PanelContentHandler.class);
    store = eoConfig.getExtension(PreferencesProvider.class).getPreferenceStore(dept);
    page.onEntry(store);
    JCheckBox operations = (JCheckBox)find(page.getComponent(), "ShowMethods");
    assertFalse(operations.isSelected());
    // Operations start hidden, matching the unchecked box, so the compartment becomes visible only
    // after the onExit below.
    assertFalse(((IlvGraphicBag)dept).getObject("OperationCompartment").isVisible());
    operations.setSelected(true);
    page.onExit(store);
    assertEquals(Boolean.TRUE, store.getPreferenceValue(BCModelerPreferences.BC_MODELER_SHOW_OPERATIONS));
    assertTrue(((IlvGraphicBag)dept).getObject("OperationCompartment").isVisible());
    // operations filtered by their visibility
    JboEntity d = (JboEntity)f.element(dept);
    // Gives DeptImpl two business methods, one public and one private, so the visibility filter
    // has something to drop.
    int row = BcmMethodUtility.METHOD_FILETYPE_ROW;
    BcmMethodUtility.setJavaClass(d, row, new JavaClass("model.DeptImpl"));
    BcmMethodUtility.addMethod(d, row, BcmMethodUtility.METHOD_CATEGORY_BUSINESS, Modifier.PUBLIC, "void", "raise", new String[0][], null, null);
    BcmMethodUtility.addMethod(d, row, BcmMethodUtility.METHOD_CATEGORY_BUSINESS, Modifier.PRIVATE, "void", "check", new String[0][], null, null);
    ((JComboBox)find(page.getComponent(), "FilterByVisbility")).setSelectedItem("PUBLIC");
    // onExit is called again without a new onEntry. It writes the combo's "PUBLIC" choice into the
    // same store, and the compartment is rebuilt from it.
    page.onExit(store);
    StringBuilder shown = new StringBuilder();
    for (ListShapeMember m : ((ListShape)((IlvGraphicBag)dept).getObject("OperationCompartment")).getMembers()) {
      shown.append(m.getLabel()).append(';');
    }
    // The category heading followed by "+ raise (): void". The private method check is filtered
    // out.
    assertEquals("\u00abBusiness\u00bb;+ raise (): void;", shown.toString());

    // every shape type's page builds and shows its store
    for (String shapeId : new String[] { "EntityObjectInstance", "BC4JDomain", "ViewObject", "ViewObjectInstance", "ApplicationModule",
                                         "ApplicationModuleInstance", "BC4JAssociation", "ViewLink", "ViewLinkInstance", "EOGeneralization" }) {
      ModelerConfig config = f.context.getConfig(shapeId);
      page = config.getExtension(PanelContentHandler.class);
      // Every page gets the Dept shape's store, whatever its shape type, so this checks only that
      // each page builds.
      page.onEntry(config.getExtension(PreferencesProvider.class).getPreferenceStore(dept));
      assertTrue(shapeId, page.getComponent() != null);
    }
  }

  /**
   * Depth-first, pre-order search by component name that returns the first match or null. Callers
   * cast and use the result directly, so an unknown name ends in a NullPointerException.
   */
  private static Component find(Component c, String name) {
    if (name.equals(c.getName())) {
      return c;
    }
    if (c instanceof Container) {
      for (Component child : ((Container)c).getComponents()) {
        Component found = find(child, name);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
