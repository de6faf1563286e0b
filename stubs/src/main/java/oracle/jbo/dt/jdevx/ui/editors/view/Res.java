/*
 * Stand-in for JDeveloper's oracle.jbo.dt.jdevx.ui.editors.view.Res: the package's message texts by number. The texts are
 * not had here; a message is named by its bundle and number.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

public class Res {
  private Res() {
  }

  public static String getString(int id) {
    return Res.class.getName() + "#" + id;
  }
}
