/*
 * Stand-in for JDeveloper's ilog.views.IlvManager: a graphic that holds child graphics (found
 * by name too) and keeps a selection, telling its selection listeners (and those of the managers
 * it is nested in) when it changes. Nothing is drawn.
 */
package ilog.views;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps children, names and the selection in memory only; every redraw flag is ignored here,
 * whereas JViews redraws the affected views when the flag is true.
 */
public class IlvManager extends IlvGraphic implements IlvGraphicBag {
  private final List<IlvGraphic> objects = new ArrayList<IlvGraphic>();
  private final Set<IlvGraphic> selected = new LinkedHashSet<IlvGraphic>();
  private final List<Runnable> selectionListeners = new ArrayList<Runnable>();
  private boolean adjusting;

  public IlvManager() {
  }

  public void addObject(IlvGraphic graphic, boolean redraw) {
    if (!objects.contains(graphic)) {
      objects.add(graphic);
      graphic.setGraphicBag(this);
    }
  }

  public void removeObject(IlvGraphic graphic, boolean redraw) {
    if (objects.remove(graphic)) {
      selected.remove(graphic);
      graphic.setGraphicBag(null);
    }
  }

  public void setObjectName(IlvGraphic graphic, String name) {
    graphic.setName(name);
  }

  public IlvGraphic getObject(String name) {
    for (IlvGraphic g : objects) {
      if (name != null && name.equals(g.getName())) {
        return g;
      }
    }
    return null;
  }

  public IlvGraphicEnumeration getObjects() {
    return new IlvGraphicEnumeration(objects);
  }

  public int getCardinal() {
    return objects.size();
  }

  public void setSelected(IlvGraphic graphic, boolean select, boolean redraw) {
    if (select && objects.contains(graphic)) {
      selected.add(graphic);
    } else if (!select) {
      selected.remove(graphic);
    }
    selectionChanged();
  }

  public boolean isSelected(IlvGraphic graphic) {
    return selected.contains(graphic);
  }

  public IlvGraphicEnumeration getSelectedObjects() {
    return new IlvGraphicEnumeration(selected);
  }

  public void deSelectAll(boolean redraw) {
    selected.clear();
    selectionChanged();
  }

  public void setSelectionAdjusting(boolean adjusting) {
    this.adjusting = adjusting;
    selectionChanged();
  }

  public void addSelectionListener(Runnable listener) {
    selectionListeners.add(listener);
  }

  private void selectionChanged() {
    for (IlvGraphic m = this; m instanceof IlvManager && !adjusting; m = (IlvGraphic)m.getGraphicBag()) {
      for (Runnable listener : new ArrayList<Runnable>(((IlvManager)m).selectionListeners)) {
        listener.run();
      }
    }
  }

  /**
   * An empty body in this stub, unlike the JViews IlvManager, whose reDraw redraws all of its
   * views.
   */
  public void reDraw() {
  }
}
