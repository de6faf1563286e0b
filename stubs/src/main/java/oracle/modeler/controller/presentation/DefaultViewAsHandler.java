/*
 * Stand-in for JDeveloper's oracle.modeler.controller.presentation.DefaultViewAsHandler: sets the
 * presentation of a multiplex node; leaving EXPANDED takes its nested shapes away. The node's
 * mediator then refreshes it (posted as a change of the node's graphic).
 */
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class DefaultViewAsHandler implements ViewAsHandler {
  private final ModelerConfig m_config;

  public DefaultViewAsHandler(ModelerConfig config) {
    m_config = config;
  }

  public void viewAs(ModelerContext context, IlvGraphic graphic, Presentation presentation) {
    if (!(graphic instanceof MultiplexGraphic) || ModelerConfig.getConfig(graphic) != m_config) {
      return;
    }
    MultiplexGraphic mg = (MultiplexGraphic)graphic;
    if (mg.getPresentation() == Presentation.EXPANDED && presentation != Presentation.EXPANDED) {
      List<IlvGraphic> nested = new ArrayList<IlvGraphic>();
      IlvGraphicEnumeration e = ((IlvManager)graphic).getObjects();
      while (e.hasMoreElements()) {
        IlvGraphic g = e.nextElement();
        if (ModelerConfig.getConfig(g) != null) {
          nested.add(g);
        }
      }
      context.getExtension(ModelerGraphicBridge.class).removeGraphics(nested);
    }
    mg.setPresentation(presentation);
    context.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] {
      new MediationEvent(null, ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE, null, Collections.singleton(graphic)) });
  }
}
