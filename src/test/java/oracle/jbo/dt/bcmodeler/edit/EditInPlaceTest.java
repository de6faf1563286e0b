package oracle.jbo.dt.bcmodeler.edit;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.objects.*;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.*;

import org.junit.Test;

public class EditInPlaceTest {
  private static IlvGraphic part(IlvGraphic g, String path) {
    for (String name : path.split("/")) {
      g = ((IlvGraphicBag)g).getObject(name);
    }
    return g;
  }
  private static InPlaceEditor edit(IlvGraphic g, IlvGraphic p, String text) {
    EditInteractor.setTypedText(text);
    return ModelerConfig.getConfig(g).getExtension(EditInlineHandler.class).editInline(g, p);
  }
  private static String label(IlvGraphic g, String path) {
    return ((SingleLineText)part(g, path)).getLabel();
  }

  @Test
  public void editInPlace() throws Exception {
    DiagramFixture f = new DiagramFixture();
    f.app.getDTTypeMap().put("String", "VARCHAR2(255)");
    f.app.getDTTypeMap().put("oracle.jbo.domain.Number", "NUMBER");
    IlvGraphic eog = f.place("EntityObject", null, "Dept");
    JboEntity eo = (JboEntity)f.element(eog);
    InPlaceEditor ed = edit(eog, part(eog, "name"), "Department");
    System.out.println(ed.getText() + " " + eo.getName() + " " + label(eog, "name") + " saves " + eo.getSaveCount());
    ed = edit(eog, part(eog, "AttributeCompartment/CreateAttribute"), "Deptno : Number");
    JboEntityAttr a = (JboEntityAttr)eo.getAttributesList().get(0);
    System.out.println(ed.isReinvoked() + " " + eo.getAttributesList() + " " + a.getType() + " " + a.getColumnType() + " " + a.isPrimaryKey() + " saves " + eo.getSaveCount());
    ListShape ls = (ListShape)part(eog, "AttributeCompartment");
    System.out.println(ls.getMembers());
    for (ListShapeMember m : ls.getMembers()) System.out.println(m.getText());
    ed = edit(eog, ls.getMembers().get(0), "DeptId : String");
    System.out.println(ed.getText() + " " + a.getName() + " " + a.getType() + " " + a.getColumnType());
    ls = (ListShape)part(eog, "AttributeCompartment");
    for (ListShapeMember m : ls.getMembers()) System.out.println(m.getText());
    ed = edit(eog, part(eog, "package"), "model.hr");
    System.out.println(ed.getText() + " " + eo.getPackageName() + " " + label(eog, "package") + " saves " + eo.getSaveCount());
    ed = edit(eog, part(eog, "package"), "model..bad");
    System.out.println(ed.getText() + " " + eo.getPackageName() + " " + label(eog, "package") + DtuUtil.getMessages());
    IlvManager mgr = f.context.getExtension(IlvManager.class);
    ModelerConfig.getConfig(mgr).getExtension(PreferencesProvider.class).getPreferenceStore(mgr).setPreferenceValue(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL, true);
    System.out.println(label(eog, "name"));
    ed = edit(eog, part(eog, "name"), "The Department");
    System.out.println(ed.getText() + " " + eo.getName() + " " + eo.getDiagramDisplayName() + " " + label(eog, "name"));
    IlvGraphic eog2 = f.place("EntityObject", null, "Emp");
    System.out.println(label(eog2, "name"));
  }
}
