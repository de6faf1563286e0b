/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboConfigFile: the configuration file of a package, naming
 * the shared configuration of each application module.
 */
package oracle.jbo.dt.objects;

import java.util.HashMap;

public class JboConfigFile {
  private final HashMap<String, String> sharedConfigs = new HashMap<String, String>();

  public JboConfigFile() {
  }

  public void setSharedConfigurationName(String appModuleFullName, String configName) {
    sharedConfigs.put(appModuleFullName, configName);
  }

  // The one set for the application module, else its short name + "Shared".
  public String getSharedConfigurationName(String appModuleFullName) {
    String name = sharedConfigs.get(appModuleFullName);
    if (name != null) {
      return name;
    }
    return appModuleFullName.substring(appModuleFullName.lastIndexOf('.') + 1) + "Shared";
  }
}
