/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.DefaultDiagramExplorerDropParticipant, which cannot be had here.
 */
package oracle.modeler.shape.config;

public class DefaultDiagramExplorerDropParticipant {
}
