package oracle.jbo.dt.bcmodeler.config.creator;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;

import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.ide.feedback.FeedbackManager;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.junit.Test;

public class CreateNodeTest {
  @Test
  public void placeNodes() throws Exception {
    DiagramFixture f = new DiagramFixture();
    for (String s : new String[] { "EntityObject", "ViewObject", "ApplicationModule", "BC4JDomain" }) {
      IlvGraphic g = f.place(s, null, "X" + s);
      System.out.println(s + ": " + g + " -> " + (g == null ? null : f.element(g).getClass()));
    }
    System.out.println(f.pkg.getContainedObjects());
    System.out.println(DtuUtil.getMessages());
    for (Throwable t : FeedbackManager.getReportedExceptions()) t.printStackTrace();
  }
}
