/*
 * Stand-in for JDeveloper's oracle.ide.index.QueryResult: one hit of an index query (a file's URL).
 */
package oracle.ide.index;

import java.net.URL;

public class QueryResult {
  private final URL url;

  public QueryResult(URL url) {
    this.url = url;
  }

  public URL getURL() {
    return url;
  }
}
