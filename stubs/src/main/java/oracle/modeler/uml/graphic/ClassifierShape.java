/*
 * Stand-in for JDeveloper's oracle.modeler.uml.graphic.ClassifierShape: the box of a classifier
 * node: its text parts (stereotype, name, package, ...) and its compartments (ListShapes), found
 * by name.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.SingleLineText;

public class ClassifierShape extends IlvManager {
  private final List<ListShape> m_listShapes = new ArrayList<ListShape>();

  public ClassifierShape(String[] labelIds) {
    for (String id : labelIds) {
      SingleLineText label = new SingleLineText();
      addObject(label, false);
      setObjectName(label, id);
    }
  }

  /** Adds a compartment, with its placeholder row for new members when createRowName is set. */
  public ListShape addListShape(String id, String createRowName) {
    ListShape listShape = new ListShape(id, createRowName);
    addObject(listShape, false);
    m_listShapes.add(listShape);
    return listShape;
  }

  public List<ListShape> getListShapes() {
    return new ArrayList<ListShape>(m_listShapes);
  }
}
