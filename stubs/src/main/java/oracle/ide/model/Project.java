/*
 * Stand-in for JDeveloper's oracle.ide.model.Project, which cannot be had here.
 */
package oracle.ide.model;

public class Project {
}
