/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.module.AMDataModelPanel, which cannot be had here.
 */
package oracle.jbo.dt.ui.module;

public class AMDataModelPanel {
}
