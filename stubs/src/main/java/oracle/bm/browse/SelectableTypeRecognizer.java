/*
 * Stand-in for JDeveloper's oracle.bm.browse.SelectableTypeRecognizer, which cannot be had here.
 */
package oracle.bm.browse;

public interface SelectableTypeRecognizer {
}
