/*
 * Stand-in for JDeveloper's oracle.modeler.accessibility.DefaultGraphicDescriptorCreator, which cannot be had here.
 */
package oracle.modeler.accessibility;

public class DefaultGraphicDescriptorCreator {
}
