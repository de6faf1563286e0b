/*
 * Stand-in for JDeveloper's oracle.modeler.accessibility.DefaultGraphicDescriptorCreator: made with
 * the bundle and key prefix of a graphic's description; nothing asks for one here.
 */
package oracle.modeler.accessibility;

import java.util.ResourceBundle;

public class DefaultGraphicDescriptorCreator implements GraphicDescriptorCreator {
  public DefaultGraphicDescriptorCreator(ResourceBundle bundle, String prefix) {
  }
}
