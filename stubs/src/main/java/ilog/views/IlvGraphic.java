/*
 * Stand-in for JDeveloper's ilog.views.IlvGraphic: a plain diagram graphic that knows the bag
 * holding it, its name within that bag, its visibility and named properties.
 */
package ilog.views;

import java.util.HashMap;
import java.util.Map;

public class IlvGraphic {
  private IlvGraphicBag bag;
  private String name;
  private boolean visible = true;
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public IlvGraphic() {
  }

  public IlvGraphicBag getGraphicBag() {
    return bag;
  }

  public void setGraphicBag(IlvGraphicBag bag) {
    this.bag = bag;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public Object getProperty(String key) {
    return properties.get(key);
  }

  public void setProperty(String key, Object value) {
    if (value == null) {
      properties.remove(key);
    } else {
      properties.put(key, value);
    }
  }
}
