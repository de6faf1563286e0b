/*
 * Stand-in for JDeveloper's oracle.modeler.config.DiagramInfo: a diagram type (e.g.
 * "adfbc_diagram", also its file suffix): the config of the diagram itself, the configs of its
 * shape types by shape id, and what is to be joined to each diagram of the type when it opens
 * (before its shapes are shown). The host's start makes it from the manifest.
 */
package oracle.modeler.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class DiagramInfo {
  private final String m_type;
  private final ModelerConfig m_diagramConfig;
  private final Map<String, ModelerConfig> m_configs = new LinkedHashMap<String, ModelerConfig>();
  private final List<Consumer<ModelerContext>> m_openers = new ArrayList<Consumer<ModelerContext>>();

  public DiagramInfo(String type, ModelerConfig diagramConfig) {
    m_type = type;
    m_diagramConfig = diagramConfig;
  }

  public String getType() {
    return m_type;
  }

  public ModelerConfig getDiagramConfig() {
    return m_diagramConfig;
  }

  /** Adds the config of a shape type, under its id; the diagram's config becomes its parent. */
  public synchronized void addConfig(ModelerConfig config) {
    config.setParent(m_diagramConfig);
    m_configs.put(config.getId(), config);
  }

  public synchronized ModelerConfig getConfig(String shapeId) {
    return m_configs.get(shapeId);
  }

  /** Joins something to each diagram of this type as it opens (e.g. a model change listener). */
  public synchronized void addOpenListener(Consumer<ModelerContext> listener) {
    m_openers.add(listener);
  }

  /** Tells the open listeners of a diagram of this type that has just opened. */
  public void fireOpened(ModelerContext context) {
    List<Consumer<ModelerContext>> openers;
    synchronized (this) {
      openers = new ArrayList<Consumer<ModelerContext>>(m_openers);
    }
    for (Consumer<ModelerContext> opener : openers) {
      opener.accept(context);
    }
  }
}
