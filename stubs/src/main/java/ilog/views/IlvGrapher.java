/*
 * Stand-in for JDeveloper's ilog.views.IlvGrapher: a manager whose graphics are nodes and the
 * links between them. Links from/to a node are looked up from the outermost grapher down
 * through the graphers nested in it.
 */
package ilog.views;

import java.util.ArrayList;
import java.util.List;

public class IlvGrapher extends IlvManager {
  private final List<IlvLinkImage> links = new ArrayList<IlvLinkImage>();

  public IlvGrapher() {
  }

  public void addNode(IlvGraphic node, boolean redraw) {
    addObject(node, redraw);
  }

  public void addLink(IlvLinkImage link, boolean redraw) {
    addObject(link, redraw);
    if (!links.contains(link)) {
      links.add(link);
    }
  }

  public void removeObject(IlvGraphic graphic, boolean redraw) {
    super.removeObject(graphic, redraw);
    links.remove(graphic);
  }

  public IlvGraphicEnumeration getLinksFrom(IlvGraphic node) {
    List<IlvLinkImage> found = new ArrayList<IlvLinkImage>();
    top().collectLinks(node, true, found);
    return new IlvGraphicEnumeration(found);
  }

  public IlvGraphicEnumeration getLinksTo(IlvGraphic node) {
    List<IlvLinkImage> found = new ArrayList<IlvLinkImage>();
    top().collectLinks(node, false, found);
    return new IlvGraphicEnumeration(found);
  }

  private void collectLinks(IlvGraphic node, boolean from, List<IlvLinkImage> found) {
    for (IlvLinkImage link : links) {
      if ((from ? link.getFrom() : link.getTo()) == node) {
        found.add(link);
      }
    }
    IlvGraphicEnumeration e = getObjects();
    while (e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      if (g instanceof IlvGrapher) {
        ((IlvGrapher)g).collectLinks(node, from, found);
      }
    }
  }

  private IlvGrapher top() {
    IlvGrapher top = this;
    while (top.getGraphicBag() instanceof IlvGrapher) {
      top = (IlvGrapher)top.getGraphicBag();
    }
    return top;
  }
}
