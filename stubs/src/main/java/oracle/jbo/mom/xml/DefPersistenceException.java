/*
 * Stand-in for JDeveloper's oracle.jbo.mom.xml.DefPersistenceException: an error writing a BC object's XML
 * definition (named only in throws clauses here; nothing is written).
 */
package oracle.jbo.mom.xml;

public class DefPersistenceException extends Exception {
}
