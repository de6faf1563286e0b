/*
 * Shows an object's package name and moves the object to a new package when that name is edited.
 * An application is moved by its package name string. Any other base object first has the name
 * resolved to a package object by getPackage, which also makes that package the application's
 * default business package. The object is then moved to that package. A move to the current
 * package, a move to a read-only package and a failed move each show an error dialog and return
 * false instead of throwing. An unresolved name or an unsupported object returns false without a
 * dialog.
 */
package oracle.jbo.dt.bcmodeler.edit;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.misc.Res;
import oracle.modeler.shape.edit.SignatureHelper;

/**
 * This class acts as a signature helper for the package name signatures of various components
 * in the BC model view.
 */
public class PackageSignatureHelper implements SignatureHelper
{
  /**
   * creates an instance
   */
  public PackageSignatureHelper()
  {
  }


  // ---------------------------------------------------------------------
  // ---    From SignatureHelper
  // ---------------------------------------------------------------------

  public String getSignature(Object object)
  {
    if (object instanceof JboBaseObject)
    {
      return ((JboBaseObject)object).getPackageName();
    }
    else
    {
      // Objects that are not base objects have no package signature.
      return null;
    }
  }

  public boolean updateSignature(Object object, String newSignature)
  {
    if (object instanceof JboApplication)
    {
      // Moving an application to the name it already has is refused, with a dialog that shows that
      // name.
      if (newSignature.equals(((JboApplication)object).getPackageName()))
      {
        DtuUtil.errorMessageDialog(null, Res.getString(77) + "\n\n" + newSignature, null);
        return false;
      }
      try
      {
        ((JboApplication)object).movePackage(newSignature);
        return true;
      }
      catch (JboException x)
      {
        // For a JboException the dialog shows its message as text. For any other exception, the
        // exception object itself is passed to the dialog.
        DtuUtil.errorMessageDialog(null, Res.getString(76) + "\n\n" + x.getMessage(), null);
        return false;
      }
      catch (Exception e)
      {
        DtuUtil.errorMessageDialog(null, Res.getString(76), e);
        return false;
      }
    }
    else if (object instanceof JboBaseObject)
    {
      JboPackage pkg = getPackage((JboBaseObject)object, newSignature);
      if (pkg != null)
      {
        try
        {
          // The check compares by identity, so it relies on getPackage returning the same package
          // object the base object already holds.
          if (pkg == ((JboBaseObject)object).getPackage())
          {
            DtuUtil.errorMessageDialog(null, Res.getString(77) + "\n\n" + pkg.getPackageName(), null);
            return false;
          }
          // A read-only target package is refused, and the object stays where it was.
          if (pkg.isReadOnly())
          {
            DtuUtil.errorMessageDialog(null, Res.getString(72) + "\n\n" + pkg.getPackageName(), null);
            return false;
          }
          else
          {
            ((JboBaseObject)object).movePackage(pkg);
            return true;
          }
        }
        catch (JboException x)
        {
          DtuUtil.errorMessageDialog(null, Res.getString(76) + "\n\n" + x.getMessage(), null);
          return false;
        }
        catch (Exception e)
        {
          DtuUtil.errorMessageDialog(null, Res.getString(76), e);
          return false;
        }
      }
      else
      {
        // An unresolved package name gives false, and no dialog is shown here.
        return false;
      }
    }
    else
    {
      return false;
    }
  }

  // ---------------------------------------------------------------------
  // ---    Private
  // ---------------------------------------------------------------------

  private JboPackage getPackage(JboBaseObject baseObject, String packageName)
  {
    // A null object, or one with no application, cannot be resolved, so null is returned.
    JboApplication app = (baseObject != null) ? baseObject.getApplication() : null;
    if (app != null)
    {
      JboPackage pkg = DtuNamePanel.getPackageObject(app, packageName, false, false, true);
      if (pkg != null)
      {
        // This runs before the checks in updateSignature, so the default business package changes
        // even when the move is then refused.
        app.setDefaultBusinessPackage(pkg);
      }
      return pkg;
    }
    return null;
  }

}
