/*
 * Stand-in for JDeveloper's oracle.modeler.uml.config.ClassifierPropertyUpdater: the property
 * updater of classifier nodes, which works as NodePropertyUpdater does.
 */
package oracle.modeler.uml.config;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;

public class ClassifierPropertyUpdater extends NodePropertyUpdater {
  public ClassifierPropertyUpdater(ModelerConfig config, PreferenceDefinition[] preferences, String[] partIds) {
    super(config, preferences, partIds);
  }
}
