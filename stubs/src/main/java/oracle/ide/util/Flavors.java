/*
 * Stand-in for JDeveloper's oracle.ide.util.Flavors: the data flavor of an IDE Context carried by a transfer.
 */
package oracle.ide.util;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

public class Flavors {
  public static final DataFlavor CONTEXT_FLAVOR = new DataFlavor(Context.class, "IDE Context");
}
