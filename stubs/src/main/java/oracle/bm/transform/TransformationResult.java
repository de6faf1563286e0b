/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformationResult, which cannot be had here.
 */
package oracle.bm.transform;

public class TransformationResult {
}
