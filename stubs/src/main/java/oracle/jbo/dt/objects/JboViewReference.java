/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboViewReference: a view object instance in an application
 * module, referring to a view.
 */
package oracle.jbo.dt.objects;

public class JboViewReference extends JboNamedObject {
  private JboView view;

  public JboViewReference() {
  }

  // The application module that holds the instance.
  public JboAppModule getAppModule() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboAppModule ? (JboAppModule)owner : null;
  }

  public JboView getReferencedObject() {
    return view;
  }

  public void setReferencedObject(JboView view) {
    this.view = view;
    setDirty(true);
  }
}
