/*
 * Creates a view attribute from text typed into a diagram's attribute compartment. getSignature
 * offers the default signature only while the object has no attributes. updateSignature parses the
 * text into a name and a type and, in logical mode, turns the name into a Java name and keeps it
 * as the display name. For a JboView, it then creates the attribute with type "String" and sets
 * the parsed type through the inherited type helper. It then adds the attribute to the view and
 * saves the view. Each failure is reported as a RuntimeException.
 */
package oracle.jbo.dt.bcmodeler.edit;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.jdevx.ui.editors.entity.Res;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.view.VOAttributesPanel;
import oracle.modeler.config.ModelerContext;

/**
 * This class is a signature helper specifically for view attribute creation.
 */
public class ViewAttributeCreationHelper extends AttributeSignatureHelper
    implements MemberCreationHelper
{
  /**
   * creates an instance
   */
  public ViewAttributeCreationHelper()
  {
    super();
  }

  public ViewAttributeCreationHelper(int showType)
  {
    super(showType);
  }
  // ---------------------------------------------------------------------
  // ---    From SignatureHelper
  // ---------------------------------------------------------------------

  public String getSignature(Object object)
  {
    if (object instanceof JboObject)
    {
      int numChildren = 0;
      {
        JboObject jboObject = ((JboObject)object);
        List  children = jboObject.getAttributesList();
        // A null attribute list counts as zero attributes.
        numChildren = children != null? children.size(): 0;
      }

      if (numChildren == 0)
      {
        return getDefaultSignature(); // Default name
      }
    }
    return "";
  }

  public boolean updateSignature(Object object, String newSignature)
  {
    // With no context, updateLogicalMode decides the mode without one.
    return updateSignature(object, newSignature, null);
  }

  @Override
  public boolean updateSignature(Object object, String newSignature, ModelerContext context)
  {
    if (!(object instanceof JboObject))
      return false;
    // The mode is refreshed first, because parseSignature and the name conversion below depend on
    // it.
    updateLogicalMode(context);
    // pair[0] serves as the attribute name and pair[1] as its type text. A null pair means the
    // text could not be parsed.
    String pair[] = parseSignature(newSignature, m_logicalMode);
    if (pair != null)
    {
      try
      {
        JboObject jboObject = (JboObject)object;
        JboApplication jboApp = jboObject.getApplication();
        ArrayList attributes = jboObject.getAttributesList();
        JboViewAttr newAttr = null;
        String diagramName = null;
        if (m_logicalMode)
        {
          diagramName = pair[0];
          // The typed text is kept as the display name, and pair[0] is replaced by the Java name
          // made from it.
          pair[0] = JboFileUtil.getJavaName(null, diagramName, true, /* perspective = logical */ true);
        }

        if (jboObject instanceof JboView)
        {
          JboView view = (JboView)jboObject;
          String uniqueName = jboObject.getUniqueChildName(pair[0], true);
          // The attribute is created only when the requested name is already unique among the
          // view's children.
          if (uniqueName.equals(pair[0]))
          {
            newAttr = VOAttributesPanel.createNewAttribute(view, pair[0],JboUtil.getCorrectCaseTableName(jboApp,uniqueName), "String", attributes);
            // The column type starts as the default for the initial "String" type, before the type
            // helper changes it.
            newAttr.setColumnType(jboApp.getDTTypeMap().attrTypeToColumnType(newAttr.getType()));
            JboView.ensureAttributeIsUnique(attributes, newAttr, view);
          }
        }

        // We throw an error if we have changed the name
        if (!pair[0].equals(newAttr.getName()))
          throw new Exception();
        if (m_logicalMode)
        {
          newAttr.setDiagramDisplayName(diagramName);
        }
        // The parsed type is set through the type helper, which may also replace this default
        // column type.
        m_typeHelper.updateSignature(newAttr, pair[1]);
        if (jboObject instanceof JboView)
        {
          ((JboView)jboObject).addAttribute(newAttr, -1,  newAttr.getOwningUsage(), attributes);
        }
        DtuUtil.saveObject(null, jboObject, false, false, false, false, Res.getString(16));
        return true;
      }
      catch (Exception x)
      {
        // Every failure here, including the name check above, is reported with the attribute name
        // and without the original cause.
        throw new RuntimeException(oracle.jbo.dt.objects.Res.getString(39)+"\n\n"+pair[0]);
      }
    }
    else
    {
      throw new RuntimeException(oracle.jbo.dt.ui.entity.Res.getString(144));
    }
  }

  @Override
  public String getListId()
  {
    // A fixed id, so this helper is always tied to the attribute compartment.
    return "AttributeCompartment";
  }

}
