/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformationException, which cannot be had here.
 */
package oracle.bm.transform;

public class TransformationException {
}
