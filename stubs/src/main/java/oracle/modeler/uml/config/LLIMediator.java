/*
 * Stand-in for JDeveloper's oracle.modeler.uml.config.LLIMediator: the mediator of edges drawn as
 * LabelledLinkImages: shows the element's name and stereotype on the link's labels.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.Mediator;

public abstract class LLIMediator extends Mediator {
  public LLIMediator(ModelerConfig config) {
    super(config);
  }

  protected abstract String getStereotype(ModelerContext context, Object element) throws Exception;

  protected String getName(ModelerContext context, Object element) {
    return String.valueOf(element);
  }

  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
                               Object element) throws Exception {
    IlvGraphicBag bag = (IlvGraphicBag)graphic;
    ClassifierMediator.setLabel(bag, "name", getName(context, element));
    ClassifierMediator.setLabel(bag, "stereotype", "\u00ab" + getStereotype(context, element) + "\u00bb");
  }
}
