/*
 * Stand-in for JDeveloper's oracle.modeler.accessibility.GraphicDescriptorCreator: a config's
 * extension for the accessible description of its graphics; nothing asks for one here.
 */
package oracle.modeler.accessibility;

public interface GraphicDescriptorCreator {
}
