/*
 * Stand-in for JDeveloper's oracle.modeler.accessibility.DefaultGraphicDescriptorCreator: describes
 * a graphic with the text of the bundle key <prefix>"description".
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DefaultGraphicDescriptorCreator implements GraphicDescriptorCreator {
  private final ResourceBundle m_bundle;
  private final String m_prefix;

  public DefaultGraphicDescriptorCreator(ResourceBundle bundle, String prefix) {
    m_bundle = bundle;
    m_prefix = prefix;
  }

  public String getDescription(IlvGraphic graphic) {
    try {
      return m_bundle != null ? m_bundle.getString(m_prefix + "description") : null;
    } catch (MissingResourceException e) {
      return null;
    }
  }
}
