/*
 * Links one dependency declaration to one BCUsageEntry found in a diagram, so the dependency
 * framework can list, show and update that usage. The entry is handed out as metadata under the
 * "usageEntry" key, reference updates go to the entry's refactoring handler, and the display name
 * is read from the semantic bridge stored as the entry's user object. Going to the reference
 * itself is not supported.
 */
package oracle.jbo.dt.bcmodeler.xdf;

import oracle.bali.xml.model.dependency.CommandResult;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.ReferenceBase;
import oracle.bali.xml.model.dependency.ValueInfo;
import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;

/**
 * References to BC elements ..
 */
public class BCReference extends ReferenceBase
{

  public BCReference(Declaration decl, BCUsageEntry entry)
  {
    declaration = decl;
    usageEntry = entry;
  }

  @Override
  public Object getMetadata(DependencyContext context, String key)
  {
    // Only the "usageEntry" key is answered here; every other key falls through to the base class.
    if ("usageEntry".equals(key))
      return usageEntry;
    else
      return super.getMetadata(context, key);
  }

  protected boolean supportsUpdateReference()
  {
    return true;
  }


  /**
   * A fresh handler is obtained per update, and its CommandResult is returned unchanged.
   */
  protected CommandResult updateReferenceImpl(DependencyContext context,
                                              ValueInfo valueInfo)
  {
    BCUsageRefactoringHandler h = usageEntry.getRefactoringHandler();
    return h.updateReference(usageEntry, context, valueInfo);
  }


  public Declaration findDeclaration(DependencyContext context)
  {
    return declaration;
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    // The user object can only be a CoreSemanticModelBridge or null, because
    // BCUsageEntry.setUserObject rejects anything else.
    CoreSemanticModelBridge bridge = (CoreSemanticModelBridge)
        usageEntry.getUserObject();

    String elem = bridge != null ? bridge.getElement() : null;
    // An id carrying the DOMAIN_COLON prefix is decoded as a CID and its ID is shown; if decoding
    // yields null, the full prefixed string is shown instead.
    if (elem != null && elem.startsWith(JboReference.DOMAIN_COLON))
    {
      CID cid = CID.decode(elem.substring(JboReference.DOMAIN_COLON.length()));
      if (cid != null)
        elem = cid.getID();
    }
    return elem;
  }


  protected String getDisplayTextImpl(DependencyContext context)
  {
    return getDisplayNameImpl(context);
  }

  /**
   * Goto-self is switched off, which matches gotoSelfImpl returning null.
   */
  protected boolean supportsGotoSelf()
  {
    return false;
  }

  protected CommandResult gotoSelfImpl(DependencyContext context)
  {
    return null;
  }

  private BCUsageEntry usageEntry;
  private Declaration declaration;
}
