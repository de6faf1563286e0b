/*
 * Stand-in for JDeveloper's oracle.ide.model.TechId: the id of a technology (by key).
 */
package oracle.ide.model;

public class TechId {
  private final String key;

  TechId(String key) {
    this.key = key;
  }

  public String toString() {
    return key;
  }
}
