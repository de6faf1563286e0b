/*
 * Stand-in for JDeveloper's oracle.ide.model.TechnologyRegistry: keeps one TechId per technology key.
 */
package oracle.ide.model;

import java.util.HashMap;
import java.util.Map;

public class TechnologyRegistry {
  private static final TechnologyRegistry instance = new TechnologyRegistry();
  private final Map<String, TechId> techIds = new HashMap<String, TechId>();

  public static TechnologyRegistry getInstance() {
    return instance;
  }

  public synchronized TechId getTechId(String key) {
    TechId id = techIds.get(key);
    if (id == null) {
      id = new TechId(key);
      techIds.put(key, id);
    }
    return id;
  }
}
