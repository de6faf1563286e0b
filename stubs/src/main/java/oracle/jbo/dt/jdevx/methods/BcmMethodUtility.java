/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.methods.BcmMethodUtility: the Java classes of BC objects (row,
 * definition and collection class) and their methods by category. A BC object has the Java classes that a
 * caller gives it (setJavaClass); methods added keep their category, other methods are business methods.
 */
package oracle.jbo.dt.jdevx.methods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;

public class BcmMethodUtility {
  public static final int METHOD_FILETYPE_ROW = 1;
  public static final int METHOD_FILETYPE_DEFINITION = 2;
  public static final int METHOD_FILETYPE_COLLECTION = 3;

  public static final String KEY_CATEGORY_BUSINESS = "Business";
  public static final String KEY_CATEGORY_SPECIAL = "Special";
  public static final String METHOD_CATEGORY_BUSINESS = KEY_CATEGORY_BUSINESS;

  private static final IdentityHashMap<JboBaseObject, HashMap<Integer, JavaClass>> classes =
    new IdentityHashMap<JboBaseObject, HashMap<Integer, JavaClass>>();
  private static final IdentityHashMap<JavaMethod, String> categories = new IdentityHashMap<JavaMethod, String>();

  private BcmMethodUtility() {
  }

  public static synchronized void setJavaClass(JboBaseObject obj, int fileType, JavaClass cls) {
    HashMap<Integer, JavaClass> byType = classes.get(obj);
    if (byType == null) {
      byType = new HashMap<Integer, JavaClass>();
      classes.put(obj, byType);
    }
    byType.put(fileType, cls);
  }

  public static synchronized JavaClass getJavaClass(JboBaseObject obj, int fileType) {
    HashMap<Integer, JavaClass> byType = classes.get(obj);
    return byType != null ? byType.get(fileType) : null;
  }

  public static synchronized void removeJavaClasses(JboBaseObject obj) {
    classes.remove(obj);
  }

  // The methods of the object's class of that file type, by category (null without the class).
  public static synchronized Map<String, List<JavaMethod>> getJavaMethodCategories(JboBaseObject obj, int fileType) {
    JavaClass cls = getJavaClass(obj, fileType);
    if (cls == null) {
      return null;
    }
    LinkedHashMap<String, List<JavaMethod>> map = new LinkedHashMap<String, List<JavaMethod>>();
    for (JavaMethod m : cls.getMethods()) {
      String category = categories.get(m);
      String key = category != null ? category : KEY_CATEGORY_BUSINESS;
      List<JavaMethod> list = map.get(key);
      if (list == null) {
        list = new ArrayList<JavaMethod>();
        map.put(key, list);
      }
      list.add(m);
    }
    return map;
  }

  // The method of that name and parameter types ({type, name} pairs), with that return type unless null.
  public static synchronized JavaMethod findMethod(JavaClass cls, String returnType, String name, String[][] params) {
    for (JavaMethod m : cls.getMethods()) {
      if (m.getName().equals(name) && sameParameters(m.getParameters(), params) &&
          (returnType == null || (m.getReturnType() != null && returnType.equals(m.getReturnType().getName())))) {
        return m;
      }
    }
    return null;
  }

  // Adds a method to the object's class of that file type; the source of its body is not written here.
  public static synchronized JavaMethod addMethod(JboBaseObject obj, int fileType, String category, int modifiers,
                                                  String returnType, String name, String[][] params,
                                                  String[] exceptions, String body) {
    JavaClass cls = getJavaClass(obj, fileType);
    if (cls == null) {
      throw new JboException("No Java class of type " + fileType + " for " + obj.getFullName());
    }
    ArrayList<JavaVariable> vars = new ArrayList<JavaVariable>();
    for (String[] p : params) {
      vars.add(new JavaVariable(p[1], new JavaType(p[0])));
    }
    JavaMethod m = new JavaMethod(name, modifiers, new JavaType(returnType), vars);
    cls.getMethods().add(m);
    categories.put(m, category);
    return m;
  }

  private static boolean sameParameters(List<JavaVariable> vars, String[][] params) {
    int n = params != null ? params.length : 0;
    if (vars.size() != n) {
      return false;
    }
    for (int i = 0; i < n; i++) {
      JavaType t = vars.get(i).getResolvedType();
      if (t == null || !t.getName().equals(params[i][0])) {
        return false;
      }
    }
    return true;
  }
}
