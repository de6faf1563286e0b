/*
 * Stand-in for JDeveloper's oracle.diagram.core.context.IdeContextPlugin: the diagram plugin
 * that holds the IDE context (node, project) of an open diagram.
 */
package oracle.diagram.core.context;

import oracle.ide.Context;

public class IdeContextPlugin {
  private final Context context;

  public IdeContextPlugin(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }
}
