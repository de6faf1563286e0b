/*
 * Stand-in for JDeveloper's oracle.ide.model.TechId, which cannot be had here.
 */
package oracle.ide.model;

public class TechId {
}
