/*
 * Stand-in for JDeveloper's oracle.diagram.framework.readonly.AbstractReadOnlyPlugin: a graphic
 * is read-only when one of the IDE elements behind it (getElements, from the subclass) is a
 * node whose URL the file system marks read-only.
 */
package oracle.diagram.framework.readonly;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

public abstract class AbstractReadOnlyPlugin implements ReadOnlyPlugin {
  protected abstract Element[] getElements(Context context, IlvGraphic graphic);

  public boolean isReadOnly(DiagramContext context, IlvGraphic graphic) {
    IdeContextPlugin plugin = (IdeContextPlugin)context.getPlugin(IdeContextPlugin.class);
    Element[] elements = getElements(plugin != null ? plugin.getContext() : null, graphic);
    if (elements != null) {
      for (Element e : elements) {
        if (e instanceof Node && URLFileSystem.isReadOnly(((Node)e).getURL())) {
          return true;
        }
      }
    }
    return false;
  }
}
