/*
 * Stand-in for JDeveloper's oracle.modeler.config.DiagramInfo, which cannot be had here.
 */
package oracle.modeler.config;

public class DiagramInfo {
}
