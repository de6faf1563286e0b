/*
 * Stand-in for JDeveloper's oracle.bm.util.progress.ProgressMonitor, which cannot be had here.
 */
package oracle.bm.util.progress;

public class ProgressMonitor {
}
