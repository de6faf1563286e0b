/*
 * Stand-in for JDeveloper's oracle.ide.controller.IdeAction, which cannot be had here.
 */
package oracle.ide.controller;

public class IdeAction {
}
