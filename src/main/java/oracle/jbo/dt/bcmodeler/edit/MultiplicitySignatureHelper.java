/*
 * Maps the minimum and maximum cardinality of association ends and view link ends to localized
 * multiplicity labels and back. A maximum of -1 stands for an unbounded end. Setting a label
 * stores both values on the end and saves the end's owning object.
 */
package oracle.jbo.dt.bcmodeler.edit;

import oracle.bm.uml.metamodel.res.ModelResources;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.shape.edit.SignatureHelper;

public class MultiplicitySignatureHelper
  implements SignatureHelper 
{
  public String getSignature(Object object) 
  {
    // With defaults of 0 and -1, an object of any other type shows the many label.
    int min = 0;
    int max = -1;
    if (object instanceof JboAssociationEnd)
    {
      JboAssociationEnd end = (JboAssociationEnd)object;
      min = end.getMinCardinality();
      max = end.getCardinality();
    }
    else if (object instanceof JboViewLinkEnd)
    {
      JboViewLinkEnd viewLinkEnd = (JboViewLinkEnd)object;
      min = viewLinkEnd.getMinCardinality();
      max = viewLinkEnd.getCardinality();
    }
    // Worked cases: (0,-1) gives many, (1,-1) one or more, (0,1) and any maximum of 0 maybe one,
    // and (1,1) one. A maximum above 1 gives an empty label.
    switch (max)
    {
    case -1:
      return min == 0 ? 
             ModelResources.get("AssociationEndMultiplicity.MANY") : 
             ModelResources.get("AssociationEndMultiplicity.ONE_OR_MORE");
    case 0:
      return ModelResources.get("AssociationEndMultiplicity.MAYBE_ONE");
    case 1:
      return min == 0 ? 
             ModelResources.get("AssociationEndMultiplicity.MAYBE_ONE") : 
             ModelResources.get("AssociationEndMultiplicity.ONE");
    default:
      return "";
    }
  }
  
  public boolean updateSignature(Object object, String signature) 
  {
    int min = 0;
    int max = -1;
    // Text that matches no label keeps the defaults 0 and -1, so it is stored as many.
    if (ModelResources.get("AssociationEndMultiplicity.MANY").equals(signature))
    {
      min = 0;
      max = -1;
    }
    else if (ModelResources.get("AssociationEndMultiplicity.ONE_OR_MORE").equals(signature))
    {
      min = 1;
      max = -1;
    }
    else if (ModelResources.get("AssociationEndMultiplicity.MAYBE_ONE").equals(signature))
    {
      max = 1;
      min = 0;
    }
    else if (ModelResources.get("AssociationEndMultiplicity.ONE").equals(signature))
    {
      min = 1;
      max = 1;
    }
    if (object instanceof JboAssociationEnd)
    {
      JboAssociationEnd end = (JboAssociationEnd)object;
      end.setMinCardinality(min);
      end.setCardinality(max);
      DtuUtil.saveObject(null, end.getOwningBaseObject(), true, 
                         false, false);
      return true;
    }
    else if (object instanceof JboViewLinkEnd)
    {
      JboViewLinkEnd end = (JboViewLinkEnd)object;
      end.setMinCardinality(min);
      end.setCardinality(max);
      DtuUtil.saveObject(null, end.getOwningBaseObject(), true, false, false);
      return true;
    }
    // Other object types are left unchanged and report false.
    return false;
  }
}
