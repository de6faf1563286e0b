/*
 * Shows an attribute's type as text and sets a new type from edited text. For display, an
 * attribute with a domain shows either the domain's name or its full class name, depending on
 * _showPath. Without a domain, the type name is shown with its package cut off when _showPath is
 * false. The edit path maps the text to a plain type or to a domain. It changes the column type
 * only when the old column type equals the default for the old attribute type.
 */
package oracle.jbo.dt.bcmodeler.edit;

import oracle.jbo.dt.bcmodeler.bridge.Utils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.modeler.shape.edit.SignatureHelper;

/**
 * This class is a signature helper for type signatures of
 * attributes in the BC model view.
 */
public class TypeSignatureHelper implements SignatureHelper
{
  /**
   * When true, domains show their full class name and plain types keep their package.
   */
  private boolean _showPath;

  public TypeSignatureHelper(boolean showPath)
  {
    _showPath = showPath;
  }

  // ---------------------------------------------------------------------
  // ---    From SignatureHelper
  // ---------------------------------------------------------------------

  public String getSignature(Object object)
  {
    if (object instanceof JboAttribute)
    {
      JboAttribute attribute = (JboAttribute)object;
      String s = attribute.getType();
      JboDomain jboDomain = attribute.getDomain();
      if (jboDomain != null)
      {
        if (!_showPath)
            s = jboDomain.getName();
        else
        {
            s = jboDomain.getFullClassName();
        }
      } else
      {
        if (!_showPath)
        {
            // With the path hidden, "java.math.BigDecimal" becomes "BigDecimal". A name without a
            // dot is kept as it is.
            int idx = ((s != null)? s.lastIndexOf('.') : -1);
            if (idx != -1)
              s = s.substring(idx + 1);
        }
      }
      if (s == null)
        s = "";
      // The ten characters are "java.lang.", so "java.lang.String" becomes "String", while
      // "java.lang.reflect.Method" keeps its prefix because it has a dot after index 10. This
      // matters when _showPath is true.
      if (s.startsWith("java.lang.") && s.indexOf('.', 10) == -1)
          s = s.substring(10);
      return s;
    }
    else
      return "";
  }

  public boolean updateSignature(Object object, String newSignature)
  {
    if (!(object instanceof JboAttribute))
      return false;
    JboAttribute jboAttribute = (JboAttribute)object;
    JboObject attributeOwner = jboAttribute.getAttributeOwner();
    JboApplication jboApp;
    jboApp = ((attributeOwner != null)?attributeOwner.getApplication(): null);
    if (jboApp == null)
      return false;
    // Empty or null text falls back to the type "String".
    if (newSignature == null || newSignature.length() == 0)
      newSignature = "String";
    // A null mapping sends the text down the domain path below.
    String newType = Utils.getTypeMapping(newSignature);
    String newColumnType = null;
    boolean updateColumnType = false;
    if (jboAttribute != null)
    {
      String oldAttrType = jboAttribute.getType();
      String oldColumnType = jboAttribute.getColumnType();
      String oldDefaultColType = null;
      if (jboApp != null && oldAttrType != null)
        oldDefaultColType = jboApp.getDTTypeMap().attrTypeToColumnType(oldAttrType);
      // A column type that differs from the default for the old type is kept. One that equals that
      // default is replaced by the new type's default.
      updateColumnType = oldColumnType != null && oldColumnType.equals(oldDefaultColType);
      if (updateColumnType)
      {
        if (jboApp != null && newSignature != null)
          newColumnType = jboApp.getDTTypeMap().attrTypeToColumnType(newType != null? newType: newSignature);
        // If the new type has no default column type, the old column type is left alone.
        if (newColumnType == null || newColumnType.length() == 0)
          updateColumnType = false;
      }
    }
    if (newType != null)
    {
      jboAttribute.setType(newType);
    } else
    {
      // Domain lookup uses the mapped domain name if there is one, else the text as typed.
      String domainName = Utils.getDomainMapping(newSignature);
      if (domainName == null)
        domainName = newSignature;
      JboNamedObject domain = jboApp.findObjectByName(domainName);
      if (domain == null)
      {
        // If that fails, the text is qualified with the owner's package. For example, a package
        // "model" and the text "Money" give the lookup "model.Money".
        JboPackage pkg = attributeOwner.getPackage();
        String domainClassName = pkg != null? pkg.getPackageName(): null;
        if (domainClassName != null && domainClassName.length() > 0)
        {
          domainClassName = domainClassName + "." + newSignature;
          if (domainClassName != null)
            domain = jboApp.findObjectByName(domainClassName);
        }
      }
      // When the found object is not a domain, or nothing is found, the text itself is stored as
      // the type.
      if (domain instanceof JboDomain)
        jboAttribute.setAndRegisterDomain((JboDomain)domain);
      else
        jboAttribute.setType(newSignature);
    }

    // The column type is applied only after the type or domain is set.
    if (updateColumnType)
      jboAttribute.setColumnType(newColumnType);
    
    return true;
  }
}
