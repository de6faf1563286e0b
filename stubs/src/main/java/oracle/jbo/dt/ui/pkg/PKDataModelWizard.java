/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.pkg.PKDataModelWizard, which cannot be had here.
 */
package oracle.jbo.dt.ui.pkg;

public class PKDataModelWizard {
}
