/*
 * Stand-in for JDeveloper's oracle.javatools.columnlayout.LayoutBuilder: lays components out in
 * rows and columns; collects them with GridBag constraints and puts them on a panel.
 */
package oracle.javatools.columnlayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;

public class LayoutBuilder {
  private static final int GAP = 6;

  private final List<Component> m_components = new ArrayList<Component>();
  private final List<GridBagConstraints> m_constraints = new ArrayList<GridBagConstraints>();
  private int m_row;
  private int m_column;
  private int m_defaultAnchor = GridBagConstraints.WEST;

  public void setDefaultAnchor(int anchor) {
    m_defaultAnchor = anchor;
  }

  /** Adds a component in the next cell(s) of the row, filling the cell as asked. */
  public void add(Component c, Insets insets, int columns, boolean fillVertical,
                  boolean fillHorizontal) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = m_column;
    gbc.gridy = m_row;
    gbc.gridwidth = columns;
    gbc.anchor = m_defaultAnchor;
    gbc.insets = insets;
    gbc.weightx = fillHorizontal ? 1.0 : 0.0;
    gbc.weighty = fillVertical ? 1.0 : 0.0;
    gbc.fill = fillHorizontal ? (fillVertical ? GridBagConstraints.BOTH :
                                 GridBagConstraints.HORIZONTAL) :
               (fillVertical ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE);
    m_components.add(c);
    m_constraints.add(gbc);
    m_column += columns;
  }

  public void addHGap() {
    add(Box.createHorizontalStrut(GAP), new Insets(0, 0, 0, 0), 1, false, false);
  }

  /** A filler that takes the height left below the rows. */
  public void addVFiller() {
    add(Box.createVerticalGlue(), new Insets(0, 0, 0, 0), GridBagConstraints.REMAINDER, true,
        false);
  }

  /** Starts a new row. */
  public void nl() {
    m_row++;
    m_column = 0;
  }

  public void addToPanel(Container panel) {
    panel.setLayout(new GridBagLayout());
    for (int i = 0; i < m_components.size(); i++) {
      panel.add(m_components.get(i), m_constraints.get(i));
    }
  }
}
