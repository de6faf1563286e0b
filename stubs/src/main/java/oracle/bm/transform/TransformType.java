/*
 * Stand-in for JDeveloper's oracle.bm.transform.TransformType: the kind of transform a caller
 * asks a transformer for; the add-in's transformer does not look at it.
 */
package oracle.bm.transform;

public class TransformType {
}
