package oracle.jbo.dt.bcmodeler.bridge;

import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.ide.Context;
import oracle.ide.model.Locatable;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

/**
 *  Utility class to deal with the BC4J type mapping to/from the UML types.
 */
public class Utils {
  /**
   * Each table is built on its first lookup and stays null until then.
   */
  private static Hashtable s_bc4jScalarMapping;
  private static Hashtable s_bc4jOperationScalarMapping;
  private static Hashtable s_bc4jDomainMapping;


  /**
   * Mapping to/from uml/java to bc4j.
   * @param iType String
   * @return String
   */
   public static String getTypeMapping(String iType) {
    // Null returns null. Unmapped types also return null, e.g. "int" gives "Integer" but "String"
    // gives null.
    if (iType == null) return null;
    if (s_bc4jScalarMapping == null) {
      populateMapping();
    }

    return (String)s_bc4jScalarMapping.get(iType);
  }


  /**
   * Get mapping to/from uml/java to bc4j for this operation.
   * @param iType String
   * @return String
   */
  public static String getOperationsTypeMapping(String iType) {
    // Maps toward Java primitives, e.g. "Integer" gives "int".
    if (iType == null) return null;
    if (s_bc4jOperationScalarMapping == null) {
      populateOperationMapping();
    }

    return (String)s_bc4jOperationScalarMapping.get(iType);
  }


  /**
   * Get the database column type for the given attribute type.
   * @param context Context
   * @param type String
   * @return String
   */
  public static String getDatabaseType(Context context, String type) {
    String databaseType = null;
    // Returns null when the type is null or the project has no JBO application.
    JboApplication jboApp = JdvApplication.findApplicationInstance(context.getProject());
    if (jboApp != null) {
      if (type != null)
        databaseType = jboApp.getDTTypeMap().attrTypeToColumnType(type);
    }    
    return databaseType;
  }


  /**
   * Domain class specific mapping.
   * @param iType String
   * @return String
   */
   public static String getDomainMapping(String iType) {
    if (iType == null) return null;
    if (s_bc4jDomainMapping == null) {
      populateDomainMapping();
    }

    return (String)s_bc4jDomainMapping.get(iType);
  }


  /**
   * DomainType specific mapping.
   * @param value String
   * @return String
   */
   public static String getDomainMappingKey(String value) {
    // Reverse lookup by linear scan, e.g. "oracle.jbo.domain.Number" gives "Number".
    if (value == null) return null;
    if (s_bc4jDomainMapping == null) {
      populateDomainMapping();
    }

    // Reverse lookup by scanning the values of the table.
    Enumeration keys = s_bc4jDomainMapping.keys();
    while (keys.hasMoreElements()) {
      String key = (String)keys.nextElement();
      if (value.equals(s_bc4jDomainMapping.get(key))) {
        return key;
      }
    }

    return null;
  }


  /**
   * Looks up the scalar mapping, falling back to the domain mapping.
   * @param iType String
   * @return String
   */
   public static String getAllMapping(String iType) {
    // Scalar types win, e.g. "int" gives "Integer", and "Number" falls back to
    // "oracle.jbo.domain.Number".
    String rType = getTypeMapping(iType);
    if (rType == null) rType = getDomainMapping(iType);
    return rType;
  }


  /**
   * Converts a camel-case name into a valid database name.
   */
  public static String getDBName(String stName) {
    // Inserts "_" only before an uppercase letter that follows a non-uppercase one.
    // "orderLineItem" becomes "ORDER_LINE_ITEM", and "URLPath" becomes "URLPATH". Copying stops
    // once the result reaches 30 characters. A null name throws NullPointerException.
    StringBuffer retSBuf = new StringBuffer ();
    int stLength = stName.length ();
    int state = 0;  // 0 - first char, 1 - normal char, 2-succ upper case char
    for (int i = 0; i < stLength && retSBuf.length () < 30; i++) {
      char c = stName.charAt (i);
      if (Character.isUpperCase(c)) {
        if (state == 1) retSBuf.append ("_");
        state = 2;
      }
      else {
        c = Character.toUpperCase(c);
        state  = 1;
      }
      retSBuf.append (c);
    }
    return new String (retSBuf);
  }


  // private methods to populate the tables in their specific area.

  private static void populateMapping() {
    s_bc4jScalarMapping = new Hashtable();
    // Keys mix Java primitives with UML names such as "Real", "UnlimitedNatural" and "Void".
    s_bc4jScalarMapping.put("int", "Integer");
    s_bc4jScalarMapping.put("boolean", "Boolean");
    s_bc4jScalarMapping.put("float", "Float");
    s_bc4jScalarMapping.put("char", "Char");
    s_bc4jScalarMapping.put("double", "Double");
    s_bc4jScalarMapping.put("byte", "Byte");
    s_bc4jScalarMapping.put("short", "Short");
    s_bc4jScalarMapping.put("long", "Long");
    s_bc4jScalarMapping.put("Real", "Float");
    s_bc4jScalarMapping.put("UnlimitedNatural", "Long");
    s_bc4jScalarMapping.put("Void", "void");
  }


  private static void populateOperationMapping() {
    s_bc4jOperationScalarMapping = new Hashtable();
    s_bc4jOperationScalarMapping.put("Boolean", "boolean");
    s_bc4jOperationScalarMapping.put("Integer", "int");
    s_bc4jOperationScalarMapping.put("String", "java.lang.String");
    s_bc4jOperationScalarMapping.put("Real", "float");
    s_bc4jOperationScalarMapping.put("UnlimitedNatural", "long");
    s_bc4jOperationScalarMapping.put("Void", "void");
 }


  private static void populateDomainMapping() {
    s_bc4jDomainMapping = new Hashtable();
    s_bc4jDomainMapping.put("Number", "oracle.jbo.domain.Number");
    s_bc4jDomainMapping.put("DBSequence", "oracle.jbo.domain.DBSequence");
  }


  /**
   * Determine if a JBO Project
   * @param prj Project
   * @return boolean
   */
  public static boolean isJboProject(Project prj) {
    try {
      // Any exception counts as not a JBO project.
      return JdvApplication.isJboProject(prj);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }


  /**
   * Get/Create appropriate JboPackage from path.
   * @param prj Project
   * @return JboPackage
   */
  public static JboPackage findOrCreatePackage(Project prj, Locatable node) {
    URL url = node.getURL();
    URL path = URLFileSystem.getParent(url);
    // One trailing "/" is dropped and the rest become dots, e.g. "com/acme/model/" becomes
    // "com.acme.model". A null path is passed on unchanged.
    String packagePath = ModelerProjectSettings.getSettings(prj).getModelersPath().toRelativePath(path);
    JboApplication jboApp = JdvApplication.findApplicationInstance(prj);
    if (packagePath != null) {
      if (packagePath.endsWith("/")) {
        packagePath = packagePath.substring(0, packagePath.length()-1);
      }
      packagePath = packagePath.replace('/', '.');
    }
    return jboApp.findOrCreatePackage(packagePath);
  }
}
