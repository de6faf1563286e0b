/*
 * Converts attribute objects to and from label text of the form "name : type". getSignature and
 * updateSignature use the stored display mode. The overloads that take a ModelerContext first
 * refresh that mode from the diagram's logical-model preference, so the mode persists between
 * calls on one helper. Parsing goes through the static parseSignature, and the type part is handed
 * to a TypeSignatureHelper.
 */
package oracle.jbo.dt.bcmodeler.edit;

import ilog.views.IlvManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.jbo.dt.bcmodeler.preference.BCModelerPreferences;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.entity.Res;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.edit.DefaultSignatureHelper;

public class AttributeSignatureHelper
  implements ContextualSignatureHelper, DefaultSignatureHelper
{
  public static final int SHOW_NO_TYPE = 0;
  public static final int SHOW_SHORT_TYPE = 1;
  public static final int SHOW_FULL_TYPE = 2;
  /**
   * Built once in the constructor; it shows full type names only when the display level is
   * SHOW_FULL_TYPE.
   */
  protected TypeSignatureHelper m_typeHelper;
  protected boolean m_logicalMode = false;
  protected int m_showAttributeType = SHOW_SHORT_TYPE;
  
  public AttributeSignatureHelper() 
  {
    this(SHOW_SHORT_TYPE);
  }
  
  public AttributeSignatureHelper(int showType) 
  {
    m_showAttributeType = showType;
    m_typeHelper = new TypeSignatureHelper(m_showAttributeType == SHOW_FULL_TYPE);
  }
  
  protected void updateLogicalMode(ModelerContext context) 
  {
    if (context == null)
    {
      return;
    }
    IlvManager mgr = context.getExtension(IlvManager.class);
    ModelerConfig diagramConf = ModelerConfig.getConfig(mgr);
    PreferencesProvider prefProvider = 
      diagramConf.getExtension(PreferencesProvider.class);
    PreferenceStore diagramPrefs = prefProvider.getPreferenceStore(mgr);
    Boolean bool = 
      (Boolean)diagramPrefs.getPreferenceValue(BCModelerPreferences.DIAGRAM_LOGICAL_MODEL);
    // A missing preference keeps the mode from the previous call.
    m_logicalMode = (bool != null) ? bool.booleanValue() : m_logicalMode;
  }
  
  public String getSignature(Object object) 
  {
    if (object instanceof JboNamedObject)
    {
      JboNamedObject obj = (JboNamedObject)object;
      StringBuilder sb = new StringBuilder();
      if (m_logicalMode)
      {
        sb.append(obj.getDiagramDisplayName());
      }
      else
      {
        sb.append(obj.getName());
      }
      // Both SHOW_SHORT_TYPE and SHOW_FULL_TYPE append the type; only SHOW_NO_TYPE gives the bare
      // name.
      if (m_showAttributeType > SHOW_NO_TYPE)
      {
        sb.append(" : ");
        sb.append(m_typeHelper.getSignature(obj));
      }
      return sb.toString();
    } 
    return null;
  }
  
  @Override
  public String getSignature(Object object, ModelerContext context) 
  {
    this.updateLogicalMode(context);
    return getSignature(object);
  }
  
  public boolean updateSignature(Object object, String signature) 
  {
    if (!(object instanceof JboNamedObject))
    {
      return false;
    }
    // A parse failure falls through to the localized error thrown at the end. A name typed without
    // a type leaves parts[1] null for the type helper.
    String[] parts = parseSignature(signature, m_logicalMode);
    if (parts != null) 
    {
      try
      {
        JboNamedObject obj = (JboNamedObject)object;
        if (m_logicalMode)
        {
          obj.setDiagramDisplayName(parts[0]);
        }
        else if (!parts[0].equals(obj.getName()))
        {
          obj.rename(parts[0]);
        }
        m_typeHelper.updateSignature(obj, parts[1]);
        DtuUtil.saveObject(null, obj.getOwningBaseObject(), 
                           false, false, false);
        return true;
      }
      catch (Exception e)
      {
        // Any failure is rethrown unchecked, carrying only the localized message.
        throw new RuntimeException(e.getLocalizedMessage());
      }
    }
    throw new RuntimeException(Res.getString(144));
  }
  
  @Override
  public boolean updateSignature(Object object, String signature, 
                                 ModelerContext context) 
  {
    this.updateLogicalMode(context);
    return updateSignature(object, signature);
  }
  
  /**
   * Returns {name, type} or null. In logical mode the name may contain spaces: "Employee Name :
   * Number" yields {"Employee Name", "Number"} after trimming. In physical mode whitespace cannot
   * appear inside the name, so "emp name" gives null. "empName" yields {"empName", null}, and
   * "empName :" yields {"empName", ""}.
   */
  public static String[] parseSignature(String signature, boolean logicalName)
  {
    Pattern p;
    if (logicalName)
    {
      p = Pattern.compile("\\A\\s*([^:]+)\\s*(:\\s*(\\S*)\\s*)?\\Z");
    } 
    else 
    {
      p = 
          Pattern.compile("\\A\\s*([\\S&&[^:]]+)\\s*(:\\s*(\\S*)\\s*)?\\Z");
    }
    Matcher m = p.matcher(signature);
    if (m.find()) 
    {
      String name = m.group(1);
      // Both patterns have three groups, so this reads group 3, which is null when the ": type"
      // part is absent.
      String type = m.groupCount() == 3 ? m.group(3) : null;
      if (name != null) 
      {
        return new 
           String[] { name.trim(), type != null ? type.trim() : type };
      }
    } 
    return null;
  }
  
  public String getDefaultSignature() 
  {
    return "attr : String";
  }
}
