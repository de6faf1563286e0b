/*
 * Stand-in for JDeveloper's oracle.modeler.config.GraphicGrouper: sorts the graphics of a diagram
 * for the handlers (extensions) of their configs: all shapes, the selected shapes (main
 * selection), selected parts of shapes such as attribute rows (subselection) and the shapes
 * holding those (subselection parent).
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GraphicGrouper {
  public enum GroupType {
    ALL, MAIN_SELECTION, SUBSELECTION, SUBSELECTION_PARENT
  }

  private final ModelerContext m_context;
  private final Map<GroupType, Set<IlvGraphic>> m_groups =
    new EnumMap<GroupType, Set<IlvGraphic>>(GroupType.class);

  /** Groups the diagram's current selection. */
  public GraphicGrouper(ModelerContext context) {
    this(context, collect(context.getExtension(IlvManager.class), true, new ArrayList<IlvGraphic>()));
  }

  public GraphicGrouper(ModelerContext context, Collection<IlvGraphic> selection) {
    m_context = context;
    for (GroupType type : GroupType.values()) {
      m_groups.put(type, new LinkedHashSet<IlvGraphic>());
    }
    IlvManager top = context.getExtension(IlvManager.class);
    for (IlvGraphic g : collect(top, false, new ArrayList<IlvGraphic>())) {
      if (ModelerConfig.getConfig(g) != null) {
        m_groups.get(GroupType.ALL).add(g);
      }
    }
    for (IlvGraphic g : selection) {
      if (g == top) {
        continue;
      }
      if (ModelerConfig.getConfig(g) != null) {
        m_groups.get(GroupType.MAIN_SELECTION).add(g);
        continue;
      }
      IlvGraphic parent = g.getGraphicBag() instanceof IlvGraphic ? (IlvGraphic)g.getGraphicBag() : null;
      while (parent != null && ModelerConfig.getConfig(parent) == null) {
        parent = parent.getGraphicBag() instanceof IlvGraphic ? (IlvGraphic)parent.getGraphicBag() : null;
      }
      if (parent != null && parent != top) {
        m_groups.get(GroupType.SUBSELECTION).add(g);
        m_groups.get(GroupType.SUBSELECTION_PARENT).add(parent);
      }
    }
  }

  private static List<IlvGraphic> collect(IlvManager manager, boolean selectedOnly, List<IlvGraphic> result) {
    IlvGraphicEnumeration e = manager.getObjects();
    while (e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      if (!selectedOnly || manager.isSelected(g)) {
        result.add(g);
      }
      if (g instanceof IlvManager) {
        collect((IlvManager)g, selectedOnly, result);
      }
    }
    return result;
  }

  public ModelerContext getContext() {
    return m_context;
  }

  public Collection<IlvGraphic> getGraphics(GroupType type) {
    return new ArrayList<IlvGraphic>(m_groups.get(type));
  }

  /** The graphics of the group whose (nearest) config has the given extension. */
  public Collection<IlvGraphic> getExtensionGraphics(Object extension, GroupType type) {
    List<IlvGraphic> result = new ArrayList<IlvGraphic>();
    for (IlvGraphic g : m_groups.get(type)) {
      ModelerConfig config = ModelerConfig.getNearestConfig(g);
      if (config != null && config.hasExtension(extension)) {
        result.add(g);
      }
    }
    return result;
  }
}
