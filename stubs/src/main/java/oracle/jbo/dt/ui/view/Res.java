/*
 * Stand-in for JDeveloper's oracle.jbo.dt.ui.view.Res: the package's message texts by number. The texts are
 * not had here; a message is named by its bundle and number.
 */
package oracle.jbo.dt.ui.view;

public class Res {
  private Res() {
  }

  public static String getString(int id) {
    return Res.class.getName() + "#" + id;
  }

  // The message with the arguments after it.
  public static String format(int id, Object[] args) {
    StringBuilder sb = new StringBuilder(getString(id));
    for (int i = 0; args != null && i < args.length; i++) {
      sb.append(i == 0 ? ": " : ", ").append(args[i]);
    }
    return sb.toString();
  }
}
