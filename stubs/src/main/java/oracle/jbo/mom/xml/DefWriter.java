/*
 * Stand-in for JDeveloper's oracle.jbo.mom.xml.DefWriter: the writer of a BC object's XML definition (named
 * only in parameter types here; nothing is written).
 */
package oracle.jbo.mom.xml;

public class DefWriter {
}
