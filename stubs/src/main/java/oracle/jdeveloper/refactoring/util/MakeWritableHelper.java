/*
 * Stand-in for JDeveloper's oracle.jdeveloper.refactoring.util.MakeWritableHelper: makes files writable. When some
 * are read-only the person is asked; the answer is set beforehand (setAnswer), unset it is a cancel.
 */
package oracle.jdeveloper.refactoring.util;

import java.net.URL;

import oracle.ide.net.URLFileSystem;

public class MakeWritableHelper {
  private static Boolean answer;

  public static void setAnswer(Boolean makeWritable) {
    answer = makeWritable;
  }

  public static boolean makeWritable(URL[] urls) {
    boolean anyReadOnly = false;
    for (URL url : urls) {
      anyReadOnly |= URLFileSystem.isReadOnly(url);
    }
    if (!anyReadOnly) {
      return true;
    }
    if (answer == null || !answer.booleanValue()) {
      return false;
    }
    for (URL url : urls) {
      URLFileSystem.setReadOnly(url, false);
    }
    return true;
  }
}
