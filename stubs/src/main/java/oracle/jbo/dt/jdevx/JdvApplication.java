/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.JdvApplication, which cannot be had here.
 */
package oracle.jbo.dt.jdevx;

public class JdvApplication {
}
