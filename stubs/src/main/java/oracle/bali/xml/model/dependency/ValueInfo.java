/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.ValueInfo: the old and new value of a rename.
 */
package oracle.bali.xml.model.dependency;

public class ValueInfo {
  private final String oldValue;
  private final String newValue;

  public ValueInfo(String oldValue, String newValue) {
    this.oldValue = oldValue;
    this.newValue = newValue;
  }

  public String getOldValue() {
    return oldValue;
  }

  public String getNewValue() {
    return newValue;
  }
}
