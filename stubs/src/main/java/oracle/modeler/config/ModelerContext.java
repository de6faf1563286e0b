/*
 * Stand-in for JDeveloper's oracle.modeler.config.ModelerContext, which cannot be had here.
 */
package oracle.modeler.config;

public class ModelerContext {
}
