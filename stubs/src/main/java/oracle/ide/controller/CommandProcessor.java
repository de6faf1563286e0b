/*
 * Stand-in for JDeveloper's oracle.ide.controller.CommandProcessor, which cannot be had here.
 */
package oracle.ide.controller;

public class CommandProcessor {
}
