package oracle.jbo.dt.bcmodeler.bridge;

import static org.junit.Assert.*;

import ilog.views.*;

import java.net.URL;
import java.util.*;

import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.*;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.*;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.SingleLineText;

import org.junit.Test;

public class DiagramSyncTest {
  static ModelerContext open(DiagramFixture f, String name) throws Exception {
    ModelerNode n = (ModelerNode)NodeFactory.findOrCreate(new URL(f.node.getURL(), name + ".adfbc_diagram"));
    f.project.add(n);
    return n.open(new Context(f.workspace, f.project));
  }

  static void dump(IlvManager m, String ind) {
    IlvGraphicEnumeration e = m.getObjects();
    while (e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      ElementReference r = ElementReferenceManager.getElementReference(g);
      if (r == null) continue;
      System.out.println(ind + r.getId() + " " + g.getClass().getSimpleName() + (g instanceof IlvLinkImage ? " " + ((IlvLinkImage)g).getFrom().getClass().getSimpleName()+"->"+((IlvLinkImage)g).getTo().getClass().getSimpleName() : "") + (g instanceof oracle.modeler.shape.graphic.MultiplexGraphic ? " " + ((oracle.modeler.shape.graphic.MultiplexGraphic)g).getPresentation() : ""));
      if (g instanceof IlvManager) dump((IlvManager)g, ind + "  ");
    }
  }

  private IlvGraphic usage(DiagramFixture f, String shapeId, IlvGraphic parent, IlvGraphic of) throws Exception {
    LocateDialog.setChoice(new ElementReference[] { ElementReferenceManager.getElementReference(of) });
    try {
      return f.place(shapeId, parent, f.element(of) + "1");
    } finally {
      LocateDialog.setChoice(null);
    }
  }

  @Test
  public void probe() throws Exception {
    DiagramFixture f = new DiagramFixture();
    int errors = FeedbackManager.getReportedExceptions().size();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    IlvGraphic boss = f.place("EntityObject", null, "Boss");
    f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    f.draw("EOGeneralization", boss, emp, null);
    IlvGraphic dv = f.place("ViewObject", null, "DeptView");
    IlvGraphic ev = f.place("ViewObject", null, "EmpView");
    usage(f, "EntityObjectInstance", dv, dept);
    usage(f, "EntityObjectInstance", ev, emp);
    f.draw("ViewLink", dv, ev, "DeptEmpLink");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic di = usage(f, "ViewObjectInstance", am, dv);
    IlvGraphic ei = usage(f, "ViewObjectInstance", am, ev);
    f.draw("ViewLinkInstance", di, ei, "DeptEmpInst");
    System.out.println("--- diagram 1");
    dump(f.context.getExtension(IlvManager.class), "");
    ModelerContext c2 = open(f, "Diagram2");
    ElementReferenceFactory erf = c2.getExtension(ElementReferenceFactory.class);
    List<ElementReference> refs = new ArrayList<ElementReference>();
    for (IlvGraphic g : new IlvGraphic[] { dept, emp, boss, dv, ev, am }) {
      refs.add(erf.createFromElement(f.element(g)));
    }
    for (ElementReference r : refs) {
      c2.getExtension(ModelerGraphicBridge.class).addNodes(null, new IlvPoint(5, 5), new ElementReference[] { r });
    }
    DiagramFixture.flush();
    System.out.println("--- diagram 2");
    dump(c2.getExtension(IlvManager.class), "");
    for (Object e : FeedbackManager.getReportedExceptions().subList(errors, FeedbackManager.getReportedExceptions().size())) {
      ((Throwable)e).printStackTrace();
    }
  }
}
