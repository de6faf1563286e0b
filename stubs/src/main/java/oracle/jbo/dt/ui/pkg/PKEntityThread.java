/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.pkg.PKEntityThread: makes default BC objects, run at once (no
 * wait dialog), as the "business components from tables" pages would: entities from database tables (or
 * views), default view objects (EntityView: one entity usage, all attributes) for entities, read-only
 * (expert mode) view objects from database tables or views, view links (AssociationLink) for associations;
 * then, if an application module is named, instances of the new view objects and view links in it (the
 * module is made if missing). The new objects are saved and kept (getNewObjects).
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Window;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;

public class PKEntityThread {
  private final JboApplication app;
  private final JboPackage pkg;
  private final ArrayList sources;
  private final ArrayList entityTables;
  private final ArrayList viewEntities;
  private final ArrayList queryViews;
  private final boolean createViews;
  private final boolean createViewLinks;
  private final String appModuleName;
  private final ArrayList<Object> newObjects = new ArrayList<Object>();

  // From entities (default view objects when createViews) and associations (view links when createViewLinks),
  // in the package.
  public PKEntityThread(JboPackage pkg, ArrayList sources, boolean createViews, boolean createViewLinks,
                        String appModuleName) {
    this(pkg.getApplication(), pkg, sources, new ArrayList(), new ArrayList(), new ArrayList(), createViews,
         createViewLinks, appModuleName);
  }

  // From the database: entityTables (PKEntitySelection) become entities; viewEntities (an entity, or the
  // PKEntitySelection of one made here) get default view objects, as all new entities do when createViews;
  // queryViews (PKEntitySelection) become read-only view objects. pkg null: the application's default package.
  public PKEntityThread(JboApplication app, ArrayList entityTables, ArrayList viewEntities,
                        ArrayList<PKEntitySelection> queryViews, boolean createViews, JboPackage pkg,
                        String appModuleName) {
    this(app, pkg != null ? pkg : app.getPackage(), new ArrayList(), entityTables, viewEntities, queryViews,
         createViews, false, appModuleName);
  }

  private PKEntityThread(JboApplication app, JboPackage pkg, ArrayList sources, ArrayList entityTables,
                         ArrayList viewEntities, ArrayList queryViews, boolean createViews,
                         boolean createViewLinks, String appModuleName) {
    this.app = app;
    this.pkg = pkg;
    this.sources = new ArrayList(sources);
    this.entityTables = new ArrayList(entityTables);
    this.viewEntities = new ArrayList(viewEntities);
    this.queryViews = new ArrayList(queryViews);
    this.createViews = createViews;
    this.createViewLinks = createViewLinks;
    this.appModuleName = appModuleName;
  }

  public void runWithWaitDialog(Window parent, String title, String message, boolean cancelable, boolean modal) {
    run();
  }

  public ArrayList getNewObjects() {
    return new ArrayList<Object>(newObjects);
  }

  public void run() {
    if (pkg == null) {
      return;
    }
    HashMap<Object, JboEntity> fromTables = new HashMap<Object, JboEntity>();
    ArrayList<JboEntity> entities = new ArrayList<JboEntity>();
    for (Object o : sources) {
      if (o instanceof JboEntity) {
        entities.add((JboEntity)o);
      }
    }
    for (Object sel : entityTables) {
      JboEntity eo = entityFromDatabase((PKEntitySelection)sel);
      if (eo != null) {
        fromTables.put(sel, eo);
        entities.add(eo);
      }
    }
    HashMap<JboEntity, JboView> views = new HashMap<JboEntity, JboView>();
    ArrayList<JboView> madeViews = new ArrayList<JboView>();
    for (Object o : viewEntities) {
      JboEntity eo = o instanceof JboEntity ? (JboEntity)o : fromTables.get(o);
      if (eo != null && !views.containsKey(eo)) {
        views.put(eo, defaultView(eo));
      }
    }
    if (createViews) {
      for (JboEntity eo : entities) {
        if (!views.containsKey(eo)) {
          views.put(eo, defaultView(eo));
        }
      }
    }
    madeViews.addAll(views.values());
    for (Object sel : queryViews) {
      JboView vo = viewFromDatabase((PKEntitySelection)sel);
      if (vo != null) {
        madeViews.add(vo);
      }
    }
    ArrayList<JboViewLink> madeLinks = new ArrayList<JboViewLink>();
    if (createViewLinks) {
      for (Object o : sources) {
        if (o instanceof JboAssociation) {
          JboViewLink vl = defaultViewLink((JboAssociation)o, views);
          if (vl != null) {
            madeLinks.add(vl);
          }
        }
      }
    }
    if (appModuleName != null) {
      fillAppModule(madeViews, madeLinks);
    }
    DtuUtil.saveObject(null, pkg, false, false, false);
  }

  // Entity attributes for the columns of the database object (domains made for object type columns are saved).
  private JboAttributeList readColumns(JboConnection.DBObject dbo) {
    JboAttributeList attrs = new JboAttributeList();
    Connection ctn = app.getConnection().connect();
    for (Object d : JboUtil.fillAttributeList(app, pkg, attrs, ctn, dbo.getName(), true, null)) {
      save((JboBaseObject)d);
    }
    return attrs;
  }

  private String nameOf(PKEntitySelection sel, JboConnection.DBObject dbo) {
    String n = sel.getObjectName() != null ? sel.getObjectName()
                                           : JboFileUtil.getJavaName(app, dbo.getName(), true, false);
    return pkg.getUniqueChildName(n);
  }

  private JboEntity entityFromDatabase(PKEntitySelection sel) {
    JboConnection db = app.getConnection();
    JboConnection.DBObject dbo = db.getDBObject(sel.getDBObjectName());
    if (db.connect() == null || dbo == null) {
      return null;
    }
    JboAttributeList attrs = readColumns(dbo);
    JboEntity eo = new JboEntity();
    eo.setName(nameOf(sel, dbo));
    pkg.addChild(eo);
    eo.setDBObjectName(dbo.getName());
    eo.setAliasName(JboFileUtil.getAliasName(eo.getName()));
    JboEntity.addRefAttribute(eo, app, attrs);
    eo.setAttributesList(attrs);
    eo.populateKeys(app, true, true);
    HashSet<JboAssociation> before = new HashSet<JboAssociation>(app.getAllAssocsMap().values());
    JboEntity.createRelatedAssociations(eo, app.getAllEntitiesMap());
    save(eo);
    for (JboAssociation assoc : app.getAllAssocsMap().values()) {
      if (!before.contains(assoc)) {
        save(assoc);
      }
    }
    return eo;
  }

  private JboView viewFromDatabase(PKEntitySelection sel) {
    JboConnection db = app.getConnection();
    JboConnection.DBObject dbo = db.getDBObject(sel.getDBObjectName());
    if (db.connect() == null || dbo == null) {
      return null;
    }
    JboAttributeList attrs = readColumns(dbo);
    JboView vo = new JboView();
    vo.setName(nameOf(sel, dbo));
    vo.setExpertMode(true);
    pkg.addChild(vo);
    for (Object a : attrs) {
      JboEntityAttr column = (JboEntityAttr)a;
      JboViewAttr va = new JboViewAttr();
      va.setName(column.getName());
      if (column.getDomain() != null) {
        va.setAndRegisterDomain(column.getDomain());
      }
      else {
        va.setType(column.getType());
      }
      va.setColumnName(column.getColumnName());
      va.setColumnType(column.getColumnType());
      va.setAliasName(column.getColumnName());
      vo.addAttribute(va, -1, null);
    }
    save(vo);
    return vo;
  }

  private JboView defaultView(JboEntity eo) {
    JboView vo = new JboView();
    vo.setName(pkg.getUniqueChildName(eo.getName() + "View", false, JboView.getDefaultNameSuffix(app)));
    pkg.addChild(vo);
    JboEntityUsage usage = new JboEntityUsage();
    usage.setName(eo.getName());
    usage.setEntity(eo);
    vo.addUsage(usage, -1);
    newObjects.add(usage);
    for (Object a : eo.getExtendedAttributesList()) {
      vo.addAttribute(new JboViewAttr((JboEntityAttr)a), -1, usage);
    }
    save(vo);
    return vo;
  }

  private JboViewLink defaultViewLink(JboAssociation assoc, HashMap<JboEntity, JboView> views) {
    JboView src = views.get(assoc.getSrcEnd().getOwningEntity());
    JboView dst = views.get(assoc.getDstEnd().getOwningEntity());
    if (src == null || dst == null) {
      return null;
    }
    JboViewLink vl = new JboViewLink();
    vl.setName(pkg.getUniqueChildName(assoc.getName() + "Link", false, JboViewLink.getDefaultNameSuffix(app)));
    vl.setEntityAssociation(assoc);
    linkEnd(vl.getSrcEnd(), src, assoc.getSrcEnd(), false);
    linkEnd(vl.getDstEnd(), dst, assoc.getDstEnd(), true);
    pkg.addChild(vl);
    save(vl);
    return vl;
  }

  private static void linkEnd(JboViewLinkEnd end, JboView vo, JboAssociationEnd assocEnd, boolean exposed) {
    ArrayList attrs = new ArrayList();
    for (Object a : assocEnd.getAttributesList()) {
      for (Object va : vo.getAttributesList()) {
        if (((JboViewAttr)va).getEntityAttr() == a) {
          attrs.add(va);
        }
      }
    }
    end.setOwningView(vo);
    end.setName(vo.getName());
    end.setCardinality(assocEnd.getCardinality());
    end.setMinCardinality(assocEnd.getMinCardinality());
    end.setAttributesList(attrs);
    end.setExposedAccessor(exposed);
    end.insertIntoOwningView();
  }

  private void fillAppModule(ArrayList<JboView> madeViews, ArrayList<JboViewLink> madeLinks) {
    JboAppModule am = null;
    for (JboBaseObject o : pkg.getObjectsList()) {
      if (o instanceof JboAppModule && appModuleName.equals(o.getName())) {
        am = (JboAppModule)o;
      }
    }
    if (am == null) {
      am = new JboAppModule();
      am.setName(appModuleName);
      pkg.addChild(am);
      newObjects.add(am);
    }
    HashMap<JboView, JboViewReference> instances = new HashMap<JboView, JboViewReference>();
    for (JboView vo : madeViews) {
      JboViewReference voi = new JboViewReference();
      voi.setName(numbered(am, vo.getName()));
      voi.setReferencedObject(vo);
      am.addViewReference(voi);
      instances.put(vo, voi);
      newObjects.add(voi);
    }
    for (JboViewLink vl : madeLinks) {
      JboViewLinkUsage vli = new JboViewLinkUsage();
      vli.setName(numbered(am, vl.getName()));
      vli.setSrcViewRef(instances.get(vl.getSrcView()));
      vli.setDstViewRef(instances.get(vl.getDstView()));
      vli.setViewLink(vl, false);
      am.addViewLink(vli);
      newObjects.add(vli);
    }
    DtuUtil.saveObject(null, am, false, false, false);
  }

  // base + n with the first n that no instance of the module has as name.
  private static String numbered(JboAppModule am, String base) {
    int n = 1;
    while (am.findContainedObjectByName(base + n) != null) {
      n++;
    }
    return base + n;
  }

  private void save(JboBaseObject o) {
    DtuUtil.saveObject(null, o, false, false, false);
    newObjects.add(o);
  }
}
