/*
 * Reads and renames the name shown for named model objects. In logical mode the diagram display
 * name is used, otherwise the object's real name. The overloads that take a ModelerContext set the
 * mode from that context and then delegate to the two-argument forms. The mode is kept in a field,
 * so it carries over to later calls that pass no context. After each change the owning base object
 * is saved, except after renaming a base object that is not a view link usage.
 */
package oracle.jbo.dt.bcmodeler.edit;

import oracle.jbo.dt.bcmodeler.config.BCModelerComponent;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerContext;

/**
 * This class is a signature helper for name signatures of various components
 * in the BC model view.
 */
public class NameSignatureHelper implements ContextualSignatureHelper
{
  /**
   * Starts false, so calls without a context use real names until setLogicalName or a context
   * turns logical mode on.
   */
  protected boolean m_isLogicalModel = false;

  /**
   * creates an instance
   */
  public NameSignatureHelper()
  {
  }

  public void setLogicalName(Boolean isLogicalModel)
  {
    // A null argument leaves the previous mode unchanged instead of resetting it.
    if (isLogicalModel != null)
      m_isLogicalModel = isLogicalModel.booleanValue();
  }

  // ---------------------------------------------------------------------
  // ---    From SignatureHelper
  // ---------------------------------------------------------------------

  public String getSignature(Object object)
  {
    String name = null;
    if (object instanceof JboNamedObject)
    {
      if (m_isLogicalModel)
        name = ((JboNamedObject)object).getDiagramDisplayName();
      // Falls back to the real name when logical mode is off, or when the display name is null or
      // empty.
      if (name == null || name.length() == 0)
        name = ((JboNamedObject)object).getName();
    }
    // Unnamed objects and null names both give an empty string, never null.
    return ((name != null) ? name : "");
  }

  public String getSignature(Object object, ModelerContext context)
  {
    setLogicalName(BCModelerComponent.isLogicalModel(context));
    return getSignature(object);
  }

  public boolean updateSignature(Object object, String newSignature)
  {
    if (object instanceof JboNamedObject)
    {
      try
      {
        if (m_isLogicalModel)
        {
          ((JboNamedObject)object).setDiagramDisplayName(newSignature);
          // Saves the owning base object; this call passes false as its first flag, where the save
          // after a rename passes true.
          DtuUtil.saveObject(null, ((JboNamedObject)object).getOwningBaseObject(), false, false, false);
        }
        else
        {
          ((JboNamedObject)object).rename(newSignature);
          // The save runs for objects that are not base objects, and also for view link usages;
          // other base objects are renamed without this save.
          if (!(object instanceof JboBaseObject) || 
              (object instanceof JboViewLinkUsage))
            DtuUtil.saveObject(null, ((JboNamedObject)object).getOwningBaseObject(), true, false, false);
        }
        return true;
      }
      catch (Exception e)
      {
        // Any failure becomes an unchecked exception that carries only the localized message, not
        // the cause.
        throw new RuntimeException(e.getLocalizedMessage());
      }
    }
    // Objects that are not named objects are left unchanged.
    return false;
  }

  public boolean updateSignature(Object object, String newSignature, ModelerContext context)
  {
    setLogicalName(BCModelerComponent.isLogicalModel(context));
    return updateSignature(object, newSignature);
  }

}
