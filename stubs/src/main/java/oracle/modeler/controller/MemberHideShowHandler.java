/*
 * Stand-in for JDeveloper's oracle.modeler.controller.MemberHideShowHandler, which cannot be had here.
 */
package oracle.modeler.controller;

public class MemberHideShowHandler {
}
