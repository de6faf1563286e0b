/*
 * Stand-in for JDeveloper's oracle.modeler.explorer.StructureDataCreator, which cannot be had here.
 */
package oracle.modeler.explorer;

public class StructureDataCreator {
}
