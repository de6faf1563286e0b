/*
 * Stand-in for JDeveloper's oracle.diagram.framework.readonly.ReadOnlyPlugin: tells whether a
 * graphic may not be edited.
 */
package oracle.diagram.framework.readonly;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;

public interface ReadOnlyPlugin {
  boolean isReadOnly(DiagramContext context, IlvGraphic graphic);
}
