/*
 * Stand-in for JDeveloper's oracle.jbo.dt.objects.JboChangeListener: told of a BC object's changes and removal;
 * the query methods may veto a change before it is made.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.dt.util.VetoException;

public interface JboChangeListener {
  void setSuperObjectQuery(JboChangeEvent e) throws VetoException;

  void objectRemoveQuery(JboChangeEvent e) throws VetoException;

  void instanceChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException;

  void objectRenameQuery(JboChangeEvent e) throws VetoException;

  void objectChangedAction(JboChangeEvent e);

  void objectRemoved(JboChangeEvent e);
}
