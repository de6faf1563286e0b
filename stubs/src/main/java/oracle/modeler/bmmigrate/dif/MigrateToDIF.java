/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.MigrateToDIF, which cannot be had here.
 */
package oracle.modeler.bmmigrate.dif;

public class MigrateToDIF {
}
