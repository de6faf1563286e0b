package oracle.jbo.dt.bcmodeler.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collection;

import oracle.bm.transform.TransformType;
import oracle.bm.transform.TransformationManager;
import oracle.bm.transform.Transformer;
import oracle.bm.util.progress.ProgressMonitor;
import oracle.jbo.dt.bcmodeler.DiagramFixture;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.model.Facility;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.Association;
import oracle.uml.v2.metamodel.Classifier;
import oracle.uml.v2.metamodel.Comment;
import oracle.uml.v2.metamodel.Element;
import oracle.uml.v2.metamodel.Generalization;
import oracle.uml.v2.metamodel.LiteralInteger;
import oracle.uml.v2.metamodel.LiteralUnlimitedNatural;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.Package;
import oracle.uml.v2.metamodel.PrimitiveType;
import oracle.uml.v2.metamodel.Property;
import oracle.uml.v2.metamodel.UMLClass;

import org.junit.Before;
import org.junit.Test;

/**
 * J17: UML classes and associations transformed into entity objects and associations by the
 * transformer that BC4JAddin registers.
 */
public class TransformTest {
  private static final String PK = "BC4J:isPrimaryKey='true'";

  private final Facility m_uml = new Facility();
  private DiagramFixture m_fx;
  private Transformer m_transformer;
  private FacilityObject m_pkg;

  @Before
  public void setUp() throws Exception {
    m_fx = new DiagramFixture();
    for (Transformer t : TransformationManager.getInstance().getTransformers()) {
      if ("adfbc_diagram".equals(t.getDiagramType())) {
        m_transformer = t;
      }
    }
    m_pkg = named(Package.ELEMENT$, named(Package.ELEMENT$, null, null, "org"), Package.PACKAGED_ELEMENT, "hr");
  }

  @Test
  public void transformsClassesAndAssociation() throws Exception {
    FacilityObject dept = uClass("Dept");
    attr(dept, "deptno", type("Integer"), "1", PK);
    attr(dept, "dname", type("String"), "0", null);
    FacilityObject emp = uClass("Emp");
    attr(emp, "empno", type("Integer"), "1", null);
    attr(emp, "ename", type("String"), "1", null);
    attr(emp, "sal", type("Real"), "0", null);
    FacilityObject mgr = uClass("Manager");
    attr(mgr, "bonus", type("Real"), "0", null);
    FacilityObject gen = m_uml.create(Generalization.ELEMENT$);
    gen.set(Generalization.GENERAL, emp);
    mgr.add(Classifier.GENERALIZATION, gen);
    FacilityObject assoc = assoc("DeptEmp", dept, "dept", "1", emp, "emps", "*");

    assertTrue(m_transformer.canTransform(m_fx.context.getIdeContext(), dept));
    assertTrue(m_transformer.canTransform(m_fx.context.getIdeContext(), assoc));
    assertFalse(m_transformer.canTransform(m_fx.context.getIdeContext(), m_pkg));
    assertFalse(m_transformer.canTransform(m_fx.context.getIdeContext(), dept.get(UMLClass.OWNED_ATTRIBUTE)));

    Collection<?> targets = transform(dept, emp, mgr, assoc);

    JboEntity jDept = entity("org.hr.Dept");
    JboEntity jEmp = entity("org.hr.Emp");
    JboEntity jMgr = entity("org.hr.Manager");
    JboAssociation jAssoc = (JboAssociation)m_fx.app.getAllAssocsMap().get("org.hr.DeptEmp");
    assertEquals(4, targets.size());
    assertTrue(targets.contains(jMgr) && targets.contains(jAssoc));
    assertEquals("deptno:Integer:PK dname:String", attrs(jDept));
    assertEquals("empno:Integer:PK ename:String sal:Float", attrs(jEmp));
    assertEquals("bonus:Float", attrs(jMgr));
    assertSame(jEmp, jMgr.getSuperObject(jMgr));
    JboAssociationEnd src = jAssoc.getSrcEnd();
    JboAssociationEnd dst = jAssoc.getDstEnd();
    assertSame(jDept, src.getOwningEntity());
    assertSame(jEmp, dst.getOwningEntity());
    assertEquals("dept 1/1 true", end(src));
    assertEquals("emps -1/0 true", end(dst));

    transform(dept, emp, mgr, assoc);
    assertEquals(3, m_fx.app.getAllEntitiesMap().size());
    assertEquals(1, m_fx.app.getAllAssocsMap().size());
    assertSame(jDept, entity("org.hr.Dept"));
    assertEquals("deptno:Integer:PK dname:String", attrs(jDept));
    assertSame(jEmp, jMgr.getSuperObject(jMgr));
  }

  // ---- the UML model

  private FacilityObject named(DynamicClass mc, FacilityObject owner, CMOFProperty in, String name) {
    FacilityObject fo = m_uml.create(mc);
    fo.set(NamedElement.NAME, name);
    if (owner != null) {
      owner.add(in, fo);
    }
    return fo;
  }

  private FacilityObject uClass(String name) {
    return named(UMLClass.ELEMENT$, m_pkg, Package.PACKAGED_ELEMENT, name);
  }

  private FacilityObject type(String name) {
    return named(PrimitiveType.ELEMENT$, null, null, name);
  }

  private FacilityObject attr(FacilityObject owner, String name, FacilityObject type, String lower, String comment) {
    FacilityObject p = named(Property.ELEMENT$, owner, UMLClass.OWNED_ATTRIBUTE, name);
    p.set(Property.TYPE, type);
    FacilityObject low = m_uml.create(LiteralInteger.ELEMENT$);
    low.set(LiteralInteger.VALUE, lower);
    p.set(Property.LOWER_VALUE, low);
    if (comment != null) {
      FacilityObject c = m_uml.create(Comment.ELEMENT$);
      c.set(Comment.BODY, comment);
      p.add(Element.OWNED_COMMENT, c);
    }
    return p;
  }

  /** An association with navigable ends; a multiplicity is "lower..upper" or one value. */
  private FacilityObject assoc(String name, FacilityObject src, String srcName, String srcMult, FacilityObject dst,
                               String dstName, String dstMult) {
    FacilityObject a = named(Association.ELEMENT$, m_pkg, Package.PACKAGED_ELEMENT, name);
    assocEnd(a, src, srcName, srcMult);
    assocEnd(a, dst, dstName, dstMult);
    return a;
  }

  private FacilityObject assocEnd(FacilityObject a, FacilityObject type, String name, String mult) {
    FacilityObject end = named(Property.ELEMENT$, a, Association.OWNED_END, name);
    end.set(Property.TYPE, type);
    a.add(Association.NAVIGABLE_OWNED_END, end);
    int dots = mult.indexOf("..");
    String upper = dots < 0 ? mult : mult.substring(dots + 2);
    String lower = dots < 0 ? ("*".equals(mult) ? "0" : mult) : mult.substring(0, dots);
    FacilityObject low = m_uml.create(LiteralInteger.ELEMENT$);
    low.set(LiteralInteger.VALUE, lower);
    end.set(Property.LOWER_VALUE, low);
    FacilityObject up = m_uml.create(LiteralUnlimitedNatural.ELEMENT$);
    up.set(LiteralUnlimitedNatural.VALUE, upper);
    end.set(Property.UPPER_VALUE, up);
    return end;
  }

  // ---- the transform and its results

  private Collection<?> transform(FacilityObject... sources) throws Exception {
    return m_transformer.transform(new ProgressMonitor(), m_fx.context.getIdeContext(), new TransformType(), sources)
      .getTargets();
  }

  private JboEntity entity(String fullName) {
    JboEntity eo = m_fx.app.getAllEntitiesMap().get(fullName);
    assertNotNull(fullName, eo);
    return eo;
  }

  /** "name:Type[:PK]" of each attribute, PK marking key attributes that are not null. */
  private static String attrs(JboEntity eo) {
    StringBuilder s = new StringBuilder();
    for (Object o : eo.getAttributesList()) {
      JboEntityAttr a = (JboEntityAttr)o;
      s.append(s.length() > 0 ? " " : "").append(a.getName()).append(':').append(a.getType());
      if (a.isPrimaryKey()) {
        s.append(a.isNotNull() ? ":PK" : ":PK?");
      }
    }
    return s.toString();
  }

  /** "name max/min accessor" of an association end. */
  private static String end(JboAssociationEnd e) {
    return e.getName() + " " + e.getCardinality() + "/" + e.getMinCardinality() + " " + e.isExposedAccessor();
  }
}
