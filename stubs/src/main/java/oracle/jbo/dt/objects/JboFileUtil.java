/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboFileUtil: makes Java names, SQL aliases and database names
 * from the names a person gives.
 */
package oracle.jbo.dt.objects;

public class JboFileUtil {
  private JboFileUtil() {
  }

  // A Java identifier from a name: logical names are words ("Order Line" -> OrderLine), others database names
  // ("ORDER_LINE" -> OrderLine); the first letter upper or lower case as asked.
  public static String getJavaName(JboApplication app, String name, boolean upperFirst, boolean logical) {
    StringBuilder sb = new StringBuilder();
    boolean wordStart = true;
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (!Character.isJavaIdentifierPart(c) || c == '_' || c == '$') {
        wordStart = true;
      }
      else {
        if (wordStart) {
          sb.append(Character.toUpperCase(c));
        }
        else {
          sb.append(logical ? c : Character.toLowerCase(c));
        }
        wordStart = false;
      }
    }
    if (sb.length() == 0) {
      return sb.toString();
    }
    if (!upperFirst) {
      sb.setCharAt(0, Character.toLowerCase(sb.charAt(0)));
    }
    if (!Character.isJavaIdentifierStart(sb.charAt(0))) {
      sb.insert(0, '_');
    }
    return sb.toString();
  }

  // An alias for SQL: the name with characters other than letters, digits and '_' made '_'.
  public static String getAliasName(String name) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      sb.append(Character.isLetterOrDigit(c) ? c : '_');
    }
    return sb.toString();
  }

  // A database name: words upper case, joined by '_' ("pk_Dept" -> PK_DEPT, "deptName" -> DEPT_NAME).
  public static String getDbName(JboApplication app, String name) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c)) {
        c = '_';
      }
      else if (Character.isUpperCase(c) && i > 0 && Character.isLowerCase(name.charAt(i - 1))) {
        sb.append('_');
      }
      if (c != '_' || (sb.length() > 0 && sb.charAt(sb.length() - 1) != '_')) {
        sb.append(Character.toUpperCase(c));
      }
    }
    return sb.toString();
  }
}
