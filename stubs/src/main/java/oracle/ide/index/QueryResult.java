/*
 * Stand-in for JDeveloper's oracle.ide.index.QueryResult, which cannot be had here.
 */
package oracle.ide.index;

public class QueryResult {
}
