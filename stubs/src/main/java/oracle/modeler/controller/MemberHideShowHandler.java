/*
 * Stand-in for JDeveloper's oracle.modeler.controller.MemberHideShowHandler: a config's extension
 * for hiding and showing list members; nothing asks it here.
 */
package oracle.modeler.controller;

public interface MemberHideShowHandler {
}
