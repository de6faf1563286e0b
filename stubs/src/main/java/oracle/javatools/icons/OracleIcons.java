/*
 * Stand-in for JDeveloper's oracle.javatools.icons.OracleIcons, which cannot be had here.
 */
package oracle.javatools.icons;

public class OracleIcons {
}
