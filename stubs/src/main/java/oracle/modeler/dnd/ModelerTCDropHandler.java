/*
 * Stand-in for JDeveloper's oracle.modeler.dnd.ModelerTCDropHandler: the modeler's drop handler of
 * IDE objects (e.g. navigator nodes) dropped on a diagram, handed to its sub handlers.
 */
package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;

public class ModelerTCDropHandler extends TransferableContextDropHandler {
}
