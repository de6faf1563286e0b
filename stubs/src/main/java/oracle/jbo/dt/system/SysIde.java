/*
 * Stand-in for JDeveloper's oracle.jbo.dt.system.SysIde, which cannot be had here.
 */
package oracle.jbo.dt.system;

public class SysIde {
}
