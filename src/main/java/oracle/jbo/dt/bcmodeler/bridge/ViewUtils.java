/*
 * Turns entity attributes into view attributes and links the entity usages that back them.
 * createViewObjectColumns adds one view attribute per entity attribute and requests a new entity
 * usage whenever the current usage does not cover the attribute's owning entity. It then checks
 * that the last usage still brings its primary key attributes, adding them through addPKAttributes
 * unless the view is in expert mode. createDefaultLinks walks newly added usages and uses
 * setDefaultSource to join each to a related usage through an association end. findViewLink looks
 * up the view link between two views in the source view's container, and isOwningEntity walks an
 * entity's super objects.
 */
package oracle.jbo.dt.bcmodeler.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.bcmodeler.config.creator.EntityUsageCreator;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.view.Res;

public class ViewUtils {

    // joins each new usage to a related usage of the view through an association end
    public static void createDefaultLinks(JboView vo, List eois) {
        ArrayList allJboEois = vo.getUsagesList();
        // The view's full usage list is the pool of join partners, while eois limits which usages
        // may be modified; doNotUse is shared by every recursive call so a usage already joined in
        // this run is never later picked as a source.
        List doNotUse = new ArrayList();

        Iterator i = eois.iterator();
        while (i.hasNext()) {
            setDefaultSource((JboEntityUsage)i.next(), allJboEois, eois,
                             doNotUse);
        }

    }

    /**
     * Scans existingUsages in order for a partner that has at least one association end relating
     * it to usage, and performs at most one join per call. Either usage becomes the source of the
     * other, and the call then recurses on the usage that was not modified. The view's first usage
     * is never given a source, and only usages found in newUsages are ever modified.
     */
    private static void setDefaultSource(JboEntityUsage usage,
                                         List existingUsages, List newUsages,
                                         List doNotUse) {
        JboEntityUsage existingUsage;
        Iterator iter = existingUsages.iterator();
        while (iter.hasNext()) {
            existingUsage = (JboEntityUsage)iter.next();
            if (existingUsage.equals(usage))
                continue;

            ArrayList ends = new ArrayList();
            usage.findAllRelatedAssociationEnds(existingUsage.getEntity(),
                                                ends);

            // No association exists between the two entities, so this partner cannot be joined and
            // the scan moves on.
            if (ends.size() <= 0)
                continue;

            // maintain master --> detail and master --> view link join relationships
            // first found pair of related usages -- update join if ref wasnt moved
            if (usage.getAssociationEnd() == null && usage.getSrcUsage() ==
                null && !usage.equals(existingUsages.get(0)) &&
                newUsages.contains(usage) &&
                !doNotUse.contains(existingUsage)) {
                // usage becomes a non-updateable reference joined through the first end found;
                // adding it to doNotUse keeps it from acting as a source later, the recursion lets
                // existingUsage look for its own source, and break ends this call after the single
                // join.
                usage.setSrcUsage(existingUsage);
                usage.setAssociationEnd((JboAssociationEnd)ends.get(0));
                usage.setUpdateable(false);
                usage.setReference(true);
                doNotUse.add(usage);
                setDefaultSource(existingUsage, existingUsages, newUsages,
                                 doNotUse);
                break;
            }

            // otherwise join the existing usage to this one, if it is not joined yet
            if (existingUsage.getAssociationEnd() == null &&
                existingUsage.getSrcUsage() == null &&
                !existingUsage.equals(existingUsages.get(0)) &&
                newUsages.contains(existingUsage) &&
                !doNotUse.contains(usage)) {
                // The ends are searched again from existingUsage's side, because the earlier list
                // was found from usage toward existingUsage's entity; if the reverse direction
                // yields nothing, this partner is skipped.
                ArrayList existingEnds = new ArrayList();
                existingUsage.findAllRelatedAssociationEnds(usage.getEntity(),
                                                            existingEnds);
                if (existingEnds.size() <= 0)
                    continue;

                // maintain master --> detail and master --> view link join relationships
                // first found pair of related usages -- update join if ref wasnt moved
                existingUsage.setSrcUsage(usage);
                existingUsage.setAssociationEnd((JboAssociationEnd)existingEnds.get(0));
                existingUsage.setUpdateable(false);
                existingUsage.setReference(true);
                doNotUse.add(existingUsage);
                setDefaultSource(usage, existingUsages, newUsages,
                                 doNotUse);
                break;
            }
        }
    }

    public static List<JboEntityUsage> createViewObjectColumns
        (JboView vo, List<JboEntityAttr> cols) {
        // Passing a null usage means the first attribute always gets a freshly created usage.
        return createViewObjectColumns(vo,cols,null);
    }

    /**
     * Consecutive attributes share one usage as long as isOwningEntity accepts them. For
     * attributes owned by A, A, B, the first creates a usage for A, the second reuses it, and B
     * requests a new usage that then becomes current. Only usages created here are returned; vo
     * must be non-null.
     */
    public static List<JboEntityUsage> createViewObjectColumns
        (JboView vo, List<JboEntityAttr> eoAttrs, JboEntityUsage usage) {
        Iterator iter;

        if (vo == null)
            throw new IllegalStateException("ViewUtils not initialized");

        List<JboEntityUsage> usages = new ArrayList<JboEntityUsage>();
        // Numbering starts from the current attribute count: with 3 attributes already present,
        // the pre-increment below inserts the first new attribute at index 4, the next at 5.
        int index = vo.getExtendedAttributesList().size ();
        iter = eoAttrs.iterator ();

        while (iter.hasNext ()) {
            JboEntityAttr eoAttr = (JboEntityAttr)iter.next ();
            JboViewAttr voAttr = new JboViewAttr (eoAttr);
            String newName = vo.getUniqueChildName (voAttr.getName());
            voAttr.setName(newName);
            // A new usage is requested when there is none yet, or when neither the current usage's
            // entity nor any of its super objects owns this attribute.
            if (usage == null || !isOwningEntity(usage.getEntity(),eoAttr)) {
                List<JboEntityUsage> newUsages;
                try {
                    JboEntity entity = eoAttr.getOwningEntity();
                    newUsages = EntityUsageCreator.createElement(vo,
                                                                                        entity, null, false);
                }
                catch (Exception e) {
                    // Any failure from the creator is rethrown unchecked, keeping only its
                    // localized message and dropping the original exception as cause.
                    throw new IllegalStateException(e.getLocalizedMessage()); //Don't care what the error is
                }
                // The first usage returned becomes the current one for this and following
                // attributes.
                usage = newUsages.get(0);
                usages.add(usage);
            }

            voAttr.setOwningUsage(usage);

            index++;
            vo.addAttribute (voAttr,index,usage);

            // A domain takes the place of the plain type, and it is registered as well as set.
            if (eoAttr.getDomain () == null)
                voAttr.setType (eoAttr.getType ());
            else
                voAttr.setAndRegisterDomain (eoAttr.getDomain ());

            // indicate that the new attribute was not mapped to a column in the entity object
            if ((!eoAttr.isPersistent ()) &&
                (!JboEntityAttr.isCalculatedAttr (eoAttr)))
                voAttr.setMapped (false);

            if (JboEntityAttr.isCalculatedAttr (eoAttr))
                voAttr.setAliasName (eoAttr.getColumnName ());
        }

        ArrayList voAttrs = vo.getExtendedAttributesList ();
        // Only the usage left current after the loop is checked, and only when the view already
        // has some of its attributes but none of its primary key attributes.
        if (usage != null && usage.hasAttributes (voAttrs) && !usage.hasPKAttributes(voAttrs)) {
            Object[] args = {usage.getEntityAlias()};
            // check to make sure a primary key attribute is added
            if (vo.isExpertMode ())
                DtuUtil.errorMessageDialog(null,
                                                                 Res.format(47,args),null);
            else {
                addPKAttributes(usage,voAttrs);
                DtuUtil.errorMessageDialog(null,
                                                                 Res.format(46,args),null);
            }
        }
        return usages;
    }

    // private class method should be called sparingly since it has to go through
    // all the query attributes to determine which one needs to be added
    private static ArrayList addPKAttributes(JboEntityUsage jboEoi, ArrayList qryAttrs) {
        // For each primary key attribute of the usage's entity, searches qryAttrs for a view
        // attribute that maps that same entity attribute through this same usage, and creates one
        // if none is found. Returns only the attributes actually added to the owning view.
        ArrayList newAttrs = new ArrayList();

        JboEntity entity = jboEoi.getEntity();
        JboView owningView = jboEoi.getOwningView();
        if (entity != null) {
            ArrayList attrs = entity.getExtendedAttributesList();
            boolean foundNth;
            for (int i=0; i<attrs.size(); i++) {
                foundNth = false;
                JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
                if (attr.isPrimaryKey()) {
                    // The match must also be owned by jboEoi, so a key attribute mapped through a
                    // different usage of the same entity does not count.
                    for (int j=0; j< qryAttrs.size() && !foundNth; j++) {
                        JboViewAttr qAttr = (JboViewAttr)qryAttrs.get(j);
                        JboEntityAttr eAttr = qAttr.getEntityAttr();
                        if (eAttr != null && eAttr.equals(attr) && jboEoi.equals(qAttr.getOwningUsage()))
                            foundNth = true;
                    }

                    // add the missing primary key attribute to the view
                    if (!foundNth) {
                        JboViewAttr newQAttr = new JboViewAttr(attr);
                        newQAttr.setOwningUsage(jboEoi);
                        // The new attribute's name is made unique against qryAttrs before it is
                        // added.
                        JboView.ensureAttributeIsUnique(qryAttrs, newQAttr, owningView);

                        if (owningView != null) {
                            // Position -1 is passed to addAttribute instead of an explicit index;
                            // without an owning view the attribute is built but neither added nor
                            // returned.
                            owningView.addAttribute(newQAttr, -1, jboEoi);
                            newAttrs.add(newQAttr);
                        }
                    }
                }
            }
        }
        return newAttrs;
    }

    /**
     * Returns the first JboViewLink among the objects in the source view's container whose ends
     * match the usage's source and destination views, or null if none matches. With reverse set,
     * each link's ends are swapped before comparing.
     */
    public static JboViewLink findViewLink(JboViewLinkUsage vli,
                                           boolean reverse) {
        JboView srcVO = vli.getSrcView();
        JboView dstVO = vli.getDstView();

        //Search the list of ViewLink's contained in the View's container trying to
        //find a matching link (containing the right pair of VO's)
        ArrayList children = srcVO.getContainer().getObjectsList();
        for (int i = 0; i < children.size(); i++) {
            Object vl = children.get(i);
            if (vl instanceof JboViewLink) {
                // Example: for a usage from D to M and a link stored as M to D, reverse makes
                // linkSrc D and linkDst M, so the link matches.
                JboView linkSrc = reverse ? ((JboViewLink)vl).getDstView() :
                                  ((JboViewLink)vl).getSrcView();
                JboView linkDst = reverse ? ((JboViewLink)vl).getSrcView() :
                                  ((JboViewLink)vl).getDstView();

                if (srcVO.equals(linkSrc) && dstVO.equals(linkDst)) {
                    return (JboViewLink)vl;
                }
            }
        }

        return null;
    }

    /**
     * Returns true when jboEntity is the very same object as the attribute's owning entity
     * (identity, not equals) or one of its super objects is. For example, a usage on a subclass
     * entity accepts an attribute owned by its base entity. Returns false for a null attribute, a
     * null owner or once the chain ends.
     */
    private static boolean isOwningEntity(JboEntity jboEntity, JboEntityAttr eoAttr){
        JboEntity owner = (eoAttr!=null)?eoAttr.getOwningEntity():null;
        if ((jboEntity!=null)&&(owner!=null)){
            if (jboEntity==owner){
                return true;
            } else{
                // Moving to the super object and recursing ends either on an identical match or
                // when the chain returns null.
                jboEntity = (JboEntity)jboEntity.getSuperObjectNoException(jboEntity);
                return isOwningEntity(jboEntity,eoAttr);
            }
        }
        return false;
    }

}
