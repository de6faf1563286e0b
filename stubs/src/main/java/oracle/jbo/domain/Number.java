/*
 * Stand-in for JDeveloper's oracle.jbo.domain.Number: the BC domain type that attributes name as
 * "oracle.jbo.domain.Number"; the add-in only names it, so it has no members.
 */
package oracle.jbo.domain;

public class Number {
}
