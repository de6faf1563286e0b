/*
 * Stand-in for JDeveloper's oracle.ide.model.Locatable, which cannot be had here.
 */
package oracle.ide.model;

public class Locatable {
}
