/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.jbotester.AppModuleStarter, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.jbotester;

public class AppModuleStarter {
}
