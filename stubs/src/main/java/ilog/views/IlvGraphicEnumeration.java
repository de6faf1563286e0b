/*
 * Stand-in for JDeveloper's ilog.views.IlvGraphicEnumeration: walks a snapshot of graphics.
 */
package ilog.views;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IlvGraphicEnumeration {
  private final Iterator<IlvGraphic> it;

  public IlvGraphicEnumeration(Collection<? extends IlvGraphic> graphics) {
    it = new ArrayList<IlvGraphic>(graphics).iterator();
  }

  public boolean hasMoreElements() {
    return it.hasNext();
  }

  public IlvGraphic nextElement() {
    return it.next();
  }
}
