/*
 * Stand-in for JDeveloper's oracle.jbo.dt.system.SysIde: the IDE services of the BC design time; the source
 * files it is asked to edit are kept, in order.
 */
package oracle.jbo.dt.system;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SysIde {
  private static final SysIde instance = new SysIde();

  private final ArrayList<URL> editedFiles = new ArrayList<URL>();

  private SysIde() {
  }

  public static SysIde getInstance() {
    return instance;
  }

  public void editSourceFile(URL url) {
    editedFiles.add(url);
  }

  public List<URL> getEditedFiles() {
    return new ArrayList<URL>(editedFiles);
  }
}
