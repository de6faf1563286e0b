/*
 * Stand-in for JDeveloper's oracle.jbo.domain.DBSequence, which cannot be had here.
 */
package oracle.jbo.domain;

public class DBSequence {
}
