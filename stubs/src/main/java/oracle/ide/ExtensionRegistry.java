/*
 * Stand-in for JDeveloper's oracle.ide.ExtensionRegistry: keeps the manifest hooks registered by
 * element name and hands them back. It is also the host's start: startup() reads each add-in's
 * manifest (META-INF/extension.xml), registers what it declares, creates the add-in and calls
 * initialize(), then addinsLoaded() on the IDE listeners.
 */
package oracle.ide;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.ref.ElementReferenceCreator;
import oracle.modeler.ref.ElementReferenceFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExtensionRegistry {
  private static final ExtensionRegistry instance = new ExtensionRegistry();
  private final Map<Object, Object> hooks = new HashMap<Object, Object>();

  public static ExtensionRegistry getExtensionRegistry() {
    return instance;
  }

  public synchronized void registerHook(Object elementName, Object hook) {
    hooks.put(elementName, hook);
  }

  public synchronized Object getHook(Object elementName) {
    return hooks.get(elementName);
  }

  /** Starts the host once: every manifest on the class path, then addinsLoaded(). */
  public static synchronized void startup() throws Exception {
    if (instance.started) {
      return;
    }
    instance.started = true;
    ClassLoader loader = ExtensionRegistry.class.getClassLoader();
    List<Addin> addins = new ArrayList<Addin>();
    for (Enumeration<URL> e = loader.getResources("META-INF/extension.xml"); e.hasMoreElements(); ) {
      addins.add(instance.loadManifest(e.nextElement(), loader));
    }
    for (Addin addin : addins) {
      addin.initialize();
    }
    for (IdeListener listener : Ide.getIdeListeners()) {
      listener.addinsLoaded(new IdeEvent(instance));
    }
  }

  private boolean started;

  private Addin loadManifest(URL url, ClassLoader loader) throws Exception {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url.openStream()).getDocumentElement();
    for (Element e : children(root, "element-reference-creator")) {
      ElementReferenceFactory.registerCreator(e.getAttribute("domain"), (ElementReferenceCreator)instanceOf(e, loader));
    }
    for (Element e : children(root, "defaults")) {
      instanceOf(e, loader);
    }
    ResourceBundle labels = ResourceBundle.getBundle(root.getAttribute("rsbundle"), java.util.Locale.getDefault(), loader);
    for (Element e : children(root, "diagram-type")) {
      ModelerHook.getHook().loadDiagramType(e, labels, loader);
    }
    for (Element group : children(root, "actions")) {
      ResourceBundle actionLabels = ResourceBundle.getBundle(group.getAttribute("rsbundle"), java.util.Locale.getDefault(), loader);
      for (Element e : children(group, "action")) {
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(e.getAttribute("id")));
        action.setName(actionLabels.getString(e.getAttribute("label")));
        action.setController((Controller)loader.loadClass(e.getAttribute("controller")).getConstructor(ControllerType.class, GraphicGrouper.GroupType.class)
                             .newInstance(new ControllerType(e.getAttribute("id")), GraphicGrouper.GroupType.valueOf(e.getAttribute("group"))));
      }
    }
    return (Addin)loader.loadClass(children(root, "addin").get(0).getTextContent().trim()).newInstance();
  }

  /** The elements of that name anywhere below an element. */
  public static List<Element> children(Element parent, String name) {
    List<Element> list = new ArrayList<Element>();
    NodeList nodes = parent.getElementsByTagName(name);
    for (int i = 0; i < nodes.getLength(); i++) {
      list.add((Element)nodes.item(i));
    }
    return list;
  }

  /** An instance of the element's "class": its getInstance() where it has one, else a new one. */
  public static Object instanceOf(Element e, ClassLoader loader) throws Exception {
    Class<?> cls = loader.loadClass(e.getAttribute("class"));
    try {
      return cls.getMethod("getInstance").invoke(null);
    } catch (NoSuchMethodException ex) {
      return cls.newInstance();
    }
  }
}
