/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.ListShape: a compartment of a node
 * holding rows (members), e.g. the attributes; it may hold a named placeholder row (e.g.
 * "CreateAttribute") that is edited to add a member. Nothing is laid out.
 */
package oracle.modeler.shape.graphic;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import ilog.views.IlvManager;

public class ListShape extends IlvManager {
  private final List<ListShapeMember> m_members = new ArrayList<ListShapeMember>();

  public ListShape(String name, String createRowName) {
    setName(name);
    if (createRowName != null) {
      SingleLineText createRow = new SingleLineText();
      addObject(createRow, false);
      setObjectName(createRow, createRowName);
    }
  }

  public ListShapeMember addRow(Icon icon, String text) {
    ListShapeMember member = new ListShapeMember(icon, text);
    m_members.add(member);
    addObject(member, false);
    return member;
  }

  public List<ListShapeMember> getMembers() {
    return new ArrayList<ListShapeMember>(m_members);
  }

  public void removeMembers() {
    for (ListShapeMember member : m_members) {
      removeObject(member, false);
    }
    m_members.clear();
  }

  public void doLayout() {
  }
}
