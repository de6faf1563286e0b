/*
 * Stand-in for JDeveloper's oracle.modeler.explorer.DefaultStructureDataCreator, which cannot be had here.
 */
package oracle.modeler.explorer;

public class DefaultStructureDataCreator {
}
