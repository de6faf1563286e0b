/*
 * Stand-in for JDeveloper's oracle.modeler.mediation.MediationManager: one per open diagram. Posted
 * events go first to the listeners added for their kind, then to the Mediator of each graphic
 * concerned: the graphics named by the event, those showing its references and those that
 * registered an interest in them. An ERChangeEvent first relinks the graphics to the new
 * references. Events posted and Runnables passed to invokeLater while an event is dispatched
 * wait until it is done; otherwise they are handled at once.
 */
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class MediationManager {
  public static final MediationEventKind SEMANTIC_CREATE = new MediationEventKind("SEMANTIC_CREATE", true);
  public static final MediationEventKind SEMANTIC_DELETE = new MediationEventKind("SEMANTIC_DELETE", true);
  public static final MediationEventKind SEMANTIC_UPDATE = new MediationEventKind("SEMANTIC_UPDATE", true);
  public static final MediationEventKind SEMANTIC_DESC_CHANGE =
    new MediationEventKind("SEMANTIC_DESC_CHANGE", true);
  public static final MediationEventKind SEMANTIC_ER_CHANGE =
    new MediationEventKind("SEMANTIC_ER_CHANGE", true);

  private final ModelerContext m_context;
  private final Map<MediationEventKind, InterestMap> m_interestMaps =
    new HashMap<MediationEventKind, InterestMap>();
  private final Map<MediationListener, Set<MediationEventKind>> m_listeners =
    new LinkedHashMap<MediationListener, Set<MediationEventKind>>();
  private final LinkedList<Object> m_queue = new LinkedList<Object>();
  private boolean m_dispatching;

  public MediationManager(ModelerContext context) {
    m_context = context;
  }

  public synchronized void addMediationListener(MediationListener listener, MediationEventKind[] kinds) {
    m_listeners.put(listener, new HashSet<MediationEventKind>(Arrays.asList(kinds)));
  }

  public synchronized InterestMap getInterestMap(MediationEventKind kind) {
    InterestMap map = m_interestMaps.get(kind);
    if (map == null) {
      map = new InterestMap();
      m_interestMaps.put(kind, map);
    }
    return map;
  }

  public void postMediationEvents(SimpleMediationEvent[] events) {
    synchronized (this) {
      m_queue.addAll(Arrays.asList(events));
    }
    drain();
  }

  public void invokeLater(Runnable runnable) {
    synchronized (this) {
      m_queue.add(runnable);
    }
    drain();
  }

  private void drain() {
    synchronized (this) {
      if (m_dispatching) {
        return;
      }
      m_dispatching = true;
    }
    try {
      while (true) {
        Object next;
        synchronized (this) {
          next = m_queue.poll();
          if (next == null) {
            m_dispatching = false;
            return;
          }
        }
        try {
          if (next instanceof Runnable) {
            ((Runnable)next).run();
          } else {
            dispatch((SimpleMediationEvent)next);
          }
        } catch (RuntimeException e) {
          FeedbackManager.reportException(e);
        }
      }
    } catch (Error e) {
      synchronized (this) {
        m_dispatching = false;
      }
      throw e;
    }
  }

  private void dispatch(SimpleMediationEvent event) {
    List<MediationListener> listeners = new ArrayList<MediationListener>();
    synchronized (this) {
      for (Map.Entry<MediationListener, Set<MediationEventKind>> entry : m_listeners.entrySet()) {
        if (entry.getValue().contains(event.getKind())) {
          listeners.add(entry.getKey());
        }
      }
    }
    for (MediationListener listener : listeners) {
      listener.eventDispatched(event);
    }
    if (!(event instanceof MediationEvent)) {
      return;
    }
    MediationEvent me = (MediationEvent)event;
    ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);
    InterestMap interests = getInterestMap(me.getKind());
    Set<IlvGraphic> graphics = new LinkedHashSet<IlvGraphic>(me.getGraphics());
    Set<ElementReference> refs = new LinkedHashSet<ElementReference>(me.getElementReferences());
    if (me instanceof ERChangeEvent) {
      for (Map.Entry<ElementReference, ElementReference> entry : ((ERChangeEvent)me).getMapping().entrySet()) {
        for (IlvGraphic g : erm.getGraphics(entry.getKey())) {
          erm.setElementReference(entry.getValue(), g);
          graphics.add(g);
        }
        refs.add(entry.getValue());
      }
    }
    for (ElementReference ref : refs) {
      graphics.addAll(erm.getGraphics(ref));
      graphics.addAll(interests.getInterestedGraphics(ref));
    }
    for (IlvGraphic g : graphics) {
      if (ModelerContext.getContext(g) != m_context) {
        continue; // no longer in this diagram
      }
      ModelerConfig config = ModelerConfig.getConfig(g);
      Mediator mediator = config != null ? config.getExtension(Mediator.class) : null;
      if (mediator != null) {
        mediator.mediate(m_context, me, g);
      }
    }
  }
}
