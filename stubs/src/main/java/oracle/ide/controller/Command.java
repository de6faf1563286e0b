/*
 * Stand-in for JDeveloper's oracle.ide.controller.Command, which cannot be had here.
 */
package oracle.ide.controller;

public class Command {
}
