/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.jbotester.TesterStartHandler: says what the BC tester can be
 * started on for a context (null: nothing).
 */
package oracle.jbo.dt.jdevx.jbotester;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Node;

public interface TesterStartHandler {
  Object canStart(Context ctx, Node node, List errors);
}
