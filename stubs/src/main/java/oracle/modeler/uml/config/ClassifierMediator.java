/*
 * Stand-in for JDeveloper's oracle.modeler.uml.config.ClassifierMediator: the mediator of
 * classifier nodes: brings the node's parts in line with its preferences (GraphicPropertyUpdater)
 * and shows the element's name, stereotype and package on its text parts; keeps the nodes nested
 * in an expanded node in line with a list of references.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.graphic.SingleLineText;

public abstract class ClassifierMediator extends Mediator {
  public ClassifierMediator(ModelerConfig config) {
    super(config);
  }

  protected abstract String getStereotype(ModelerContext context, Object element) throws Exception;

  protected String getName(ModelerContext context, Object element) {
    return String.valueOf(element);
  }

  /** The name of the referenced element; the reference id when it cannot be found. */
  protected String getName(ModelerContext context, ElementReference ref) throws Exception {
    Object element = ref.get(context.getIdeContext());
    return element != null ? getName(context, element) : ref.getId();
  }

  protected String getPackage(ModelerContext context, Object element) throws Exception {
    return null;
  }

  protected String getPackage(ModelerContext context, ElementReference ref) throws Exception {
    Object element = ref.get(context.getIdeContext());
    return element != null ? getPackage(context, element) : null;
  }

  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
                               Object element) throws Exception {
    GraphicPropertyUpdater updater = getConfig().getExtension(GraphicPropertyUpdater.class);
    if (updater != null) {
      updater.updateGraphic(graphic);
    }
    IlvGraphicBag bag = (IlvGraphicBag)graphic;
    ElementReference ref = ElementReferenceManager.getElementReference(graphic);
    setLabel(bag, "name", getName(context, element));
    setLabel(bag, "stereotype", "\u00ab" + getStereotype(context, element) + "\u00bb");
    setLabel(bag, "package", ref != null ? getPackage(context, ref) : getPackage(context, element));
  }

  static void setLabel(IlvGraphicBag bag, String part, String text) {
    IlvGraphic g = bag.getObject(part);
    if (g instanceof SingleLineText) {
      ((SingleLineText)g).setLabel(text);
    }
  }

  /**
   * Makes the nodes (and links) nested in the container show exactly the references: removes
   * the others and adds those missing.
   */
  protected void verifyInternalShapeList(ModelerContext context, IlvGrapher container,
                                         ElementReference[] refs) throws Exception {
    ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
    Set<ElementReference> wanted = new HashSet<ElementReference>(Arrays.asList(refs));
    Set<ElementReference> shown = new HashSet<ElementReference>();
    List<IlvGraphic> unwanted = new ArrayList<IlvGraphic>();
    IlvGraphicEnumeration e = container.getObjects();
    while (e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      if (ref == null || ModelerConfig.getConfig(g) == null) {
        continue;
      }
      if (wanted.contains(ref)) {
        shown.add(ref);
      } else {
        unwanted.add(g);
      }
    }
    bridge.removeGraphics(unwanted);
    List<ElementReference> missing = new ArrayList<ElementReference>();
    for (ElementReference ref : refs) {
      if (ref != null && !shown.contains(ref)) {
        missing.add(ref);
      }
    }
    if (!missing.isEmpty()) {
      bridge.addNodes(container, null, missing.toArray(new ElementReference[missing.size()]));
    }
  }
}
