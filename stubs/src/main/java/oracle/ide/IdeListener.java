/*
 * Stand-in for JDeveloper's oracle.ide.IdeListener: told by the host's start when the add-ins are loaded and about the main window.
 */
package oracle.ide;

public interface IdeListener {
  void addinsLoaded(IdeEvent e);

  void mainWindowOpened(IdeEvent e);

  void mainWindowClosing(IdeEvent e);
}
