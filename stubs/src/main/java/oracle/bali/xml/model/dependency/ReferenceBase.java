/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.ReferenceBase, which cannot be had here.
 */
package oracle.bali.xml.model.dependency;

public class ReferenceBase {
}
