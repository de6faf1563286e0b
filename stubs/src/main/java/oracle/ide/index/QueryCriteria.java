/*
 * Stand-in for JDeveloper's oracle.ide.index.QueryCriteria, which cannot be had here.
 */
package oracle.ide.index;

public class QueryCriteria {
}
