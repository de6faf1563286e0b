/*
 * Stand-in for JDeveloper's oracle.modeler.uml.config.CreateMemberMediationEvent: tells a node's
 * mediator that a member was added through the placeholder row of one of its compartments.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import java.util.Collections;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;

public class CreateMemberMediationEvent extends MediationEvent {
  public static final MediationEventKind CREATE_MEMBER = new MediationEventKind("CREATE_MEMBER", true);

  private final String m_listShapeId;

  public CreateMemberMediationEvent(IlvGraphic graphic, String listShapeId) {
    super(null, CREATE_MEMBER, null, Collections.singleton(graphic));
    m_listShapeId = listShapeId;
  }

  public String getListShapeId() {
    return m_listShapeId;
  }

  /** Posts the event for the node to the mediation manager of its diagram. */
  public static void postCreateMemberEvent(IlvGraphic graphic, String listShapeId) {
    ModelerContext context = ModelerContext.getContext(graphic);
    if (context != null) {
      context.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] {
        new CreateMemberMediationEvent(graphic, listShapeId) });
    }
  }
}
