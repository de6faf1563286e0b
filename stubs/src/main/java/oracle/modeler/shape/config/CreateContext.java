/*
 * Stand-in for JDeveloper's oracle.modeler.shape.config.CreateContext, which cannot be had here.
 */
package oracle.modeler.shape.config;

public class CreateContext {
}
