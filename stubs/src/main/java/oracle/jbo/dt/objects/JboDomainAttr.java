/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboDomainAttr: an attribute of a domain (an object type).
 */
package oracle.jbo.dt.objects;

public class JboDomainAttr extends JboAttribute {
  public JboDomainAttr() {
  }

  public void setOwningDomain(JboDomain domain) {
    setObjectOwner(domain);
  }
}
