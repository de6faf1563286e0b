/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.LabelledLinkImage, which cannot be had here.
 */
package oracle.modeler.shape.graphic;

public class LabelledLinkImage {
}
