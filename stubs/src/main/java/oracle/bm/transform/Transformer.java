/*
 * Stand-in for JDeveloper's oracle.bm.transform.Transformer, which cannot be had here.
 */
package oracle.bm.transform;

public interface Transformer {
}
