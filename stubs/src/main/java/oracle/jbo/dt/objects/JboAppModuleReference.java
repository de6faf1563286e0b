/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAppModuleReference: a nested application module instance,
 * referring to an application module and the configuration it uses.
 */
package oracle.jbo.dt.objects;

public class JboAppModuleReference extends JboNamedObject {
  private JboAppModule appModule;
  private String configName;

  public JboAppModuleReference() {
  }

  // The application module that the instance refers to.
  public JboAppModule getAppModule() {
    return appModule;
  }

  public void setReferencedObject(JboAppModule appModule) {
    this.appModule = appModule;
    setDirty(true);
  }

  public String getConfigName() {
    return configName;
  }

  public void setConfigName(String configName) {
    this.configName = configName;
  }
}
