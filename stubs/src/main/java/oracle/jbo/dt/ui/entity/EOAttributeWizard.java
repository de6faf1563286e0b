/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.entity.EOAttributeWizard, which cannot be had here.
 */
package oracle.jbo.dt.ui.entity;

public class EOAttributeWizard {
}
