/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerAddinUtils: creates a new diagram node at a
 * URL in the context's project, opens it and shows the given model elements on it.
 */
package oracle.modeler.addin;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

public final class ModelerAddinUtils {
  private ModelerAddinUtils() {
  }

  public static ModelerNode createDiagram(Context context, URL url, Object[] elements) {
    try {
      ModelerNode node = (ModelerNode)NodeFactory.findOrCreate(ModelerNode.class, url);
      if (context.getProject() != null && !context.getProject().contains(node)) {
        context.getProject().add(node);
      }
      Context nodeContext = new Context(context.getWorkspace(), context.getProject());
      ModelerContext mc = node.open(nodeContext);
      List<ElementReference> refs = new ArrayList<ElementReference>();
      ElementReferenceFactory erf = mc.getExtension(ElementReferenceFactory.class);
      for (Object element : elements != null ? elements : new Object[0]) {
        ElementReference ref = erf.createFromElement(element);
        if (ref != null) {
          refs.add(ref);
        }
      }
      mc.getExtension(ModelerGraphicBridge.class).addNodes(null, null, refs.toArray(new ElementReference[refs.size()]));
      node.markDirty(true);
      return node;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
