/*
 * Exposes the compartment list id announced after a member is created.
 */
package oracle.jbo.dt.bcmodeler.edit;

interface MemberCreationHelper 
{
  public String getListId();
}
