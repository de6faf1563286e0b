/*
 * Stand-in for JDeveloper's oracle.bm.commonIde.data.project.ModelerProjectSettings, which cannot be had here.
 */
package oracle.bm.commonIde.data.project;

public class ModelerProjectSettings {
}
