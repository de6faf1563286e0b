/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.DefaultMemberHideShowHandler: the default
 * handler of hiding and showing list members; nothing is hidden here.
 */
package oracle.modeler.shape.config;

import oracle.modeler.controller.MemberHideShowHandler;

public class DefaultMemberHideShowHandler implements MemberHideShowHandler {
}
