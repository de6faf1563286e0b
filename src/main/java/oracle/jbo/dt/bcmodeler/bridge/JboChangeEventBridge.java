package oracle.jbo.dt.bcmodeler.bridge;

import ilog.views.IlvGraphic;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.jbo.dt.bcmodeler.config.creator.NodeCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.util.VetoException;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.ERChangeEvent;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Bridge between Modeler Mediation Events and JBO Change Events.
 * <p/>
 */
public class JboChangeEventBridge implements MediationListener {
  private final ModelerContext _context;
  /**
   * Holds at most one adapter per reference, keyed by JboReference equality.
   */
  private final HashMap<JboReference, JboChangeAdapter> _map = new HashMap<JboReference, JboChangeAdapter>();



  /**
   * Registers a new JboChangeEventBridge with a ModelerContext.
   *
   * @param context ModelerContext
   */
  public JboChangeEventBridge(ModelerContext context) {
    _context = context;
    // Subscribes to exactly the six kinds that eventDispatched handles.
    _context.getExtension(MediationManager.class).
                                           addMediationListener(this,
                                                                new MediationEventKind[] {MediationManager.SEMANTIC_CREATE,
                                                                                          ModelerGraphicBridge.DIAGRAM_ADD,
                                                                                          ModelerGraphicBridge.DIF_LOAD,
                                                                                          ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE,
                                                                                          MediationManager.SEMANTIC_ER_CHANGE,
                                                                                          ModelerGraphicBridge.DIAGRAM_REMOVE});
  }

  /**
   * Modeler has dispatched an Event. Registers listeners for JBO objects if appropriate.
   *
   * @param event Mediation Event
   */
  @Override
  public void eventDispatched(SimpleMediationEvent event) {
    // Check for an event for which we are interested.
    if (!(event instanceof MediationEvent)) return;
    // Only a MediationEvent carries element references and graphics.
    MediationEvent me = (MediationEvent)event;
    MediationEventKind kind = event.getKind();
    Set<ElementReference> refs = me.getElementReferences();
    Set<IlvGraphic> graphics = me.getGraphics();
    
    // Create, Add to Diagram, DIF Load, or Parent Change-- register adapters
    if (kind == MediationManager.SEMANTIC_CREATE ||
        kind == ModelerGraphicBridge.DIAGRAM_ADD ||
        kind == ModelerGraphicBridge.DIF_LOAD ||
        kind == ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE) {
      // References come both from the event and from its graphics. The same reference seen twice
      // is skipped by registerReference.
      for (ElementReference ref: refs) {
        if (ref instanceof JboReference) {
          registerReference((JboReference)ref);
        }
      }
      for (IlvGraphic g: graphics) {
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if (ref instanceof JboReference) {
          registerReference((JboReference)ref);          
        }
      }
    }
    
    // Handle ER Changes to update references in registered listeners
    else if (kind == MediationManager.SEMANTIC_ER_CHANGE) {
      // Assumes every SEMANTIC_ER_CHANGE event is an ERChangeEvent.
      ERChangeEvent e = (ERChangeEvent)event;
      Map<ElementReference, ElementReference> map = e.getMapping();
      for (Map.Entry<ElementReference, ElementReference> entry: map.entrySet()) {
        // Only pairs where both old and new are JboReference get rekeyed.
        if (entry.getKey() instanceof JboReference && entry.getValue() instanceof JboReference) {
          updateReference((JboReference)entry.getKey(), (JboReference)entry.getValue());
        }
      }
    }
    
    // Remove listeners from objects that have been specifically removed from the diagram
    else if (kind == ModelerGraphicBridge.DIAGRAM_REMOVE) {
      for (ElementReference ref : refs) {
        if (ref instanceof JboReference) {
          unregisterReference((JboReference)ref);
        }
      }
      for (IlvGraphic g : graphics) {
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if (ref instanceof JboReference) {
          unregisterReference((JboReference)ref);
        }
      }
    }
  }
  
  /**
   * Registers a JBOChangeAdapter listener with a JBO object uniquely referenced by the
   * specified JboReference.
   * 
   * @param ref JboReference
   */
  private void registerReference(JboReference ref) {
    // Already tracked, so skip it and never attach a second adapter.
    if (_map.get(ref) != null) return;
    try {
      // A resolution failure is only logged. The reference stays untracked, so a later event can
      // register it.
      Object obj = ref.get(_context.getIdeContext());
      // Targets that are null or not JBO objects are not tracked.
      if (!(obj instanceof JboNamedObject)) return;
      JboChangeAdapter adapter = new JboChangeAdapter(ref);
      ((JboNamedObject)obj).addJboChangeListener(adapter);
      // Stored only after the listener is attached, so a throw leaves no entry.
      _map.put(ref, adapter);
    } catch (Exception e) { 
      e.printStackTrace();
    }
  }


  /**
   * Updates the specified JboReference key in the map bridging Modeler ElementReferences
   * and JBO ChangeAdapter listeners
   *
   * @param oldRef JboReference
   * @param newRef JboReference
   */
  private void updateReference(JboReference oldRef, JboReference newRef) {
    // An unknown old reference is ignored.
    JboChangeAdapter adapter = _map.get(oldRef);
    if (adapter != null) {
      Object obj = oldRef.get(_context.getIdeContext());
      // The listener moves to the new object only when the old reference resolves to a
      // DummyObject. Otherwise it stays on the same object.
      if (obj instanceof NodeCreator.DummyObject) {
        ((JboNamedObject)obj).removeJboChangeListener(adapter);
        obj = newRef.get(_context.getIdeContext());
        if (obj instanceof JboNamedObject) {
          ((JboNamedObject)obj).addJboChangeListener(adapter);
        }
      }        
      // The adapter is rekeyed in every case, so its later events name the new reference.
      adapter._ref = newRef;
      // Remove comes before put. If oldRef equals newRef, the reverse order would drop the entry.
      _map.remove(oldRef);
      _map.put(newRef, adapter);
    }
  }


  /**
   * Unregisters and removes the JBO ChangeAdapter from the specified JboReference to
   * dispose of it.
   *
   * @param ref JboReference
   */
  private void unregisterReference(JboReference ref) {
    // true also drops the map entry.
    unregisterReferenceImpl(ref, true);
  }


  /**
   * Unregisters and removes the JBO ChangeAdapter from the specified JboReference to
   * dispose of it.
   *
   * @param ref JboReference
   * @param remove boolean
   */
  private void unregisterReferenceImpl(JboReference ref, boolean remove) {
    try {
      JboChangeAdapter adapter = _map.get(ref);
      if (adapter != null) {
        // If the reference no longer resolves, the listener is not detached, but the entry is
        // still removed.
        Object obj = ref.get(_context.getIdeContext());
        if (obj instanceof JboNamedObject) {
          ((JboNamedObject)obj).removeJboChangeListener(adapter);
        }
        if (remove) {
          listenerRemoved(ref);
        }
      }
    } catch (Exception ex) {
      // If detaching throws, the map entry is kept.
      ex.printStackTrace();
    }
  }
  
  
  /**
   * Removes all change events from the map and its associated listeners from the change events.
   */
  public void removeAllListeners() {
    // Entries are not removed inside the loop, because changing the map while iterating its key
    // set would throw ConcurrentModificationException. It is cleared afterwards instead.
    Set<JboReference> keys = _map.keySet();
    for (JboReference ref : keys) {
      unregisterReferenceImpl(ref, false);
    }
    _map.clear();    
  }
  
  
  // Internal listener removal method.
  private void listenerRemoved(JboReference ref) {
    _map.remove(ref);
  }
  

  /**
   * Change Adapter for the ModelerContext Bridge. A ModelerBridge uses a JBOChangeListener
   * then dispatches an event up to the MediationManager.
   */
  protected class JboChangeAdapter implements JboChangeListener {
    /**
     * Replaced by updateReference when the reference is rekeyed.
     */
    private JboReference _ref;

    public JboChangeAdapter(JboReference ref) {
      _ref = ref;
    }
    /**
     * Query callbacks never veto.
     */
    public void setSuperObjectQuery(JboChangeEvent e) throws VetoException {
    }
    public void objectReferencedQuery(JboChangeEvent e) throws VetoException {
    }
    public void objectRemoveQuery(JboChangeEvent e) throws VetoException {
    }
    public void expertModeChangeQuery(JboChangeEvent e) throws VetoException {
    }
    public void instanceChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException {
    }
    public void objectTypeChangeQuery(JboChangeEvent e) throws VetoException {
    }
    public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException {
    }
    public void objectRenameQuery(JboChangeEvent e) throws VetoException {
    }
    
    public void objectChangedAction(JboChangeEvent e) {
      if (e == null) return;
      int id = e.getEventId();
      // A dirty/clean notice is forwarded only when the object is now clean.
      if ((id & JboChangeEvent.EVENT_OBJECT_FILE_DIRTY_CLEAN) == JboChangeEvent.EVENT_OBJECT_FILE_DIRTY_CLEAN) {
        if (((JboNamedObject)e.getSource()).isDirty()) {
          return;
        }
      }
      // Pre-reload, structure pane selection and pre-rename notices are never forwarded.
      if ((id & JboChangeEvent.EVENT_OBJECT_PRE_RELOAD) == JboChangeEvent.EVENT_OBJECT_PRE_RELOAD) return;
      if ((id & JboChangeEvent.EVENT_OBJECT_STRUCTUREPANE_SELECT) == JboChangeEvent.EVENT_OBJECT_STRUCTUREPANE_SELECT) return;
      if ((id & JboChangeEvent.EVENT_PRE_NAME_CHANGED) == JboChangeEvent.EVENT_PRE_NAME_CHANGED) return;
      MediationManager mgr = _context.getExtension(MediationManager.class);
      JboNamedObject obj = (JboNamedObject)e.getSource();
      ElementReferenceFactory erf = _context.getExtension(ElementReferenceFactory.class);
      // The reference is rebuilt from the object. If it equals _ref, an update is posted.
      // Otherwise an ER change maps _ref to the new reference, which this bridge itself listens
      // for.
      ElementReference ref = erf.createFromElement(obj);
      Object o;
      // Either this is an update of an existing reference or creation and replacement of an existing reference.
      if (_ref.equals(ref)) {
        HashSet<ElementReference> set = new HashSet<ElementReference>();
        set.add(_ref);
        o = new MediationEvent(e, MediationManager.SEMANTIC_UPDATE, set, null);
      } else {
        HashMap<ElementReference, ElementReference> map = new HashMap<ElementReference, ElementReference>();
        map.put(_ref, ref);
        o = new ERChangeEvent(e, map);
      }
      mgr.postMediationEvents(new SimpleMediationEvent[] {(SimpleMediationEvent)o});
    }
    
    /**
     * Posts a semantic delete for this adapter's reference.
     */
    public void objectRemoved(JboChangeEvent e) {
      MediationManager mManager = _context.getExtension(MediationManager.class);
      HashSet<ElementReference> set = new HashSet<ElementReference>();
      JboNamedObject jbo = (JboNamedObject)e.getSource();
      // With a null source the map entry is kept, but the delete event is still posted.
      if (jbo != null) {
        // Cleanup before removing the adapter and posting the delete event.
        jbo.removeJboChangeListener(this);
        // Untracked before the delete is posted.
        listenerRemoved(_ref);
      }
      set.add(_ref);
      mManager.postMediationEvents(new SimpleMediationEvent[] { new MediationEvent(e, MediationManager.SEMANTIC_DELETE, set, null) });
    }
  }
}
