/*
 * Stand-in for JDeveloper's oracle.jbo.mom.xml.DefElement: an element of a BC object's XML definition (named
 * only in parameter types here; nothing is read).
 */
package oracle.jbo.mom.xml;

public class DefElement {
}
