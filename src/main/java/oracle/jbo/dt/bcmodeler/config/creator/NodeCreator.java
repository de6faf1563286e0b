/*
 * Base for diagram creators that build a BC model element when a node shape is placed. attachModel
 * is the entry point: it checks for a BC application and a working database connection, then
 * either starts in-place name editing under a placeholder reference or creates the element at once
 * through createElement. createElement delegates to the subclass's createElementImpl and, for a
 * non-null result, binds the element to the shape's graphic and posts a mediation event through
 * fireCreateUpdate. findOwningElement climbs the graphic containers to find the model object or
 * package that should own the new element. DummyObject is a JboNamedObject that keeps only an
 * owner, a name and a display name.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.bcmodeler.bridge.Utils;
import oracle.jbo.dt.bcmodeler.config.BCModelerComponent;
import oracle.jbo.dt.jdevx.ui.JdxBaseAddin;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.ERChangeEvent;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.ModelerEditInteractor;

import org.w3c.dom.Element;

public abstract class NodeCreator implements SemanticModelCreator {
  /**
   * Property key under which attachModel stores the CreateContext in the in-place edit context's
   * properties.
   */
  public static final String CREATE_CONTEXT = "CreateContext";
  public static final String DEFAULT_NAME = "DefaultName";
  
  /**
   * Modeler configuration supplied at construction; createElement reads the
   * ElementReferenceFactory extension from it.
   */
  private ModelerConfig m_config;
  
  public NodeCreator(ModelerConfig config){
    m_config = config;
  }
  
  protected final ModelerConfig getConfig(){
    return m_config;
  }
  
  protected abstract String getDefaultName(CreateContext createCtx) throws Exception;

  protected abstract Object createElementImpl(CreateContext createCtx, String name) throws Exception;

  /**
   * Default editor setup. The created graphic must be an IlvGraphicBag holding a child named
   * "name", and the parent graphic must be an IlvManager. Otherwise a ClassCastException results,
   * and attachModel turns it into an abort.
   */
  protected InPlaceEditContext createInPlaceEditContext(CreateContext createCtx) throws Exception {
    IlvGraphic graphic = createCtx.getGraphic();
    IlvGraphic nameGraphic = ((IlvGraphicBag)graphic).getObject("name");    
    return new InPlaceEditContext((IlvManager)createCtx.getParentGraphic(), graphic, nameGraphic);    
  }

  /**
   * Final so that every created element goes through reference creation and event posting. A null
   * result from createElementImpl skips both and is passed back unchanged.
   */
  public final Object createElement(CreateContext createCtx, String name) throws Exception{
    Object obj = createElementImpl(createCtx, name);
    if(obj != null){
      ElementReferenceFactory efactory = getConfig().getExtension(ElementReferenceFactory.class);
      ElementReference ref = efactory.createFromElement(obj);
      fireCreateUpdate(createCtx, ref);
    }
    return obj;
  }

  /**
   * If the graphic already carries a different reference, an ERChangeEvent maps the old reference
   * to the new one. Otherwise the new reference is registered on the graphic and a SEMANTIC_CREATE
   * event naming that graphic is posted. For example, attachModel first registers the placeholder
   * with a create event. If createElement later runs for the same graphic, the placeholder differs
   * from the real reference and a change event results. A reference equal to the existing one
   * takes the create branch again.
   */
  private final void fireCreateUpdate(CreateContext createCtx, ElementReference ref) {
    ModelerContext ctx = createCtx.getModelerContext();
    IlvGraphic graphic = createCtx.getGraphic();

    ElementReference existingRef = ElementReferenceManager.getElementReference(graphic);
    SimpleMediationEvent sme = null;
    if (existingRef!=null && !existingRef.equals(ref)){
      Map<ElementReference, ElementReference> m = new HashMap<ElementReference, ElementReference>();
      m.put(existingRef, ref);
      sme = new ERChangeEvent(null, m);
    }
    else{
      HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>();
      ElementReferenceManager regManager = ctx.getExtension(ElementReferenceManager.class);
      regManager.setElementReference(ref, graphic);
      graphics.add(graphic);
      sme = new MediationEvent(null, MediationManager.SEMANTIC_CREATE, null, graphics);
      }
      // Both branches end here, so each call posts exactly one mediation event.
      MediationManager mediator = ctx.getExtension(MediationManager.class);
      mediator.postMediationEvents(new SimpleMediationEvent[] { sme });      
  }

  /**
   * Any exception, including those from initialiseBc4j or the subclass hooks, aborts the creation.
   */
  public void attachModel(final CreateContext createCtx) {        

    try {
      initialiseBc4j(createCtx);
      InPlaceEditContext ipeCtx = createInPlaceEditContext(createCtx);      
      if(ipeCtx != null){
        ipeCtx.setProperty(CREATE_CONTEXT, createCtx);
        // The placeholder reference is bound to the graphic before the user has typed a name,
        // because no real element exists yet.
        ElementReference ref = createDummyReference(createCtx);
        final ModelerEditInteractor interactor = new ModelerEditInteractor(ipeCtx);
        fireCreateUpdate(createCtx, ref);
        // The editing interactor is pushed through the AWT event queue instead of immediately, so
        // it runs after the event currently being handled completes.
        EventQueue.invokeLater( 
        new Runnable() {  
          public void run() {  
            createCtx.getView().pushInteractor(interactor);          
          }  
        });  
      }
      else {
        // Without an edit context, the element is created right away with a null name, so
        // createElementImpl must accept null. A null result aborts the shape.
        if(createElement(createCtx, null)==null){
          createCtx.abort();
        }
      }
    } catch (Exception e) {                 
      createCtx.abort();
    }
  }

  protected final static boolean isLogical(CreateContext createContext) {
    return BCModelerComponent.isLogicalModel(createContext.getModelerContext());
  }

  /**
   * Starts at the parent graphic and climbs graphic bags until a graphic's element reference
   * resolves to something non-null. If the top is reached first, the IDE context's node is used
   * instead. A Node becomes a package found or created in the project, and a JboNamedObject is
   * returned as is. For any other resolved object, the outer loop continues climbing from that
   * graphic's bag; once there is nothing left to climb, it returns null.
   */
  protected final static JboNamedObject findOwningElement(CreateContext createContext) {
    Object parentGraphic = createContext.getParentGraphic();
    Context ctx = createContext.getIdeContext();
    Project prj = ctx.getProject();
    // Project modeler settings are made to exist before any reference is resolved against this
    // project.
    ModelerProjectSettings.ensureSettings( prj );
    while (parentGraphic != null) {
        Object referencedParent = null;
        while (parentGraphic != null && referencedParent == null) {
            if(parentGraphic instanceof IlvGraphic){
              IlvGraphic g = (IlvGraphic)parentGraphic;
              ElementReference ref = ElementReferenceManager.getElementReference(g);
              if (ref != null){
                  referencedParent = ref.get(ctx);
              }
            
              // Move up even after a match, so that the outer loop can continue from the enclosing
              // bag if the match turns out to be unusable.
              parentGraphic = g.getGraphicBag();
            } else {
              parentGraphic = ((IlvGraphicBag)parentGraphic).getGraphicBag();
            }             
        }
        if (referencedParent == null) {
           // Reached the top without an element reference: use the context's node.
           referencedParent = ctx.getNode();
        }   
        if (referencedParent instanceof Node) {
           return Utils.findOrCreatePackage(prj, (Node)referencedParent);
        }
        if (referencedParent instanceof JboNamedObject) {
          return (JboNamedObject)referencedParent;
        }
    }
    return null;
  }

  /**
   * Throws when the IDE context has no BC application, or when connecting returns null;
   * attachModel turns either case into an abort.
   */
  protected void initialiseBc4j(CreateContext createCtx) throws Exception  {            
    JboApplication jboApp = JdxBaseAddin.initWizardApplication(null, createCtx.getIdeContext(), false);
    if (jboApp == null) {
        throw new Exception("Cannot instantiate this shape, no bc4j project set");
    }
    JboConnection jboConnect = jboApp.getConnection();
    if (jboConnect.connect() == null) {      
        throw new Exception("No Connection chosen");
    }    
  }

  /**
   * Supplies the reference that attachModel binds to the graphic while in-place editing runs,
   * before the real element exists.
   */
  protected abstract ElementReference createDummyReference(CreateContext ctx) throws Exception;

  public static final class DummyObject extends JboNamedObject {

    public DummyObject(JboNamedObject owner) {
      setObjectOwner(owner);
    }

    @Override
    public void setDiagramDisplayName(String dispName) {
      displayName = dispName;
    }

    /**
     * Writes the name field directly, so rename skips the name checks and dirty tracking of a real
     * object.
     */
    public void setName(String text) {
      name = text;
    }

    @Override
    public void rename(String text) throws Exception {
      setName(text);
    }

    public boolean isClone() {
        return false;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    public void copyToThis(JboNamedObject fromObj) throws Exception {
      throw new UnsupportedOperationException();
    }

    public JboNamedObject findContainedXmlElement(Element element, int index,
                                                 String id) {
      return null;
    }

    public HashMap getMergedProperties() {
            return new HashMap();
    }


    public void setClone(boolean bClone) {
    }

    public boolean isUniqueChildName(String baseName) {
      return true;
    }

    public void setDirty(boolean isDirty) {

    }

    public boolean isModifiedNotSaved() {
      return  false;
    }

    /**
     * Returns null rather than an empty list, so callers iterating children must check for null.
     */
    public ArrayList getChildList() {
      return  null;
    }

    protected ArrayList addItemsToChildList(ArrayList attrs, ArrayList children) {
      return  null;
    }

    protected ArrayList addItemToChildList(JboNamedObject attr, ArrayList children) {
      return  null;
    }

    public void printChidrenWithNoXmlElement() {

    }

    /**
     * Cloning is refused outright, like copyToThis and clone(boolean).
     */
    public JboNamedObject cloneObject() throws Exception {
      throw new UnsupportedOperationException();
    }

    public Object clone(boolean bDeep) throws Exception {
      throw new UnsupportedOperationException();
    }

    public void closeObject() {

    }

    public void addLocalizableHint(String label, String value,
                                   boolean overrideDefault) {
    }

    public void addLocalizableHint(String uiHintKey, String property,
                                   String value, boolean overrideDefault) {

    }

    public void addLocalizableHintOnly(String uiHintKey, String property,
                                       String value) {

    }

    public void removeLocalizaleHint(String property) {

    }

    public void removeLocalizableHint(String uiHintKey, String property) {

    }

    public void removeLocalizableHintFromXmlOnly(String property) {

    }

    public void addUIHint(String label, String value) {

    }

    public void removeUIHint(String label) {

    }

    public void setUIHints(HashMap hints) {

    }

    public void addSchemaProperty(String schemaUri, String schemaLoc,
                                  String prop, String propValue) {

    }

    public void addTranslatableSchemaProperty(String schemaUri,
                                              String schemaLoc, String prop,
                                              String resKey,
                                              boolean addLocalizableRes) {

    }

    public void addTranslatableSchemaProperty(String schemaUri,
                                              String schemaLoc, String prop,
                                              String resKey, String resValue,
                                              boolean addLocalizableRes) {

    }

    public void removeSchemaProperty(String schemaUri, String schemaLoc) {

    }


    public void removeTranslatableSchemaProperty(String schemaUri,
                                                 String schemaLoc) {

    }

    public void removeOnlyTranslatableSchemaProperty(String schemaUri,
                                                     String schemaLoc) {

    }

    public void addUserData(String key, Object value) {

    }

    public void removeUserData(String key) {

    }

    public void notifyBeforeSet(String propertyName) {

    }

    public void notifyAfterSetProperty(String propertyName, boolean jboXMLChange,
                                       boolean compEditorChange,
                                       boolean policyChange,
                                       boolean jboDesc, boolean BLUChange) {

    }

    public void notifyAfterSetForObject(String propertyName, Object objectRep) {

    }

    protected void containerNameCheck(String str) {

    }

    protected void setNameDirtyState() {

    }

    protected void readContents(DefElement xmlDoc) {

    }

    protected void setXmlElement(DefElement xmlDoc) {

    }

    protected void readChildren(DefElement xmlDoc) {

    }

    protected void readVariables(DefElement xmlDoc) {

    }

    protected void writeString(DefWriter jos, String pName, String sVal) throws
            DefPersistenceException {

    }

    protected void writeBoolean(DefWriter jos, String pName, boolean bVal,
                                boolean bDefault) throws DefPersistenceException {

    }

    /**
     * Reads nothing from XML and always returns the supplied default.
     */
    protected boolean readBoolean(DefElement xmlDoc, String pName, boolean bDef) {
            return bDef;
    }

    public void writeObject(DefWriter jos) throws DefPersistenceException {

    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {

    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException {

    }

    protected void loadDoneCopyTo(JboNamedObject srcObject) {

    }

    protected void loadBeginCopyTo(JboNamedObject srcObject) {

    }

    /**
     * Setting the XML element has no effect, so this object never holds an XML representation.
     */
    public void setElement(Element element) {

    }
  }
}
