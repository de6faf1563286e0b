/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboViewLinkUsage: a view link instance in an application
 * module, joining a source and a destination view object instance through a view link (maybe reversed).
 */
package oracle.jbo.dt.objects;

public class JboViewLinkUsage extends JboBaseObject {
  private JboViewReference srcViewRef;
  private JboViewReference dstViewRef;
  private JboViewLink viewLink;
  private boolean reversed;

  public JboViewLinkUsage() {
  }

  public JboAppModule getOwningAppModule() {
    JboNamedObject owner = getObjectOwner();
    return owner instanceof JboAppModule ? (JboAppModule)owner : null;
  }

  // It belongs to its application module, and to that one's package.
  public JboBaseObject getOwningBaseObject() {
    JboAppModule am = getOwningAppModule();
    return am != null ? am : this;
  }

  public JboPackage getPackage() {
    JboAppModule am = getOwningAppModule();
    return am != null ? am.getPackage() : super.getPackage();
  }

  public JboViewReference getSrcViewRef() {
    return srcViewRef;
  }

  public void setSrcViewRef(JboViewReference srcViewRef) {
    this.srcViewRef = srcViewRef;
  }

  public JboViewReference getDstViewRef() {
    return dstViewRef;
  }

  public void setDstViewRef(JboViewReference dstViewRef) {
    this.dstViewRef = dstViewRef;
  }

  public JboView getSrcView() {
    return srcViewRef != null ? srcViewRef.getReferencedObject() : null;
  }

  public JboView getDstView() {
    return dstViewRef != null ? dstViewRef.getReferencedObject() : null;
  }

  public JboViewLink getViewLink() {
    return viewLink;
  }

  public void setViewLink(JboViewLink viewLink, boolean reversed) {
    this.viewLink = viewLink;
    this.reversed = reversed;
  }

  public JboViewLinkEnd getSrcEnd() {
    return viewLink == null ? null : reversed ? viewLink.getDstEnd() : viewLink.getSrcEnd();
  }

  public JboViewLinkEnd getDstEnd() {
    return viewLink == null ? null : reversed ? viewLink.getSrcEnd() : viewLink.getDstEnd();
  }
}
