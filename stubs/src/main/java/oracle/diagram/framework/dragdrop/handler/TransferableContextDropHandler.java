/*
 * Stand-in for JDeveloper's oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler, which cannot be had here.
 */
package oracle.diagram.framework.dragdrop.handler;

public class TransferableContextDropHandler {
}
