/*
 * Stand-in for JDeveloper's oracle.jbo.dt.dependency.java.JboBaseObjectType: the kinds of BC objects, each
 * with the usage factory classes registered for it (in order).
 */
package oracle.jbo.dt.dependency.java;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public enum JboBaseObjectType {
  DOMAIN, ENTITY, VIEW_OBJECT, APPMODULE, ASSOCIATION, VIEW_LINK;

  private static final EnumMap<JboBaseObjectType, List<Class<?>>> factories =
    new EnumMap<JboBaseObjectType, List<Class<?>>>(JboBaseObjectType.class);

  public static synchronized void registerUsageFactory(JboBaseObjectType type, Class<?> factoryClass) {
    List<Class<?>> list = factories.get(type);
    if (list == null) {
      list = new ArrayList<Class<?>>();
      factories.put(type, list);
    }
    if (!list.contains(factoryClass)) {
      list.add(factoryClass);
    }
  }

  public static synchronized List<Class<?>> getUsageFactories(JboBaseObjectType type) {
    List<Class<?>> list = factories.get(type);
    return list != null ? new ArrayList<Class<?>>(list) : new ArrayList<Class<?>>();
  }
}
