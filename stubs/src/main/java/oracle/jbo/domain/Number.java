/*
 * Stand-in for JDeveloper's oracle.jbo.domain.Number, which cannot be had here.
 */
package oracle.jbo.domain;

public class Number {
}
