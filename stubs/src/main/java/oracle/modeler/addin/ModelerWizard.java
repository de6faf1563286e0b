/*
 * Stand-in for JDeveloper's oracle.modeler.addin.ModelerWizard: the wizard that creates a new
 * diagram of a type. The URL a person would enter is set beforehand with setDiagramURL; unset,
 * the wizard is cancelled.
 */
package oracle.modeler.addin;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.modeler.config.DiagramInfo;

public class ModelerWizard extends Wizard {
  private static URL s_diagramURL;

  private final DiagramInfo m_info;

  public ModelerWizard(DiagramInfo info) {
    m_info = info;
  }

  /** The URL of the diagram entered in the wizards that follow; null cancels them. */
  public static synchronized void setDiagramURL(URL url) {
    s_diagramURL = url;
  }

  private static synchronized URL getDiagramURL() {
    return s_diagramURL;
  }

  public DiagramInfo getDiagramInfo() {
    return m_info;
  }

  public boolean invoke(Context context) {
    URL url = getDiagramURL();
    if (url == null || !url.getPath().endsWith("." + m_info.getType())) {
      return false;
    }
    ModelerAddinUtils.createDiagram(context, url, new Object[0]);
    return true;
  }
}
