/*
 * Stand-in for JDeveloper's oracle.bm.browse.SelectableTypeRecognizerRegistry, which cannot be had here.
 */
package oracle.bm.browse;

public class SelectableTypeRecognizerRegistry {
}
