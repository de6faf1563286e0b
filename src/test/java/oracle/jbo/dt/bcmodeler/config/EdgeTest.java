package oracle.jbo.dt.bcmodeler.config;

import static org.junit.Assert.*;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.*;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.ide.feedback.FeedbackManager;

import org.junit.Test;

public class EdgeTest {
  static JboEntity eo(DiagramFixture f, IlvGraphic g, String pk) {
    JboEntity e = (JboEntity)f.element(g);
    JboEntityAttr a = new JboEntityAttr();
    a.setName(pk); a.setColumnName(pk.toUpperCase()); a.setType("java.lang.Integer"); a.setColumnType("NUMBER");
    a.setPrimaryKey(true);
    e.addAttribute(a);
    return e;
  }
  static void dump(LabelledLinkImage l) {
    for (String s : new String[] {"name", "sourcename", "sourcemultiplicity", "destinationname", "destinationmultiplicity"}) {
      System.out.print(s + "=" + (l.getLabel(s) == null ? null : l.getLabel(s).getLabel()) + " ");
    }
    System.out.println(" glyphs " + l.getEndGlyph(true) + " / " + l.getEndGlyph(false));
  }
  static IlvGraphic usage(DiagramFixture f, String shape, IlvGraphic parent, IlvGraphic of) throws Exception {
    LocateDialog.setChoice(new ElementReference[] { ElementReferenceManager.getElementReference(of) });
    IlvGraphic g = f.place(shape, parent, null);
    LocateDialog.setChoice(null);
    return g;
  }

  @Test
  public void probe() throws Exception {
    DiagramFixture f = new DiagramFixture();
    IlvGraphic dept = f.place("EntityObject", null, "Dept");
    IlvGraphic emp = f.place("EntityObject", null, "Emp");
    JboEntity d = eo(f, dept, "Deptno");
    JboEntity e = eo(f, emp, "Empno");
    IlvLinkImage a = f.draw("BC4JAssociation", dept, emp, "DeptEmp");
    JboAssociation as = (JboAssociation)f.element(a);
    System.out.println(as + " " + as.getPackage() + " src " + as.getSrcEnd().getName() + " " + as.getSrcEnd().getOwningEntity() + " " + as.getSrcEnd().getAttributesList()+ " " + as.getSrcEnd().getKey() + " card " + as.getSrcEnd().getCardinality() + as.getSrcEnd().isExposedAccessor());
    System.out.println(" dst " + as.getDstEnd().getName() + " " + as.getDstEnd().getOwningEntity() + " " + as.getDstEnd().getAttributesList()+ " " + as.getDstEnd().getKey() + " card " + as.getDstEnd().getCardinality()+ as.getDstEnd().isExposedAccessor());
    System.out.println(" keys " + as.getDstEnd().getKey().getAttributesList() + as.getDstEnd().getKey().getReferencedKeyName() + " " + as.getSrcEnd().getKey().getDBObjectName() + " saves " + as.getSaveCount());
    dump((LabelledLinkImage)a);
    IlvLinkImage a1 = f.draw("BC4JAssociation1MD", dept, emp, null);
    JboAssociation as1 = (JboAssociation)f.element(a1);
    System.out.println(as1 + " src " + as1.getSrcEnd().getName() + " card " + as1.getSrcEnd().getCardinality() + as1.getSrcEnd().getMinCardinality()+ as1.getSrcEnd().isExposedAccessor() + " dst " + as1.getDstEnd().getAttributesList());
    dump((LabelledLinkImage)a1);
    System.out.println("wrong " + f.draw("BC4JAssociation", dept, null, null));

    IlvGraphic dv = f.place("ViewObject", null, "DeptView");
    IlvGraphic ev = f.place("ViewObject", null, "EmpView");
    System.out.println("dv " + f.element(dv));
    System.out.println("usage " + usage(f, "EntityObjectInstance", dv, dept) + usage(f, "EntityObjectInstance", ev, emp));
    JboView dvo = (JboView)f.element(dv);
    System.out.println(dvo.getUsagesList() + " " + dvo.getAttributesList());
    System.out.println("wrong vl " + f.draw("ViewLink", dv, emp, null));
    IlvLinkImage vl = f.draw("ViewLink", dv, ev, "DeptEmpLink");
    JboViewLink l = (JboViewLink)f.element(vl);
    System.out.println(l + " " + l.getEntityAssociationNoException() + " " + l.getSrcEnd().getAttributesList() + l.getDstEnd().getAttributesList() + l.getSrcEnd().getCardinality() + l.getDstEnd().getCardinality());
    dump((LabelledLinkImage)vl);

    IlvGraphic am = f.place("ApplicationModule", null, "AppModule");
    System.out.println("am " + f.element(am));
    IlvGraphic dvi = usage(f, "ViewObjectInstance", am, dv);
    IlvGraphic evi = usage(f, "ViewObjectInstance", am, ev);
    System.out.println("vi " + dvi + evi + (dvi == null ? null : f.element(dvi)));
    IlvLinkImage vli = f.draw("ViewLinkInstance", dvi, evi, "DeptEmpInst");
    System.out.println("vli " + vli + " " + (vli == null ? null : f.element(vli)));
    IlvLinkImage vli2 = f.draw("ViewLinkInstance", evi, dvi, null);
    System.out.println("vli2 " + vli2 + " " + (vli2 == null ? null : f.element(vli2)) + DtuUtil.getMessages());

    IlvGraphic boss = f.place("EntityObject", null, "Boss");
    IlvLinkImage g = f.draw("EOGeneralization", boss, emp, null);
    System.out.println("gen " + g + " " + (g == null ? null : f.element(g)) + " " + ((JboEntity)f.element(boss)).getSuperObjectNoException(null));
    System.out.println("self " + f.draw("EOGeneralization", boss, boss, null) + f.draw("VOGeneralization", boss, emp, null));
    System.out.println(FeedbackManager.class);
  }
}
