/*
 * Stand-in for JDeveloper's oracle.javatools.parser.java.v2.model.JavaClass, which cannot be had here.
 */
package oracle.javatools.parser.java.v2.model;

public class JavaClass {
}
