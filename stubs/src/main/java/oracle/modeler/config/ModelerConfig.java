/*
 * Stand-in for JDeveloper's oracle.modeler.config.ModelerConfig, which cannot be had here.
 */
package oracle.modeler.config;

public class ModelerConfig {
}
