/*
 * Stand-in for JDeveloper's oracle.modeler.explorer.StructureData, which cannot be had here.
 */
package oracle.modeler.explorer;

public class StructureData {
}
