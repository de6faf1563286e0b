/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.JdxBaseAddin, which cannot be had here.
 */
package oracle.jbo.dt.jdevx.ui;

public class JdxBaseAddin {
}
