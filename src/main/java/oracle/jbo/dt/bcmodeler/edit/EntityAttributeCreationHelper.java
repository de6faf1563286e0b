/*
 * Adds new attributes to entities and domains from text typed into an attribute compartment.
 * getSignature offers a starting text only while the owner has no attributes. updateSignature
 * parses the typed "name : type" and creates an attribute of the matching kind. It sets the type
 * through the inherited type helper, adds the attribute to its owner and saves the owner. The
 * first attribute of an entity without a supertype then becomes its primary key, with column name
 * and type filled in when missing.
 */
package oracle.jbo.dt.bcmodeler.edit;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.bcmodeler.bridge.Utils;
import oracle.jbo.dt.jdevx.ui.editors.entity.Res;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.entity.SIEOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.config.ModelerContext;

public class EntityAttributeCreationHelper
  extends AttributeSignatureHelper
  implements MemberCreationHelper 
{
  private static final String DFLT_COL_TYPE = "VARCHAR2(255)";
  
  public EntityAttributeCreationHelper() 
  {
  }
  
  public EntityAttributeCreationHelper(int showType) 
  {
    super(showType);
  }
  
  public String getSignature(Object object) 
  {
    if (object instanceof JboObject)
    {
      JboObject jboObject = (JboObject)object;
      List children = jboObject.getAttributesList();
      int numChildren = children != null ? children.size() : 0;
      // An empty owner offers "attr : String". An owner with attributes, or an object that is not
      // a JboObject, starts from an empty string.
      if (numChildren == 0)
      {
        return getDefaultSignature();
      }
    }
    return "";
  }
  
  public boolean updateSignature(Object object, String signature) 
  {
    return updateSignature(object, signature, null);
  }
  
  public boolean updateSignature(Object object, String signature, 
                                 ModelerContext context) 
  {
    if (!(object instanceof JboObject))
    {
      return false;
    }
    updateLogicalMode(context);
    String[] parts = parseSignature(signature, m_logicalMode);
    if (parts != null)
    {
      try
      {
        JboObject jbo = (JboObject)object;
        JboApplication app = jbo.getApplication();
        ArrayList attrs = jbo.getAttributesList();
        JboAttribute attr = null;
        String logicalName = null;
        // In logical mode the typed text is kept as the display name. parts[0] is replaced by a
        // Java name derived from it, and the attribute is created under that name.
        if (m_logicalMode)
        {
          logicalName = parts[0];
          parts[0] = JboFileUtil.getJavaName(null, logicalName, true, true);
        }
        if (jbo instanceof JboEntity)
        {
          JboEntity eo = (JboEntity)jbo;
          // Service entities and ordinary entities are created through different panels; both then
          // get a column type mapped from the attribute type.
          if (!eo.isServiceEntity()) // EO
          {
            attr = 
                EOAttributesPanel.createNewAttribute(app, eo, eo.getDBObjectName(), 
                                                     parts[0], attrs);
            attr.setColumnType(app.getDTTypeMap().
                attrTypeToColumnType(attr.getType()));
          }
          else
          {
            attr = 
                SIEOAttributesPanel.createNewAttribute(app, eo, eo.getDBObjectName(), 
                                                       parts[0], attrs);
            attr.setColumnType(app.getDTTypeMap().
                attrTypeToColumnType(attr.getType()));
          }
        }
        else if (jbo instanceof JboDomain)
        {
          attr = new JboDomainAttr();
          String suggestedName = jbo.getUniqueChildName(parts[0], true);
          // The domain attribute is filled in only when the requested name is free. Otherwise it
          // stays unnamed, and the name check below reports the error.
          if (suggestedName.equals(parts[0])) 
          {
            attr.setName(parts[0]);
            attr.setType("String");
            ((JboDomainAttr)attr).setColumnName(JboUtil.
                                                    getCorrectCaseTableName(app,
                                                                            suggestedName));
            attr.
                setColumnType(app.getDTTypeMap().
                        attrTypeToColumnType(attr.getType()));
            ((JboDomainAttr)attr).setOwningDomain((JboDomain)jbo);
          }
        }
        // A created name that differs from the requested one aborts the creation. An owner that is
        // neither entity nor domain leaves attr null and fails here too. Every such exception
        // becomes one RuntimeException with the localized failure text and the requested name.
        if (!parts[0].equals(attr.getName()))
        {
          throw new Exception();
        }
        if (m_logicalMode)
        {
          attr.setDiagramDisplayName(logicalName);
        }
        m_typeHelper.updateSignature(attr, parts[1]);
        if (jbo instanceof JboEntity)
        {
          ((JboEntity)jbo).addAttribute(attr);
          // Runs after addAttribute, so an attribute count of one means this is the entity's first
          // attribute.
          updatePrimaryKey((JboEntityAttr)attr);
        }           
        else if (jbo instanceof JboDomain)
          ((JboDomain)jbo).addAttribute(attr);
        
        DtuUtil.saveObject(null, jbo, false, false, false,
                           false, Res.getString(16));        
        return true;
      }
      catch (Exception ex)
      {
        throw new RuntimeException(oracle.jbo.dt.objects.Res.getString(39) + "\n\n" +
                                   parts[0]);
      }
    }
    throw new RuntimeException(oracle.jbo.dt.ui.entity.Res.getString(144));
  }

  private static void updatePrimaryKey(JboEntityAttr attr) 
  {
    // The first (and only) attribute of an entity without a supertype
    // becomes its key attribute.
    JboEntity eo = attr.getOwningEntity();
    if (eo.getAttributeCount() == 1 &&
        !eo.hasSuperObject()) 
    {
      String attrName = attr.getName();
      if (attrName != null && attrName.length() != 0) 
      {
        String dbName = attr.getColumnName();
        if (dbName == null || dbName.length() == 0) 
        {
          // The column type is defaulted here only for attributes without a domain.
          dbName = Utils.getDBName(attrName);
          attr.setColumnName(dbName);
          if (attr.getDomain() == null)
            defaultColumnType(attr.getOwningEntity().getApplication(), attr);
        }
      }
      // These two flags are set even when the attribute name is empty.
      attr.setNotNull(true);
      attr.setPrimaryKey(true);
    }
  }
 
  private static void defaultColumnType(JboApplication app, JboAttribute attr) 
  {
    String attributeDatatype = attr.getType();
    String columnDatatype = null;

    if (attributeDatatype != null) 
    {
      // A domain mapping key, when one exists, is looked up in place of the raw type. A null type,
      // or one the type map cannot convert, ends with VARCHAR2(255).
      String datatype = Utils.getDomainMappingKey(attributeDatatype);
      if (datatype == null)
        datatype = attributeDatatype;

      columnDatatype = app.getDTTypeMap().attrTypeToColumnType(datatype);
    }
    columnDatatype = columnDatatype != null ? columnDatatype : DFLT_COL_TYPE;
    attr.setColumnType(columnDatatype);
  }
 
  public String getListId() 
  {
    // The list id that ContextualSignatureInPlaceEditor posts with the member creation event.
    return("AttributeCompartment");
  }
}
