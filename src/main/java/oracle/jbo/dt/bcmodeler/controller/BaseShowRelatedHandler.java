package oracle.jbo.dt.bcmodeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.ref.JboGeneralization;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Base handler for showing objects added to a diagram both as explicit references
 * and as hierarchy links (via JboGeneralization).
 * 
 * Subclasses are responsible for calculating all possible subclassing candidates of
 * a given base object.
 * 
 * @see #getSubclassCandidates
 */
public abstract class BaseShowRelatedHandler implements ShowRelatedHandler {

  public BaseShowRelatedHandler() {
    super();
  }

  public boolean canShowRelated(Context context, GraphicGrouper grouper) {
    final Collection<IlvGraphic> graphics =
      grouper
        .getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);

    // Enabled only when at least one main-selection graphic is handled by this handler.
    return graphics.size() > 0;
  }

  /**
   * Adds related objects to the given diagram.
   */
  public Set<IlvGraphic> showRelated(Context context,
                                     GraphicGrouper grouper,
                                     IlvPoint location) {
    final Collection<IlvGraphic> graphics =
      grouper
        .getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
    final HashSet<Object> related = new HashSet<Object>();

    // Objects are collected into a set, so an object reached from several selected graphics gets a
    // single reference.
    for (IlvGraphic graphic : graphics) {
      final ElementReference ref =
        ElementReferenceManager.getElementReference(graphic);
      final Object obj = ref.get(context);

      // Add references, if any -- for subclasses
      if (obj != null) {
        // References that do not resolve to an object are skipped.
        addRelatedObjects(related, obj);
      }
    }
    // nothing to add?
    if (related.isEmpty()) {
      // A fresh empty set is returned, so callers may modify the result.
      return new HashSet<IlvGraphic>();
    }
    final ModelerContext mc = grouper.getContext();
    final ElementReferenceFactory erf =
      mc.getExtension(ElementReferenceFactory.class);
    // Create the element references
    final ElementReference[] refs = new ElementReference[related.size()];
    int i = 0;

    for (Object obj : related) {
      // The array is sized to the set, so every slot is filled by this loop.
      refs[i++] = erf.createFromElement(obj);
    }
    final ModelerGraphicBridge mgb =
      mc.getExtension(ModelerGraphicBridge.class);
    final IlvManager mgr =
      mc.getExtension(IlvManager.class);

    // All related nodes are placed at the same requested location.
    mgb.addNodes(mgr, 
                 location,
                 refs);

    final Set<IlvGraphic> relatedGraphics =
      mgb.findGraphics(mgr, 
                       refs);

    // Exclude selected elements
    relatedGraphics.removeAll(graphics);
    // Only the related graphics are returned; the graphics that started the request are removed
    // first.
    return relatedGraphics;
  }

  /**
   * Calculates related objects to be added to the diagram, including
   * subclass candidates or superclass objects.
   */
  protected void addRelatedObjects(HashSet<Object> related, Object selected) {
    // Adds the object itself, its superclass with the linking generalization edge, and every
    // candidate whose direct superclass is this object.
    if (selected == null) {
      return;
    }
    // Only JboBaseObject takes part in the hierarchy; other objects add nothing here.
    if (selected instanceof JboBaseObject) {
      final JboBaseObject obj = (JboBaseObject) selected;
      final JboBaseObject superObj = obj.getSuperObject(obj);
      final Collection<JboBaseObject> candidates = getSubclassCandidates(obj);

      related.add(obj);
      if (superObj != null) {
        // The generalization edge is built from the subclass, the same as for the candidate edges
        // below.
        related.add(JboGeneralization.create(obj));
        related.add(superObj);
      }
      if (candidates != null) {
        for (JboBaseObject candidate : candidates) {
          // Identity comparison: a candidate counts only if its superclass is this very instance,
          // so indirect subclasses are left out.
          if (candidate.getSuperObject(candidate) == obj) {
            related.add(candidate);
            related.add(JboGeneralization.create(candidate));
          }
        }
      }
    }
  }

  /**
   * Obtains a collection of subclass candidates which possibly extend 
   * the given base object.
   */
  protected abstract Collection<JboBaseObject> getSubclassCandidates(JboBaseObject obj);
}
