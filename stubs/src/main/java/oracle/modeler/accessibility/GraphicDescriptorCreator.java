/*
 * Stand-in for JDeveloper's oracle.modeler.accessibility.GraphicDescriptorCreator, which cannot be had here.
 */
package oracle.modeler.accessibility;

public class GraphicDescriptorCreator {
}
