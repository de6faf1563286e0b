/*
 * Filters elements dragged from the diagram explorer before the default drop handling runs. It
 * takes the graphic under the drop point, or else the diagram's manager, reads that target's
 * modeler configuration, and keeps only elements whose reference type the configuration's node
 * acceptor accepts. If no acceptor can be found, every element passes through unchanged.
 */
package oracle.jbo.dt.bcmodeler.config.structure;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.shape.config.DefaultDiagramExplorerDropParticipant;
import oracle.modeler.shape.config.NodeAcceptor;

public class JboDiagramExplorerDropParticipant extends DefaultDiagramExplorerDropParticipant {

    public JboDiagramExplorerDropParticipant() {
        super();
    }

    @Override
    public int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements) {
        // The superclass sees only the filtered array, which is empty when nothing is accepted.
        return super.dropElements(ddtde, filter(ddtde, elements));
    }

    private static final DiagramExplorerElement[] filter(DiagramDropTargetDropEvent ddtde, 
                                                         DiagramExplorerElement[] elements) {
        final List<DiagramExplorerElement> list = new ArrayList<>();
        final ModelerContext context = ModelerContext.getContext(ddtde.getDiagramContext());
        final IlvGraphic hitGraphic =
            ddtde.getObjectHit(true);
        // A drop on empty space hits no graphic, so the diagram's IlvManager becomes the target
        // whose configuration decides.
        final IlvGraphic target =
            hitGraphic != null ? hitGraphic :
            context.getExtension(IlvManager.class);
        final ModelerConfig config =
            target != null ? ModelerConfig.getConfig(target) : null;
        NodeAcceptor acceptor =
            config != null
                ? config.getExtension(NodeAcceptor.class)
                : null;

        // A configuration without a NodeAcceptor extension may implement NodeAcceptor itself, so
        // that is checked second.
        if (acceptor == null && config instanceof NodeAcceptor) {
            acceptor = (NodeAcceptor) config;
        }
        for (DiagramExplorerElement element : elements) {
            if (acceptor != null) {
                final Object erType = element.getElementReference().getType();

                // The type is compared by its string form; whenever an acceptor exists, an element
                // whose reference type is null is left out.
                if (erType != null && acceptor.acceptNodeType(erType.toString())) {
                    list.add(element);
                }
            } else {
                list.add(element);
            }
        }
        return list.toArray(new DiagramExplorerElement
            [list.size()]);
    }

}
