/*
 * Stand-in for JDeveloper's oracle.modeler.config.ModelerConfig: the configuration of one shape
 * type (or of the diagram itself) of a diagram type. It keeps the extensions put into it and
 * calls initConfig() once, on first use, whose create*() factories supply the matching
 * extensions. Extensions it lacks are looked for in its parent (the diagram's config). Each
 * graphic knows the config that made it: getConfig(graphic).
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.uml.config.NamedShapeEditInlineHandler;

public abstract class ModelerConfig {
  private static final String CONFIG_PROPERTY = "oracle.modeler.config.ModelerConfig";

  private final Map<Class<?>, Object> m_extensions = new HashMap<Class<?>, Object>();
  private ModelerConfig m_parent;
  private boolean m_initialized;

  /** The shape (or diagram) type id, e.g. "EntityObject". */
  public abstract String getId();

  public static ModelerConfig getConfig(IlvGraphic graphic) {
    return graphic != null ? (ModelerConfig)graphic.getProperty(CONFIG_PROPERTY) : null;
  }

  /** The config of the graphic or, failing that, of the nearest graphic holding it. */
  public static ModelerConfig getNearestConfig(IlvGraphic graphic) {
    Object g = graphic;
    while (g != null) {
      if (g instanceof IlvGraphic) {
        ModelerConfig config = getConfig((IlvGraphic)g);
        if (config != null) {
          return config;
        }
        g = ((IlvGraphic)g).getGraphicBag();
      } else {
        g = ((IlvGraphicBag)g).getGraphicBag();
      }
    }
    return null;
  }

  /** Ties a graphic to the config that made it. */
  public static void setConfig(IlvGraphic graphic, ModelerConfig config) {
    graphic.setProperty(CONFIG_PROPERTY, config);
  }

  public void setParent(ModelerConfig parent) {
    m_parent = parent;
  }

  protected void initConfig() {
    putExtension(ElementReferenceFactory.class, new ElementReferenceFactory());
    putExtension(SemanticModelCreator.class, createSemanticModelCreator());
    putExtension(Mediator.class, createMediator());
    putExtension(SemanticDeleteHandler.class, createSemanticDeleteHandler());
    putExtension(StructureDataCreator.class, createStructureDataCreator());
    putExtension(InspectableGraphicPlugin.class, createInspectableGraphicPlugin());
    putExtension(EditInlineHandler.class, createEditInlineHandler());
  }

  private void ensureInitialized() {
    synchronized (this) {
      if (m_initialized) {
        return;
      }
      m_initialized = true;
    }
    initConfig();
  }

  /** Puts (or, with null, takes away) the extension of the given type. */
  public void putExtension(Class<?> type, Object extension) {
    ensureInitialized();
    synchronized (m_extensions) {
      if (extension != null) {
        m_extensions.put(type, extension);
      } else {
        m_extensions.remove(type);
      }
    }
  }

  public <T> T getExtension(Class<T> type) {
    return getExtension(type, true);
  }

  /** The extension of the given type; the parent's too when inherited. */
  @SuppressWarnings("unchecked")
  public <T> T getExtension(Class<T> type, boolean inherited) {
    ensureInitialized();
    Object extension;
    synchronized (m_extensions) {
      extension = m_extensions.get(type);
    }
    if (extension == null && inherited && m_parent != null) {
      return m_parent.getExtension(type, true);
    }
    return (T)extension;
  }

  /** Whether one of this config's own extensions equals the given one. */
  public boolean hasExtension(Object extension) {
    ensureInitialized();
    synchronized (m_extensions) {
      return extension != null && new ArrayList<Object>(m_extensions.values()).contains(extension);
    }
  }

  protected SemanticModelCreator createSemanticModelCreator() {
    return null;
  }

  protected Mediator createMediator() {
    return null;
  }

  protected SemanticDeleteHandler createSemanticDeleteHandler() {
    return null;
  }

  protected StructureDataCreator createStructureDataCreator() {
    return null;
  }

  protected InspectableGraphicPlugin createInspectableGraphicPlugin() {
    return null;
  }

  protected EditInlineHandler createEditInlineHandler() {
    return new NamedShapeEditInlineHandler();
  }
}
