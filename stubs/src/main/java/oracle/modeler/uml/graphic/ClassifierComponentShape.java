/*
 * Stand-in for JDeveloper's oracle.modeler.uml.graphic.ClassifierComponentShape: a classifier node:
 * a grapher whose first children are its "header" and its ClassifierShape (parts found by name
 * through it) and whose further children are the nodes nested in it. In the NORMAL presentation
 * it shows the compartments named for it, EXPANDED those named for that one (a compartment of
 * the other presentation is not found). Nothing is laid out.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.GraduatedHeaderBox;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class ClassifierComponentShape extends IlvGrapher implements MultiplexGraphic {
  private final ClassifierShape m_shape;
  private final Map<Presentation, Set<String>> m_parts = new EnumMap<Presentation, Set<String>>(Presentation.class);
  private Presentation m_presentation = Presentation.NORMAL;

  public ClassifierComponentShape(ClassifierShape shape, Collection<String> normalParts,
                                  Collection<String> expandedParts) {
    m_shape = shape;
    m_parts.put(Presentation.NORMAL, new HashSet<String>(normalParts));
    m_parts.put(Presentation.EXPANDED, new HashSet<String>(expandedParts));
    GraduatedHeaderBox header = new GraduatedHeaderBox();
    addObject(header, false);
    setObjectName(header, "header");
    addObject(shape, false);
  }

  public IlvGraphic getObject(String name) {
    IlvGraphic g = super.getObject(name);
    if (g != null) {
      return g;
    }
    boolean switched = m_parts.get(Presentation.NORMAL).contains(name) ||
                       m_parts.get(Presentation.EXPANDED).contains(name);
    return switched && !m_parts.get(m_presentation).contains(name) ? null : m_shape.getObject(name);
  }

  public Presentation getPresentation() {
    return m_presentation;
  }

  public void setPresentation(Presentation presentation) {
    m_presentation = presentation;
  }

  public List<Presentation> getAllPresentations() {
    return Arrays.asList(Presentation.values());
  }

  /** The graphic of a presentation: the ClassifierShape, or this container when EXPANDED. */
  public IlvGraphic getPresentationGraphic(Presentation presentation) {
    return presentation == Presentation.EXPANDED ? this : m_shape;
  }

  /** The composite of header (child 0) and ClassifierShape (child 1): this. */
  public ClassifierComponentShape getCompositeGraphic() {
    return this;
  }

  public IlvGraphic getChildren(int index) {
    IlvGraphicEnumeration e = getObjects();
    for (int i = 0; e.hasMoreElements(); i++) {
      IlvGraphic g = e.nextElement();
      if (i == index) {
        return g;
      }
    }
    return null;
  }

  /** Shows the compartment. */
  public void expandCompartment(String compartmentId, boolean exclusive, boolean redraw) {
    IlvGraphic compartment = getObject(compartmentId);
    if (compartment != null) {
      compartment.setVisible(true);
    }
  }

  public void invalidateCompartmentProportions() {
  }

  public void invalidate() {
  }

  public void doLayout() {
  }
}
