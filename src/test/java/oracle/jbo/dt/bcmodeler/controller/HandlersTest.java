package oracle.jbo.dt.bcmodeler.controller;

import static org.junit.Assert.*;

import ilog.views.*;
import java.util.*;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.*;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.*;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.shape.graphic.*;

import org.junit.Test;

public class HandlersTest {
  static void dump(Object g, String ind) {
    System.out.println(ind + g + " " + (g instanceof IlvGraphic ? ModelerConfig.getConfig((IlvGraphic)g) : ""));
    if (g instanceof IlvManager) {
      IlvGraphicEnumeration e = ((IlvManager)g).getObjects();
      while (e.hasMoreElements()) dump(e.nextElement(), ind + "  ");
    }
  }

  @Test
  public void probe() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    EditInteractor.setTypedText("Deptno : Number");
    IlvGraphic p = ((IlvGraphicBag)((IlvGraphicBag)dept).getObject("AttributeCompartment")).getObject("CreateAttribute");
    ModelerConfig.getConfig(dept).getExtension(EditInlineHandler.class).editInline(dept, p);
    IlvGraphic vo = f.place("ViewObject", null, "DeptView");
    IlvGraphic eu = f.place("EntityObjectInstance", vo, "Dept");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic am2 = f.place("ApplicationModule", null, "Other");
    IlvGraphic voi = f.place("ViewObjectInstance", am, "DeptView");
    IlvGraphic ami = f.place("ApplicationModuleInstance", am, "Other");
    IlvLinkImage gen = f.draw("EOGeneralization", emp, dept, null);
    System.out.println(eu + " " + voi + " " + ami + " " + gen + " " + (gen != null ? f.element(gen) : null));
    dump(f.context.getExtension(IlvManager.class), "");
    System.out.println(DtuUtil.getMessages());
    for (Throwable t : FeedbackManager.getReportedExceptions()) t.printStackTrace();
  }
}
