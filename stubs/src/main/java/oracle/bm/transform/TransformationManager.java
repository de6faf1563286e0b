/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformationManager, which cannot be had here.
 */
package oracle.bm.transform;

public class TransformationManager {
}
