/*
 * Stand-in for JDeveloper's oracle.jbo.mom.xml.DefPersistenceException, which cannot be had here.
 */
package oracle.jbo.mom.xml;

public class DefPersistenceException {
}
