/*
 * Stand-in for JDeveloper's oracle.ide.index.QueryCriteria: the key/value pairs of an index query.
 */
package oracle.ide.index;

import java.util.HashMap;
import java.util.Map;

public class QueryCriteria {
  private final Map<String, String> criteria = new HashMap<String, String>();

  public void put(String key, String value) {
    criteria.put(key, value);
  }

  public String get(String key) {
    return criteria.get(key);
  }
}
