/*
 * Stand-in for JDeveloper's oracle.ide.model.TechnologyRegistry, which cannot be had here.
 */
package oracle.ide.model;

public class TechnologyRegistry {
}
