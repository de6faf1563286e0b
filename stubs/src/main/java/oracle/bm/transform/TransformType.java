/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformType, which cannot be had here.
 */
package oracle.bm.transform;

public class TransformType {
}
