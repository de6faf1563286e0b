/*
 * Builds small UML models in a Facility and runs them through the transformer registered for the
 * "adfbc_diagram" diagram type, then checks the entity objects and associations added to the
 * fixture's application. setUp picks that transformer and creates the package org.hr, which owns
 * every class made by uClass and every association made by assoc, so results are looked up as
 * "org.hr.<name>". Helpers create named elements, typed attributes with a lower bound and an
 * optional comment, and associations whose multiplicity strings are split into lower and upper
 * literals. attrs and end render the results as short strings that the tests compare. The tests
 * cover type mapping, key choice, cardinalities, re-running on a changed model, and refusals.
 */
package oracle.jbo.dt.bcmodeler.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collection;
import java.util.List;

import oracle.bm.transform.TransformType;
import oracle.bm.transform.TransformationException;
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
  /**
   * Body of an owned comment that attr attaches to mark an attribute as a primary key.
   */
  private static final String PK = "BC4J:isPrimaryKey='true'";

  /**
   * Every UML element of a test is created from this one Facility.
   */
  private final Facility m_uml = new Facility();
  private DiagramFixture m_fx;
  /**
   * Set in setUp to the last registered transformer whose diagram type matches, since the loop
   * does not stop at the first.
   */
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
    // The outer package "org" has no owner. "hr" is added to its packaged elements, which gives
    // the qualified prefix org.hr.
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

    // canTransform accepts classes and associations, and rejects a package and the owned-attribute
    // value of a class.
    assertTrue(m_transformer instanceof UmlToBC4JTransformer);
    assertTrue(m_transformer.canTransform(m_fx.context.getIdeContext(), dept));
    assertTrue(m_transformer.canTransform(m_fx.context.getIdeContext(), assoc));
    assertFalse(m_transformer.canTransform(m_fx.context.getIdeContext(), m_pkg));
    assertFalse(m_transformer.canTransform(m_fx.context.getIdeContext(), dept.get(UMLClass.OWNED_ATTRIBUTE)));

    // Four sources give four targets: three entities and one association.
    Collection<?> targets = transform(dept, emp, mgr, assoc);

    JboEntity jDept = entity("org.hr.Dept");
    JboEntity jEmp = entity("org.hr.Emp");
    JboEntity jMgr = entity("org.hr.Manager");
    JboAssociation jAssoc = (JboAssociation)m_fx.app.getAllAssocsMap().get("org.hr.DeptEmp");
    assertEquals(4, targets.size());
    assertTrue(targets.contains(jMgr) && targets.contains(jAssoc));
    assertEquals("deptno:Integer:PK dname:String", attrs(jDept));
    // Emp has no marked key, so its first attribute empno becomes the key. UML Real becomes Float.
    // Deptdeptno is added on the many side of DeptEmp, named from the source entity plus its key:
    // "Dept" + "deptno".
    assertEquals("empno:Integer:PK ename:String sal:Float Deptdeptno:Integer", attrs(jEmp));
    assertEquals("bonus:Float", attrs(jMgr)); // a sub entity keeps the key of its super entity
    assertSame(jEmp, jMgr.getSuperObject(jMgr));
    JboAssociationEnd src = jAssoc.getSrcEnd();
    JboAssociationEnd dst = jAssoc.getDstEnd();
    assertSame(jDept, src.getOwningEntity());
    assertSame(jEmp, dst.getOwningEntity());
    // Rendered as name, max/min, accessor. "1" gives max 1 and min 1, and "*" gives max -1 and min
    // 0.
    assertEquals("dept 1/1 true", end(src));
    assertEquals("emps -1/0 true", end(dst));
  }

  @Test
  public void mapsUmlTypesToAttributeTypes() throws Exception {
    // Column types come from this type map. The expected columns below show Boolean with no entry
    // of its own getting the same VARCHAR2(255) as String.
    m_fx.app.getDTTypeMap().put("String", "VARCHAR2(255)");
    m_fx.app.getDTTypeMap().put("Integer", "NUMBER(10)");
    m_fx.app.getDTTypeMap().put("Long", "NUMBER(19)");
    FacilityObject addr = uClass("Address");
    attr(addr, "id", type("int"), "1", PK);
    attr(addr, "active", type("boolean"), "1", null);
    // UnlimitedNatural maps to Long, and so to the NUMBER(19) column.
    attr(addr, "floor", type("UnlimitedNatural"), "1", null);
    attr(addr, "street", type("String"), "1", null);
    // An attribute with no type becomes a String.
    attr(addr, "note", null, "1", null);
    FacilityObject owner = uClass("Owner");
    attr(owner, "id", type("Integer"), "1", PK);
    // An attribute typed by another transformed class takes that entity's full name,
    // org.hr.Address, as its type.
    attr(owner, "home", addr, "1", null);
    // Three sources are passed, but only two targets are expected.
    FacilityObject inner = named(UMLClass.ELEMENT$, owner, UMLClass.NESTED_CLASSIFIER, "Inner");

    Collection<?> targets = transform(addr, owner, inner);

    assertEquals("id:Integer:PK active:Boolean floor:Long street:String note:String",
                 attrs(entity("org.hr.Address")));
    assertEquals("id:Integer:PK home:org.hr.Address", attrs(entity("org.hr.Owner")));
    // a class nested in a class is left out
    assertEquals(2, targets.size());
    assertEquals(2, m_fx.app.getAllEntitiesMap().size());
    StringBuilder cols = new StringBuilder();
    for (Object o : entity("org.hr.Address").getAttributesList()) {
      cols.append(((JboEntityAttr)o).getColumnType()).append(' ');
    }
    // Expected order is id, active, floor, street, note. Each column is followed by a space, which
    // leaves a trailing one.
    assertEquals("NUMBER(10) VARCHAR2(255) NUMBER(19) VARCHAR2(255) VARCHAR2(255) ", cols.toString());
  }

  @Test
  public void choosesPrimaryKeys() throws Exception {
    FacilityObject loc = uClass("Loc");
    // Loc has no key marked and every attribute has lower bound 0.
    attr(loc, "code", type("String"), "0", null);
    attr(loc, "city", type("String"), "0", null);
    FacilityObject job = uClass("Job");
    attr(job, "title", type("String"), "1", null);
    attr(job, "jobId", type("String"), "1", PK);
    // Two marked keys in Job make a composite key. int maps to Integer.
    attr(job, "grade", type("int"), "1", PK);

    transform(loc, job);

    // no key marked: the first attribute, made not null; a key marked: only the marked ones
    assertEquals("code:String:PK city:String", attrs(entity("org.hr.Loc")));
    // city stays nullable. code shows ":PK" rather than ":PK?", so it was made not null despite
    // its lower bound of 0.
    assertFalse(((JboEntityAttr)entity("org.hr.Loc").getAttributesList().get(1)).isNotNull());
    assertEquals("title:String jobId:String:PK grade:Integer:PK", attrs(entity("org.hr.Job")));
    // title is not a key but is not null because of its lower bound of 1.
    assertTrue(((JboEntityAttr)entity("org.hr.Job").getAttributesList().get(0)).isNotNull());
  }

  @Test
  public void mapsMultiplicitiesToCardinalities() throws Exception {
    FacilityObject a = uClass("A");
    attr(a, "aid", type("Integer"), "1", null);
    FacilityObject b = uClass("B");
    attr(b, "bid", type("Integer"), "1", null);
    // "0..1" splits into lower "0" and upper "1", and the test expects the end to render as b1
    // 0/0.
    assoc("One-ZeroOrOne", a, "a1", "1", b, "b1", "0..1");
    // "1..*" gives a2 -1/1, and "0..*" gives b2 -1/0.
    FacilityObject many = assoc("Many", a, "a2", "1..*", b, "b2", "0..*");
    ((List<?>)many.get(Association.NAVIGABLE_OWNED_END)).remove(1);
    FacilityObject whole = assoc("Whole", a, "whole", "1", b, "parts", "*");
    ((FacilityObject)((List<?>)whole.get(Association.OWNED_END)).get(0)).set(Property.AGGREGATION, "composite");
    // No name and no multiplicities: assocEnd returns before setting any bounds.
    assoc(null, a, "a4", null, b, "b4", null);

    transform(a, b);

    // The hyphen in "One-ZeroOrOne" becomes an underscore in the association name.
    JboAssociation one = (JboAssociation)m_fx.app.getAllAssocsMap().get("org.hr.One_ZeroOrOne");
    assertNotNull(one);
    assertEquals("a1 1/1 true", end(one.getSrcEnd()));
    assertEquals("b1 0/0 true", end(one.getDstEnd()));
    JboAssociation two = (JboAssociation)m_fx.app.getAllAssocsMap().get("org.hr.Many");
    assertEquals("a2 -1/1 true", end(two.getSrcEnd()));
    assertEquals("b2 -1/0 false", end(two.getDstEnd()));
    JboAssociation three = (JboAssociation)m_fx.app.getAllAssocsMap().get("org.hr.Whole");
    assertEquals("parts -1/0 true", end(three.getDstEnd()));
    assertTrue(three.getDstEnd().isCascadeValidation());
    assertFalse(three.getSrcEnd().isCascadeValidation());
    // no name: a default one; no multiplicity: 1
    assertEquals(4, m_fx.app.getAllAssocsMap().size());
    // The generated name is not known, so the unnamed association is found by its destination
    // end's name.
    for (JboAssociation unnamed : m_fx.app.getAllAssocsMap().values()) {
      if ("b4".equals(unnamed.getDstEnd().getName())) {
        assertEquals("a4 1/1 true", end(unnamed.getSrcEnd()));
        assertEquals("b4 1/1 true", end(unnamed.getDstEnd()));
        return;
      }
    }
    fail("no association without a name");
  }

  @Test
  public void reconcilesChangedModel() throws Exception {
    FacilityObject dept = uClass("Dept");
    attr(dept, "deptno", type("Integer"), "1", PK);
    FacilityObject emp = uClass("Emp");
    attr(emp, "empno", type("Integer"), "1", PK);
    FacilityObject mgr = uClass("Manager");
    FacilityObject gen = m_uml.create(Generalization.ELEMENT$);
    gen.set(Generalization.GENERAL, emp);
    mgr.add(Classifier.GENERALIZATION, gen);
    FacilityObject assoc = assoc("DeptEmp", dept, "dept", "1", emp, "emps", "*");
    // First run; the results are kept so the second run can be checked to update them in place.
    transform(dept, emp, mgr, assoc);
    JboEntity jMgr = entity("org.hr.Manager");
    JboAssociation jAssoc = (JboAssociation)m_fx.app.getAllAssocsMap().get("org.hr.DeptEmp");

    // a new attribute, another super class, an association end retyped
    attr(mgr, "title", type("String"), "1", null);
    attr(dept, "loc", type("String"), "0", null);
    // Manager's super class changes from Emp to Dept.
    gen.set(Generalization.GENERAL, dept);
    ((FacilityObject)((List<?>)assoc.get(Association.OWNED_END)).get(1)).set(Property.TYPE, mgr);
    // Same sources again, so the existing objects should be reconciled, not duplicated.
    transform(dept, emp, mgr, assoc);

    assertEquals(3, m_fx.app.getAllEntitiesMap().size());
    assertEquals("deptno:Integer:PK loc:String", attrs(entity("org.hr.Dept")));
    // The same JboEntity instance survives the second run.
    assertSame(jMgr, entity("org.hr.Manager"));
    assertSame(entity("org.hr.Dept"), jMgr.getSuperObject(jMgr));
    // As destination of DeptEmp, Manager now gets Dept's foreign key next to its new title.
    assertEquals("title:String Deptdeptno:Integer", attrs(jMgr));
    // The retyped association is updated in place rather than a second one being added.
    assertEquals(1, m_fx.app.getAllAssocsMap().size());
    assertSame(jAssoc, m_fx.app.getAllAssocsMap().get("org.hr.DeptEmp"));
    assertSame(entity("org.hr.Dept"), jAssoc.getSrcEnd().getOwningEntity());
    assertSame(jMgr, jAssoc.getDstEnd().getOwningEntity());
  }

  @Test
  public void refusesWhatCannotBeTransformed() throws Exception {
    // Orphan has no owner, so it has no package.
    assertFailure("The class Orphan cannot be transformed because it does not have a package.",
                  named(UMLClass.ELEMENT$, null, null, "Orphan"));
    // A class named "hr" clashes with the package hr it lives in.
    assertFailure("The class hr cannot be transformed because it has the same name as a package.", uClass("hr"));
    ProgressMonitor cancelled = new ProgressMonitor();
    // A monitor that is already cancelled should abort the run with a TransformationException and
    // leave no entities behind.
    cancelled.cancel();
    try {
      m_transformer.transform(cancelled, m_fx.context.getIdeContext(), new TransformType(), new Object[] { uClass("A") });
      fail("cancelled");
    }
    catch (TransformationException e) {
      assertTrue(m_fx.app.getAllEntitiesMap().isEmpty());
    }
    // Without a connection name the run fails, and the assertion after it shows that nothing was
    // created.
    m_fx.app.getConnection().setName(null);
    assertFailure("Transformation was unable to initialize a connection for business components.", uClass("Dept"));
    assertTrue(m_fx.app.getAllEntitiesMap().isEmpty());
  }

  // ---- the UML model

  private FacilityObject named(DynamicClass mc, FacilityObject owner, CMOFProperty in, String name) {
    // Creates an element of the given metaclass and names it. It is added to owner's property "in"
    // only when an owner is given, so null makes a free-standing element, as for primitive types
    // and the top package.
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
    // Each call creates a new unowned primitive type, so two calls with the same name give
    // distinct objects.
    return named(PrimitiveType.ELEMENT$, null, null, name);
  }

  /**
   * Sets only the lower bound, as the given string in a LiteralInteger, and no upper bound. A
   * non-null comment, such as PK, becomes an owned comment.
   */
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

  /** An association with navigable ends; a multiplicity is "lower..upper", one value or null (none). */
  private FacilityObject assoc(String name, FacilityObject src, String srcName, String srcMult, FacilityObject dst,
                               String dstName, String dstMult) {
    FacilityObject a = named(Association.ELEMENT$, m_pkg, Package.PACKAGED_ELEMENT, name);
    assocEnd(a, src, srcName, srcMult);
    assocEnd(a, dst, dstName, dstMult);
    return a;
  }

  private FacilityObject assocEnd(FacilityObject a, FacilityObject type, String name, String mult) {
    // Every end is owned by the association and also listed as navigable. A test removes it from
    // the navigable list to make an end non-navigable.
    FacilityObject end = named(Property.ELEMENT$, a, Association.OWNED_END, name);
    end.set(Property.TYPE, type);
    a.add(Association.NAVIGABLE_OWNED_END, end);
    // A null multiplicity leaves the end with no lower or upper value.
    if (mult == null) {
      return end;
    }
    // "0..1" gives lower "0" and upper "1". "*" has no dots, so upper is "*" and lower "0". "1"
    // gives "1" for both.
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

  private Collection<?> transform(FacilityObject... sources) throws TransformationException {
    // Each run gets a fresh monitor and returns the targets of the result.
    return m_transformer.transform(new ProgressMonitor(), m_fx.context.getIdeContext(), new TransformType(), sources)
      .getTargets();
  }

  private void assertFailure(String message, FacilityObject... sources) {
    try {
      transform(sources);
      fail("transformed");
    }
    catch (TransformationException e) {
      // The message compared is the innermost cause's, however deeply the TransformationException
      // wraps it.
      Throwable t = e;
      while (t.getCause() != null) {
        t = t.getCause();
      }
      assertEquals(message, t.getMessage());
    }
  }

  private JboEntity entity(String fullName) {
    JboEntity eo = m_fx.app.getAllEntitiesMap().get(fullName);
    assertNotNull(fullName, eo);
    return eo;
  }

  /** "name:Type[:PK]" of each attribute, PK marking key attributes that are not null. */
  private static String attrs(JboEntity eo) {
    // A key attribute left nullable shows as ":PK?", so it fails comparisons that expect ":PK".
    StringBuilder s = new StringBuilder();
    for (Object o : eo.getAttributesList()) {
      JboEntityAttr a = (JboEntityAttr)o;
      // The separator goes only between attributes, so there is no leading or trailing space.
      s.append(s.length() > 0 ? " " : "").append(a.getName()).append(':').append(a.getType());
      if (a.isPrimaryKey()) {
        s.append(a.isNotNull() ? ":PK" : ":PK?");
      }
    }
    return s.toString();
  }

  /** "name max/min accessor" of an association end. */
  private static String end(JboAssociationEnd e) {
    // Cardinality, then minimum cardinality, then whether the accessor is exposed.
    return e.getName() + " " + e.getCardinality() + "/" + e.getMinCardinality() + " " + e.isExposedAccessor();
  }
}
