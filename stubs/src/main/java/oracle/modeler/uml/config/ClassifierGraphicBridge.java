/*
 * Stand-in for JDeveloper's oracle.modeler.uml.config.ClassifierGraphicBridge: makes the
 * ClassifierComponentShapes of a node type: the text parts (stereotype, name, package and the
 * extra labels) and the compartments shown EXPANDED and NORMAL, each with an optional
 * placeholder row for new members (e.g. "CreateAttribute").
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.modeler.uml.graphic.ClassifierShape;

public class ClassifierGraphicBridge extends NodeGraphicBridge {
  private static final String[] DEFAULT_LISTS = { "AttributeCompartment", "OperationCompartment" };

  private final String[] m_expandedLists;
  private final String[] m_expandedCreateRows;
  private final String[] m_lists;
  private final String[] m_createRows;
  private final String[] m_expandedLabels;
  private final String[] m_labels;

  public ClassifierGraphicBridge(ModelerConfig config) {
    this(config, DEFAULT_LISTS, new String[2], DEFAULT_LISTS, new String[2], new String[0], new String[0]);
  }

  public ClassifierGraphicBridge(ModelerConfig config, String[] expandedLists, String[] expandedCreateRows,
                                 String[] lists, String[] createRows, String[] expandedLabels,
                                 String[] labels) {
    super(config);
    m_expandedLists = expandedLists != null ? expandedLists : new String[0];
    m_expandedCreateRows = expandedCreateRows;
    m_lists = lists != null ? lists : new String[0];
    m_createRows = createRows;
    m_expandedLabels = expandedLabels != null ? expandedLabels : new String[0];
    m_labels = labels != null ? labels : new String[0];
  }

  protected IlvGraphic createNode() {
    List<String> labels = new ArrayList<String>(Arrays.asList("stereotype", "name", "package"));
    labels.addAll(Arrays.asList(m_labels));
    labels.addAll(Arrays.asList(m_expandedLabels));
    ClassifierShape shape = new ClassifierShape(labels.toArray(new String[labels.size()]));
    Map<String, String> lists = new LinkedHashMap<String, String>();
    addLists(lists, m_lists, m_createRows);
    addLists(lists, m_expandedLists, m_expandedCreateRows);
    for (Map.Entry<String, String> list : lists.entrySet()) {
      shape.addListShape(list.getKey(), list.getValue());
    }
    List<String> normal = new ArrayList<String>(Arrays.asList(m_lists));
    normal.addAll(Arrays.asList(m_labels));
    List<String> expanded = new ArrayList<String>(Arrays.asList(m_expandedLists));
    expanded.addAll(Arrays.asList(m_expandedLabels));
    return new ClassifierComponentShape(shape, normal, expanded);
  }

  private static void addLists(Map<String, String> lists, String[] ids, String[] createRows) {
    for (int i = 0; i < ids.length; i++) {
      String createRow = createRows != null && i < createRows.length ? createRows[i] : null;
      if (!lists.containsKey(ids[i]) || createRow != null) {
        lists.put(ids[i], createRow);
      }
    }
  }
}
