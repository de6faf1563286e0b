/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.JavaMethod, which cannot be had here.
 */
package oracle.javatools.parser.java.v2.model;

public class JavaMethod {
}
