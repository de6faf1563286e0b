/*
 * Stand-in for JDeveloper's oracle.modeler.dif.ModelerGraphicBridge: one per open diagram; it
 * makes, finds and removes the graphics that show element references (nodes through the
 * NodeGraphicBridge of their config, edges between the graphics of the ends their EndFinder
 * finds) and posts the matching diagram events. It also does what a person does on the diagram:
 * placing a shape, drawing an edge, moving an edge end; and it keeps the saved form (DIF) of the
 * diagram: an element with the reference id of each shape.
 */
package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.util.CoordUtil;

public class ModelerGraphicBridge {
  public static final MediationEventKind DIAGRAM_ADD = new MediationEventKind("DIAGRAM_ADD");
  public static final MediationEventKind DIAGRAM_REMOVE = new MediationEventKind("DIAGRAM_REMOVE");
  public static final MediationEventKind DIF_LOAD = new MediationEventKind("DIF_LOAD");
  public static final MediationEventKind GRAPHIC_PARENT_CHANGE =
    new MediationEventKind("GRAPHIC_PARENT_CHANGE");

  private final ModelerContext m_context;
  private final JViewsGraphicMap m_map = new JViewsGraphicMap();

  public ModelerGraphicBridge(ModelerContext context) {
    m_context = context;
  }

  public JViewsGraphicMap getGraphicMap() {
    return m_map;
  }

  // ---- what a person does on the diagram ----

  /**
   * Places a new shape of the type in the parent (null: the diagram) and hands it to the
   * config's SemanticModelCreator. Null when the parent does not take the shape or it was
   * given up at once.
   */
  public IlvGraphic createNode(String shapeId, IlvGraphic parent, IlvPoint location) {
    ModelerConfig config = m_context.getConfig(shapeId);
    IlvGraphic container = parent != null ? parent : top();
    if (!(config instanceof NodeConfig) || !((NodeConfig)config).acceptsParent(container)) {
      return null;
    }
    IlvGraphic g = newNode(config, container, location);
    return attachModel(config, g, container) ? g : null;
  }

  /**
   * Draws a new edge of the type from source to destination and hands it to the config's
   * SemanticModelCreator. Null when the config's LinkEndAcceptor refuses the ends.
   */
  public IlvLinkImage createEdge(String shapeId, IlvGraphic source, IlvGraphic destination) {
    ModelerConfig config = m_context.getConfig(shapeId);
    if (!(config instanceof EdgeConfig) || !acceptsEnds(config, source, destination)) {
      return null;
    }
    IlvLinkImage link = newLink(config, source, destination);
    if (link == null) {
      return null;
    }
    return attachModel(config, link, (IlvGraphic)link.getGraphicBag()) ? link : null;
  }

  /**
   * Moves one end of an edge to the target, then has the config's LinkEndReparentor change the
   * model; the end goes back when it refuses.
   */
  public boolean reparentLinkEnd(IlvLinkImage link, boolean origin, IlvGraphic target) {
    ModelerConfig config = ModelerConfig.getConfig(link);
    LinkEndReparentor reparentor = config != null ? config.getExtension(LinkEndReparentor.class) : null;
    IlvGraphic src = origin ? target : link.getFrom();
    IlvGraphic dst = origin ? link.getTo() : target;
    if (reparentor == null || !reparentor.canReparentLinkEnd(link) || !acceptsEnds(config, src, dst)) {
      return false;
    }
    IlvGraphic old = origin ? link.getFrom() : link.getTo();
    setEnd(link, origin, target);
    if (!reparentor.reparentLinkEnd(link, origin,
                                    new LinkEndReparentor.EdgeContext(m_context.getIdeContext(), src, dst))) {
      setEnd(link, origin, old);
      return false;
    }
    return true;
  }

  private static void setEnd(IlvLinkImage link, boolean origin, IlvGraphic end) {
    if (origin) {
      link.setFrom(end);
    } else {
      link.setTo(end);
    }
  }

  private boolean acceptsEnds(ModelerConfig config, IlvGraphic src, IlvGraphic dst) {
    LinkEndAcceptor acceptor = config.getExtension(LinkEndAcceptor.class);
    return acceptor == null || (acceptor.acceptOrigin(null, src) && acceptor.acceptDestination(null, src, dst));
  }

  private boolean attachModel(ModelerConfig config, IlvGraphic g, IlvGraphic parent) {
    final CreateContext createCtx = new CreateContext(m_context, g, parent);
    final SemanticModelCreator creator = config.getExtension(SemanticModelCreator.class);
    if (creator != null) {
      // one gesture: the mediation that the creation posts runs once it is done
      m_context.getExtension(MediationManager.class).invokeLater(new Runnable() {
        public void run() {
          creator.attachModel(createCtx);
        }
      });
    }
    return !createCtx.isAborted();
  }

  // ---- showing references ----

  /**
   * Shows the references in the parent (null: the diagram): a node for each node reference not
   * shown yet, then the edges of the edge references. Answers the new graphics.
   */
  public Collection<IlvGraphic> addNodes(IlvGraphic parent, IlvPoint location, ElementReference[] refs) {
    IlvGraphic container = parent != null ? parent : top();
    List<IlvGraphic> added = new ArrayList<IlvGraphic>();
    List<ElementReference> edges = new ArrayList<ElementReference>();
    for (ElementReference ref : refs) {
      ModelerConfig config = ref != null ? m_context.getConfig(ref.getType()) : null;
      if (config instanceof EdgeConfig) {
        edges.add(ref);
      } else if (config instanceof NodeConfig && shown(ref).isEmpty()) {
        IlvGraphic g = newNode(config, container, location);
        erm().setElementReference(ref, g);
        added.add(g);
      }
    }
    post(DIAGRAM_ADD, added);
    added.addAll(verifyConnections(edges));
    return added;
  }

  /** The graphics under the manager that show the references. */
  public Set<IlvGraphic> findGraphics(IlvManager manager, ElementReference[] refs) {
    Set<IlvGraphic> result = new LinkedHashSet<IlvGraphic>();
    for (ElementReference ref : refs) {
      for (IlvGraphic g : erm().getGraphics(ref)) {
        if (isUnder(g, manager)) {
          result.add(g);
        }
      }
    }
    return result;
  }

  public Collection<IlvGraphic> verifyConnections(ElementReference[] refs) {
    return verifyConnections(Arrays.asList(refs));
  }

  /**
   * Draws each edge reference between the graphics of its ends when both are shown, replacing a
   * link of it that joins other graphics; answers the new links.
   */
  public Collection<IlvGraphic> verifyConnections(Collection<? extends ElementReference> refs) {
    List<IlvGraphic> added = new ArrayList<IlvGraphic>();
    for (ElementReference ref : new ArrayList<ElementReference>(refs)) {
      ModelerConfig config = ref != null ? m_context.getConfig(ref.getType()) : null;
      if (!(config instanceof EdgeConfig)) {
        continue;
      }
      EndFinder finder = config.getExtension(EndFinder.class);
      ElementReference[] ends = finder != null ? finder.findEnds(m_context, ref) : null;
      List<IlvGraphic> srcs = ends != null && ends.length == 2 ? shown(ends[0]) : new ArrayList<IlvGraphic>();
      List<IlvGraphic> dsts = ends != null && ends.length == 2 ? shown(ends[1]) : new ArrayList<IlvGraphic>();
      IlvGraphic src = srcs.isEmpty() ? null : srcs.get(0);
      IlvGraphic dst = dsts.isEmpty() ? null : dsts.get(0);
      List<IlvGraphic> links = shown(ref);
      boolean drawn = false;
      for (IlvGraphic g : links) {
        drawn |= g instanceof IlvLinkImage && ((IlvLinkImage)g).getFrom() == src && ((IlvLinkImage)g).getTo() == dst;
      }
      if (drawn) {
        continue;
      }
      removeGraphics(links);
      IlvLinkImage link = src != null && dst != null ? newLink(config, src, dst) : null;
      if (link != null) {
        erm().setElementReference(ref, link);
        added.add(link);
      }
    }
    post(DIAGRAM_ADD, added);
    return added;
  }

  public void removeGraphics(IlvGraphic[] graphics) {
    removeGraphics(Arrays.asList(graphics));
  }

  /**
   * Removes the graphics, the shapes nested in them and the links to any of those, each through
   * the Mediator of its config.
   */
  public void removeGraphics(Collection<? extends IlvGraphic> graphics) {
    List<IlvGraphic> all = new ArrayList<IlvGraphic>();
    for (IlvGraphic g : graphics) {
      collect(g, all);
    }
    IlvGrapher top = top();
    for (IlvGraphic g : new ArrayList<IlvGraphic>(all)) {
      for (IlvGraphicEnumeration e : new IlvGraphicEnumeration[] { top.getLinksFrom(g), top.getLinksTo(g) }) {
        while (e.hasMoreElements()) {
          IlvGraphic link = e.nextElement();
          if (!all.contains(link)) {
            all.add(link);
          }
        }
      }
    }
    Set<ElementReference> refs = new LinkedHashSet<ElementReference>();
    for (int i = all.size() - 1; i >= 0; i--) {
      IlvGraphic g = all.get(i);
      if (!isUnder(g, top)) {
        continue;
      }
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      if (ref != null) {
        refs.add(ref);
      }
      ModelerConfig config = ModelerConfig.getConfig(g);
      Mediator mediator = config != null ? config.getExtension(Mediator.class) : null;
      if (mediator != null) {
        mediator.disposeGraphic(m_context, g);
      } else {
        detachGraphic(g);
      }
    }
    if (!refs.isEmpty()) {
      m_context.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] {
        new MediationEvent(null, DIAGRAM_REMOVE, refs, null) });
    }
  }

  /** Unlinks the graphic from its reference and saved form and takes it out of its manager. */
  public void detachGraphic(IlvGraphic g) {
    erm().setElementReference(null, g);
    m_map.linkGraphic(null, g);
    IlvGraphicBag bag = g.getGraphicBag();
    if (bag instanceof IlvManager) {
      ((IlvManager)bag).removeObject(g, true);
    }
  }

  private static void collect(IlvGraphic g, List<IlvGraphic> all) {
    if (all.contains(g)) {
      return;
    }
    all.add(g);
    if (g instanceof IlvManager) {
      IlvGraphicEnumeration e = ((IlvManager)g).getObjects();
      while (e.hasMoreElements()) {
        IlvGraphic child = e.nextElement();
        if (ModelerConfig.getConfig(child) != null) {
          collect(child, all);
        }
      }
    }
  }

  // ---- saved form ----

  /** The saved form of the diagram: an element per graphic with a reference (shapes and their rows), nested as shown. */
  public Diagram saveDiagram() {
    Diagram diagram = new Diagram();
    save(top(), diagram);
    return diagram;
  }

  private void save(IlvManager manager, GraphElement parent) {
    IlvGraphicEnumeration e = manager.getObjects();
    while (e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      GraphElement target = parent;
      if (ref != null) {
        target = new GraphElement();
        target.setSemanticModel(new CoreSemanticModelBridge(ref.getId()));
        parent.addContained(target);
        m_map.linkGraphic(target, g);
      }
      if (g instanceof IlvManager) {
        save((IlvManager)g, target);
      }
    }
  }

  /** Shows the shapes of a saved diagram (edges after the nodes) and posts DIF_LOAD. */
  public void loadDiagram(Diagram diagram) {
    List<IlvGraphic> loaded = new ArrayList<IlvGraphic>();
    List<ElementReference> edges = new ArrayList<ElementReference>();
    load(diagram, top(), loaded, edges);
    post(DIF_LOAD, loaded);
    verifyConnections(edges);
  }

  private void load(GraphElement parent, IlvGraphic container, List<IlvGraphic> loaded,
                    List<ElementReference> edges) {
    Iterator<DiagramElement> it = parent.getContained();
    while (it.hasNext()) {
      DiagramElement child = it.next();
      SemanticModelBridge smb = child instanceof GraphElement ? ((GraphElement)child).getSemanticModel() : null;
      String id = smb instanceof CoreSemanticModelBridge ? ((CoreSemanticModelBridge)smb).getElement() : null;
      ElementReference ref = id != null ? m_context.getExtension(ElementReferenceFactory.class).createFromId(id) : null;
      ModelerConfig config = ref != null ? m_context.getConfig(ref.getType()) : null;
      if (config instanceof EdgeConfig) {
        edges.add(ref);
      } else if (config instanceof NodeConfig) {
        if (container instanceof MultiplexGraphic) {
          ((MultiplexGraphic)container).setPresentation(Presentation.EXPANDED);
        }
        IlvGraphic g = newNode(config, container, null);
        erm().setElementReference(ref, g);
        m_map.linkGraphic(child, g);
        loaded.add(g);
        load((GraphElement)child, g, loaded, edges);
      }
    }
  }

  // ---- helpers ----

  private IlvGraphic newNode(ModelerConfig config, IlvGraphic container, IlvPoint location) {
    NodeGraphicBridge bridge = config.getExtension(NodeGraphicBridge.class);
    IlvGraphic g = bridge.createNode();
    ModelerConfig.setConfig(g, config);
    if (location != null) {
      CoordUtil.setLocation(g, location);
    }
    if (container instanceof IlvGrapher) {
      ((IlvGrapher)container).addNode(g, true);
    } else {
      ((IlvManager)container).addObject(g, true);
    }
    return g;
  }

  private IlvLinkImage newLink(ModelerConfig config, IlvGraphic src, IlvGraphic dst) {
    EdgeGraphicBridge bridge = config.getExtension(EdgeGraphicBridge.class);
    IlvLinkImage link = bridge != null ? bridge.createLink(src, dst, null) : null;
    if (link != null) {
      ModelerConfig.setConfig(link, config);
      commonGrapher(src, dst).addLink(link, true);
    }
    return link;
  }

  /** The innermost grapher holding both graphics. */
  private IlvGrapher commonGrapher(IlvGraphic a, IlvGraphic b) {
    for (IlvGraphicBag bag = a.getGraphicBag(); bag != null; bag = bag.getGraphicBag()) {
      if (bag instanceof IlvGrapher && isUnder(b, (IlvGraphic)bag)) {
        return (IlvGrapher)bag;
      }
    }
    return top();
  }

  /** The shapes (graphics made by a config, not the rows of a compartment) that show the reference. */
  private List<IlvGraphic> shown(ElementReference ref) {
    List<IlvGraphic> result = new ArrayList<IlvGraphic>();
    for (IlvGraphic g : erm().getGraphics(ref)) {
      if (isUnder(g, top()) && ModelerConfig.getConfig(g) != null) {
        result.add(g);
      }
    }
    return result;
  }

  private static boolean isUnder(IlvGraphic g, IlvGraphic ancestor) {
    Object o = g;
    while (o != null) {
      if (o == ancestor) {
        return true;
      }
      o = o instanceof IlvGraphic ? ((IlvGraphic)o).getGraphicBag() : ((IlvGraphicBag)o).getGraphicBag();
    }
    return false;
  }

  private void post(MediationEventKind kind, List<IlvGraphic> graphics) {
    if (graphics.isEmpty()) {
      return;
    }
    Set<ElementReference> refs = new LinkedHashSet<ElementReference>();
    for (IlvGraphic g : graphics) {
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      if (ref != null) {
        refs.add(ref);
      }
    }
    m_context.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] {
      new MediationEvent(null, kind, refs, new LinkedHashSet<IlvGraphic>(graphics)) });
  }

  private IlvGrapher top() {
    return (IlvGrapher)m_context.getExtension(IlvManager.class);
  }

  private ElementReferenceManager erm() {
    return m_context.getExtension(ElementReferenceManager.class);
  }
}
