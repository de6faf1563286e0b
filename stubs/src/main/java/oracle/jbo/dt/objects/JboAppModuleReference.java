/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboAppModuleReference: a nested application module instance,
 * referring to an application module (the configuration it uses is not kept).
 */
package oracle.jbo.dt.objects;

public class JboAppModuleReference extends JboNamedObject {
  private JboAppModule appModule;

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

  public void setConfigName(String configName) {
  }
}
