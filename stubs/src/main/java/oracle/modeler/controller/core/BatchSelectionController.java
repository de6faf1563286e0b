/*
 * Stand-in for JDeveloper's oracle.modeler.controller.core.BatchSelectionController, which cannot be had here.
 */
package oracle.modeler.controller.core;

public class BatchSelectionController<T> {
}
