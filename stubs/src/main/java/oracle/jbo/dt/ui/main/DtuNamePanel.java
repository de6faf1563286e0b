/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.main.DtuNamePanel: finds (or makes) the package of a name.
 */
package oracle.jbo.dt.ui.main;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

public class DtuNamePanel {
  private DtuNamePanel() {
  }

  // The application's package of that name; a missing one is made when create is true, else null; null too for
  // a read-only package when that is checked, and for a name that is not a Java package name (shown when asked).
  public static JboPackage getPackageObject(JboApplication app, String packageName, boolean showErrors,
                                            boolean checkReadOnly, boolean create) {
    if (app == null || packageName == null || packageName.length() == 0) {
      return null;
    }
    for (String part : packageName.split("\\.", -1)) {
      boolean valid = part.length() > 0 && Character.isJavaIdentifierStart(part.charAt(0));
      for (int i = 1; valid && i < part.length(); i++) {
        valid = Character.isJavaIdentifierPart(part.charAt(i));
      }
      if (!valid) {
        if (showErrors) {
          DtuUtil.errorMessageDialog(null, "Invalid package name: " + packageName, null);
        }
        return null;
      }
    }
    JboPackage pkg = app.findPackage(packageName);
    if (pkg == null) {
      return create ? app.findOrCreatePackage(packageName) : null;
    }
    return checkReadOnly && pkg.isReadOnly() ? null : pkg;
  }
}
