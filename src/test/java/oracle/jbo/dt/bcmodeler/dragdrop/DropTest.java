package oracle.jbo.dt.bcmodeler.dragdrop;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.Presentation;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.shape.graphic.ListShape;
import java.net.URL;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ElementReferenceTransferable;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Element;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.*;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.modeler.config.ModelerConfig;

import org.junit.Test;

public class DropTest {
  @Test
  public void probe() throws Exception {
    DiagramFixture f = new DiagramFixture();
    f.app.getConnection().addDBObject("DEPT", JboConnection.TABLE).addColumn("DEPTNO", "NUMBER", true, true, null)
      .addColumn("DNAME", "VARCHAR2", false, false, null);
    f.app.getConnection().addDBObject("DEPT_V", JboConnection.VIEW).addColumn("DEPTNO", "NUMBER", false, false, null);
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic am2 = f.place("ApplicationModule", null, "Other");
    IlvGraphic vo = f.place("ViewObject", null, "Emps");
    IlvGraphic eo = f.place("EntityObject", null, "Emp");
    IlvGraphic dom = f.place("BC4JDomain", null, "Money");
    JboAppModule m = (JboAppModule)f.element(am);
    for (Object o : new Object[] {node(f.element(am2)), node(f.element(vo)), node(f.element(eo)), (Element)() -> new PKEntitySelection("DEPT", null), node(f.element(dom))}) {
      int saves = m.getSaveCount();
      DiagramDropTargetDropEvent e = drop(f, am, o);
      System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + f.pkg.getObjectsList() + " " + m.getSaveCount() + "/" + saves);
      System.out.println(children(f, am) + " " + FeedbackManager.getReportedExceptions());
    }
    TransferableContextDropHandler.setChoice("Business Component View Usages (read only View Object)");
    DiagramDropTargetDropEvent e = drop(f, am, (Element)() -> new PKEntitySelection("DEPT_V", null));
    System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + f.pkg.getObjectsList() + " " + m.getSaveCount());
    System.out.println(children(f, am) + " " + FeedbackManager.getReportedExceptions());
    JboView v = (JboView)f.element(vo);
    Element tbl = () -> new PKEntitySelection("DEPT", "Depts");
    for (Object h : ((oracle.diagram.framework.dragdrop.DefaultDropPlugin)ModelerConfig.getConfig(vo).getExtension(DiagramDropPlugin.class)).getDropHandlers())
      for (TransferableContextDropHandler.SubHandler sh : ((TransferableContextDropHandler)h).getSubHandlers())
        System.out.println(sh.getName() + " " + sh.interested(tbl));
    e = drop(f, vo, tbl);
    System.out.println("TBL " + e.getDropSuccess() + " " + e.isRejected());
    for (Object o : new Object[] {node(f.element(eo)), (Element)() -> new PKEntitySelection("DEPT", "Depts"), node(f.element(am2))}) {
      int saves = v.getSaveCount();
      e = drop(f, vo, o);
      System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + f.pkg.getObjectsList() + " " + v.getSaveCount() + "/" + saves);
      System.out.println(children(f, vo) + " " + v.getUsagesList() + FeedbackManager.getReportedExceptions());
    }
  }

  @Test
  public void probe8() throws Exception {
    DiagramFixture f = new DiagramFixture();
    f.app.getDTTypeMap().put("String", "VARCHAR2(255)");
    f.app.getDTTypeMap().put("Integer", "NUMBER(10)");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic am2 = f.place("ApplicationModule", null, "Other");
    IlvGraphic dept = f.place("ViewObject", null, "Depts");
    IlvGraphic emp = f.place("ViewObject", null, "Emps");
    IlvGraphic vl = f.draw("ViewLink", dept, emp, "DeptEmp");
    IlvGraphic eo = f.place("EntityObject", null, "Emp");
    EditInteractor.setTypedText("Empno : Integer");
    ModelerConfig.getConfig(eo).getExtension(EditInlineHandler.class).editInline(eo, part(eo, "AttributeCompartment/CreateAttribute"));
    EditInteractor.setTypedText("Ename : String");
    ModelerConfig.getConfig(eo).getExtension(EditInlineHandler.class).editInline(eo, part(eo, "AttributeCompartment/CreateAttribute"));
    System.out.println(vl + " " + ((JboEntity)f.element(eo)).getAttributesList());
    expand(f, am);
    System.out.println(move(f, am, MoveType.MOVE, dept, vl, am2, emp) + " " + children(f, am) + " " + FeedbackManager.getReportedExceptions());
    System.out.println(move(f, am, MoveType.MOVE, eo) + " " + children(f, am) + " " + FeedbackManager.getReportedExceptions());
    IlvGraphic v = f.place("ViewObject", null, "Emps2");
    System.out.println(move(f, v, MoveType.MOVE, eo) + " " + children(f, v) + " " + FeedbackManager.getReportedExceptions());
    expand(f, v);
    System.out.println(move(f, v, MoveType.MOVE, eo) + " " + children(f, v) + " " + FeedbackManager.getReportedExceptions());
    ListShape l = (ListShape)part(eo, "AttributeCompartment");
    IlvGraphic[] rows = l.getMembers().toArray(new IlvGraphic[0]);
    oracle.modeler.interactor.MemberDropHandler mdh = ModelerConfig.getConfig(v).getExtension(oracle.modeler.interactor.MemberDropHandler.class);
    System.out.println(mdh.canDropMembers(v, rows));
    mdh.dropMembers(v, rows);
    System.out.println(((JboView)f.element(v)).getAttributesList() + " " + FeedbackManager.getReportedExceptions());
  }

  static void expand(DiagramFixture f, IlvGraphic g) {
    ModelerConfig.getConfig(g).getExtension(ViewAsHandler.class).viewAs(f.context, g, Presentation.EXPANDED);
  }

  static IlvGraphic part(IlvGraphic g, String path) {
    for (String name : path.split("/")) {
      g = ((IlvGraphicBag)g).getObject(name);
    }
    return g;
  }

  /** Drags the graphics onto the node, as the select interactor asks and tells its config. */
  static MoveType move(DiagramFixture f, IlvGraphic target, MoveType mt, IlvGraphic... moved) {
    ContainerDropAcceptor acceptor = ModelerConfig.getConfig(target).getExtension(ContainerDropAcceptor.class);
    List<IlvGraphic> sel = Arrays.asList(moved);
    MoveType t = acceptor.validTarget(target, target, mt, new IlvGraphicEnumeration(sel), new IlvGraphicEnumeration(sel));
    acceptor.moveComplete(new IlvPoint(0, 0), new IlvPoint(30, 30), target, target, t, new IlvGraphicEnumeration(sel),
                          new IlvGraphicEnumeration(sel));
    return t;
  }

  @Test
  public void probe9() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic vo = f.place("ViewObject", null, "Emps");
    IlvGraphic eo = f.place("EntityObject", null, "Emp");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    expand(f, vo);
    move(f, vo, MoveType.MOVE, eo);
    IlvGraphic usage = (IlvGraphic)kids(vo).get(0);
    ElementReference uref = ElementReferenceManager.getElementReference(usage);
    f.bridge().removeGraphics(new IlvGraphic[] {usage});
    System.out.println(children(f, vo));
    DiagramExplorerElement[] els = {new DiagramExplorerElement(uref), new DiagramExplorerElement(ElementReferenceManager.getElementReference(am))};
    DiagramDropTargetDropEvent e = new DiagramDropTargetDropEvent(f.context.getDiagramContext(), null, new IlvPoint(20, 20), vo);
    System.out.println(ModelerConfig.getConfig(vo).getExtension(DiagramExplorerDropParticipant.class).dropElements(e, els) + " " + children(f, vo));
    // another diagram of the project
    ModelerNode n2 = (ModelerNode)NodeFactory.findOrCreate(new URL(f.node.getURL(), "Diagram2.adfbc_diagram"));
    f.project.add(n2);
    ModelerContext c2 = n2.open(new Context(f.workspace, f.project));
    ElementReference[] refs = {ElementReferenceManager.getElementReference(eo)};
    e = new DiagramDropTargetDropEvent(c2.getDiagramContext(), new ElementReferenceTransferable(f.context.getIdeContext(), refs), new IlvPoint(20, 20), null);
    ModelerConfig.getConfig(c2.getExtension(IlvManager.class)).getExtension(DiagramDropPlugin.class).drop(e);
    System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + children(f, c2.getExtension(IlvManager.class)) + DtuUtil.getMessages());
    DiagramFixture g = new DiagramFixture();
    e = new DiagramDropTargetDropEvent(g.context.getDiagramContext(), new ElementReferenceTransferable(f.context.getIdeContext(), refs), new IlvPoint(20, 20), null);
    ModelerConfig.getConfig(g.context.getExtension(IlvManager.class)).getExtension(DiagramDropPlugin.class).drop(e);
    System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + children(g, g.context.getExtension(IlvManager.class)) + DtuUtil.getMessages());
  }

  static List<IlvGraphic> kids(IlvGraphic g) {
    List<IlvGraphic> l = new ArrayList<IlvGraphic>();
    IlvGraphicEnumeration en = ((IlvManager)g).getObjects();
    while (en.hasMoreElements()) {
      IlvGraphic c = en.nextElement();
      if (ModelerConfig.getConfig(c) != null) l.add(c);
    }
    return l;
  }

  @Test
  public void probeX() throws Exception {
    DiagramFixture f = new DiagramFixture();
    f.app.getDTTypeMap().put("String", "VARCHAR2(255)");
    f.app.getDTTypeMap().put("Integer", "NUMBER(10)");
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    for (IlvGraphic g : new IlvGraphic[] {dept, emp}) {
      for (String a : new String[] {g == dept ? "Deptno : Integer" : "Empno : Integer", "Name : String"}) {
        EditInteractor.setTypedText(a);
        ModelerConfig.getConfig(g).getExtension(EditInlineHandler.class).editInline(g, part(g, "AttributeCompartment/CreateAttribute"));
      }
    }
    IlvGraphic as = f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    System.out.println(as + " " + f.pkg.getObjectsList());
    expand(f, am);
    System.out.println(move(f, am, MoveType.MOVE, dept, emp, as) + " " + children(f, am) + " " + FeedbackManager.getReportedExceptions());
    System.out.println(f.pkg.getObjectsList());
    IlvGraphic v = f.place("ViewObject", null, "V");
    ListShape l = (ListShape)part(emp, "AttributeCompartment");
    IlvGraphic[] rows = {l.getMembers().get(1)};
    oracle.modeler.interactor.MemberDropHandler mdh = ModelerConfig.getConfig(v).getExtension(oracle.modeler.interactor.MemberDropHandler.class);
    System.out.println(mdh.canDropMembers(v, rows) + " " + mdh.canDropMembers(am, rows)+ " " + mdh.canDropMembers(v, new IlvGraphic[] {dept}));
    mdh.dropMembers(v, rows);
    System.out.println(((JboView)f.element(v)).getAttributesList() + " " + ((JboView)f.element(v)).getUsagesList() + DtuUtil.getMessages() + FeedbackManager.getReportedExceptions());
    System.out.println(children(f, v));
    DiagramDropTargetDropEvent e = drop(f, am, node(f.element(dept)), node(f.element(emp)));
    System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + children(f, am));
    e = drop(f, am, node(f.element(dept)), node(f.element(v)));
    System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + children(f, am));
  }

  static Element node(Object bc) {
    return ((JboBaseObject)bc).getSysObject().getClientNode();
  }

  static List<Object> children(DiagramFixture f, IlvGraphic g) {
    List<Object> l = new ArrayList<Object>();
    IlvGraphicEnumeration en = ((IlvManager)g).getObjects();
    while (en.hasMoreElements()) {
      IlvGraphic c = en.nextElement();
      if (ModelerConfig.getConfig(c) != null) l.add(f.element(c).getClass().getSimpleName() + ":" + f.element(c));
    }
    return l;
  }

  /** Drops IDE objects on the graphic, as the diagram's drop target hands them to its config. */
  static DiagramDropTargetDropEvent drop(DiagramFixture f, IlvGraphic target, final Object... dropped) {
    Transferable t = new Transferable() {
      public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { TransferableContextDropHandler.OBJECTS_FLAVOR };
      }
      public boolean isDataFlavorSupported(DataFlavor flavor) {
        return TransferableContextDropHandler.OBJECTS_FLAVOR.equals(flavor);
      }
      public Object getTransferData(DataFlavor flavor) {
        return dropped;
      }
    };
    DiagramDropTargetDropEvent e =
      new DiagramDropTargetDropEvent(f.context.getDiagramContext(), t, new IlvPoint(20, 20), target);
    ModelerConfig.getConfig(target).getExtension(DiagramDropPlugin.class).drop(e);
    return e;
  }
}
