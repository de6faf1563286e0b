/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.write.SourceTransaction, which cannot be had here.
 */
package oracle.javatools.parser.java.v2.write;

public class SourceTransaction {
}
