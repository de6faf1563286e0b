/*
 * Stand-in for JDeveloper's oracle.mof.naming.QualifiedNameBuilder, which cannot be had here.
 */
package oracle.mof.naming;

public class QualifiedNameBuilder {
}
