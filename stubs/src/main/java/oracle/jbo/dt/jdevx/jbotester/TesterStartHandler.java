/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.jbotester.TesterStartHandler, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.jbotester;

public class TesterStartHandler {
}
