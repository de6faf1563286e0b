/*
 * Stand-in for JDeveloper's type map of a BC application (JboApplication.getDTTypeMap()): attribute Java types
 * to database column types and back, as the caller puts them in (the first one put wins going back).
 */
package oracle.jbo.dt.objects;

import java.util.LinkedHashMap;
import java.util.Map;

public class DTTypeMap {
  private final LinkedHashMap<String, String> toColumn = new LinkedHashMap<String, String>();

  public void put(String attrType, String columnType) {
    toColumn.put(attrType, columnType);
  }

  public String attrTypeToColumnType(String attrType) {
    return attrType != null ? toColumn.get(attrType) : null;
  }

  // The attribute type whose column type has the same base name ("VARCHAR2" for "VARCHAR2(20)").
  public String columnTypeToAttrType(String columnType) {
    if (columnType == null) {
      return null;
    }
    String base = baseName(columnType);
    for (Map.Entry<String, String> e : toColumn.entrySet()) {
      if (e.getValue() != null && baseName(e.getValue()).equalsIgnoreCase(base)) {
        return e.getKey();
      }
    }
    return null;
  }

  private static String baseName(String columnType) {
    int i = columnType.indexOf('(');
    return (i >= 0 ? columnType.substring(0, i) : columnType).trim();
  }
}
