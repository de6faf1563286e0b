package oracle.jbo.dt.bcmodeler.dragdrop;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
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
    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    IlvGraphic eo = f.place("EntityObject", null, "Emp");
    DiagramDropTargetDropEvent e = drop(f, am, node(f.element(eo)));
    System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + f.pkg.getObjectsList() + " " + f.element(am) + ((JboAppModule)f.element(am)).getViewReferenceList() + FeedbackManager.getReportedExceptions());
    System.out.println(children(f, am));
    e = drop(f, am, (Element)() -> new PKEntitySelection("DEPT", null));
    System.out.println(e.getDropSuccess() + " " + e.isRejected() + " " + f.pkg.getObjectsList() + " " + f.element(am) + ((JboAppModule)f.element(am)).getViewReferenceList() + FeedbackManager.getReportedExceptions());
    System.out.println(children(f, am));
  }

  static Element node(Object bc) {
    return ((JboBaseObject)bc).getSysObject().getClientNode();
  }

  static List<Object> children(DiagramFixture f, IlvGraphic g) {
    List<Object> l = new ArrayList<Object>();
    IlvGraphicEnumeration en = ((IlvManager)g).getObjects();
    while (en.hasMoreElements()) {
      IlvGraphic c = en.nextElement();
      if (ModelerConfig.getConfig(c) != null) l.add(f.element(c));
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
