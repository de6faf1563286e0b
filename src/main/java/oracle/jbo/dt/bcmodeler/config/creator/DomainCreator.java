/*
 * Creates domain types from diagram nodes and registers how the modeler maps domains and their
 * attributes to element references. createElementImpl is the creation hook this class supplies to
 * NodeCreator: it picks the name, calls createElement to build the domain in its package, and then
 * saves both. SubCreator turns domain objects, domain attributes and the domain CID type string
 * into JboDomainReference or JboDomainAttrReference objects. A JboDomainReference made from a
 * CreateContext stands in with a dummy object until the real domain exists.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.jbo.dt.bcmodeler.config.DomainConfig;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceSubCreator;
import oracle.jbo.dt.bcmodeler.res.BC4JModelResources;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.CreateContext;

public class DomainCreator extends NodeCreator
{
    /**
     * SubCreator is registered only if a JboReferenceCreator instance exists, while the two CID
     * type names are registered either way.
     */
    public static final void register()
    {
        JboReferenceCreator creator = JboReferenceCreator.getInstance();
        if (creator != null)
            creator.registerCreator(new SubCreator());
        CID.registerType("BC4JDomain", JboDomain.class);
        CID.registerType("BC4JDomainAttribute", JboDomainAttr.class);
    }
    
    public DomainCreator(DomainConfig config)
    {
        super(config);
    }

    /**
     * A null or empty name becomes a unique default from the package. The new domain starts with
     * column type VARCHAR2(255) before it is added to the package.
     */
    public static final JboDomain createElement(JboPackage pkg, String name)
        throws Exception
    {
        JboDomain domain = new JboDomain(null);
        if (name == null || name.length() == 0)
            name = getDefaultName(pkg);
        domain.setName(name);
        domain.setColumnType("VARCHAR2(255)"); // default column type
        pkg.addChild(domain);
        return domain;
    }
       
    protected Object createElementImpl(CreateContext createContext, String name)
        throws Exception
    {
        String workingName = name;
        // In a logical diagram the typed name is turned into a Java name for the domain, and the
        // name as typed is kept as the diagram display name; otherwise the name is used unchanged.
        boolean isLogical = isLogical(createContext);
        if (isLogical)
            workingName = JboFileUtil.getJavaName(null, name, true, true);
        JboPackage pkg = (JboPackage)findOwningElement(createContext);
        JboDomain domain = createElement(pkg, workingName);
        if (isLogical)
            domain.setDiagramDisplayName(name);
        // The domain is saved before the package that now contains it.
        DtuUtil.saveObject(null, domain, false, false, false);
        DtuUtil.saveObject(null, pkg, false, false, false);
        return domain;
    }
    
    protected String getDefaultName(CreateContext ctx)
        throws Exception
    {
        return getDefaultName((JboPackage)findOwningElement(ctx));
    }
    
    private static String getDefaultName(JboPackage pkg)
        throws Exception
    {
        // Asks the package for an unused child name built from the localized domain prefix and the
        // domain name suffix.
        return DtuUtil.getUniqueChildName(pkg, ModelerResource.get("BC4JDomain.defaultprefix"), JboDomain.getDefaultNameSuffix(null));
    }
    
    protected ElementReference createDummyReference(CreateContext ctx)
        throws Exception
    {
        return new JboDomainReference(ctx);
    }
    
    private static final class SubCreator extends JboReferenceSubCreator
    {
        public ElementReference createFromElement(Object element)
        {
            if (element instanceof JboDomain)
                return new JboDomainReference((JboDomain)element);
            else if (element instanceof JboDomainAttr)
                return new JboDomainAttrReference((JboDomainAttr)element);
            else
                return super.createFromElement(element);
        }

        /**
         * Only the BC4JDomain type string yields a reference here; any other type string,
         * including BC4JDomainAttribute, returns null.
         */
        protected ElementReference createFromType(CID cid)
        {
            if ("BC4JDomain".equals(cid.getType()))
                return new JboDomainReference(cid);
            else
                return null;
        }
        
        protected String getRecognizedType(Object obj)
        {
            if (obj instanceof JboDomain)
                return "BC4JDomain";
            else if (obj instanceof JboDomainAttr)
                return "BC4JDomainAttribute";
            else
                return null;
        }
    }
    
    private static final class JboDomainReference extends JboReference
    {
        private static volatile ImageIcon icon;
        private NodeCreator.DummyObject dummy;
        
        /**
         * If finding the package or the default name throws, the trace is printed and dummy stays
         * null, so get resolves through the superclass.
         */
        JboDomainReference(CreateContext ctx)
        {
            this(CID.createGuidBased("BC4JDomain"));
            try
            {
                JboPackage pkg = (JboPackage)NodeCreator.findOwningElement(ctx);
                dummy = new NodeCreator.DummyObject(pkg);
                dummy.setName(DomainCreator.getDefaultName(pkg));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        
        JboDomainReference(JboDomain domain)
        {
            super(domain);
        }
        
        JboDomainReference(CID cid)
        {
            super(cid);
        }
        
        public Object get(Context context)
        {
            return (dummy != null) ? dummy : super.get(context);
        }
        
        protected Class getExpectedType()
        {
            return CID.getMetaType("BC4JDomain");
        }
        
        /**
         * Every domain in the application is a candidate for resolving this reference.
         */
        protected Iterator getCandidateObjects(JboApplication jboApp)
        {
            return jboApp.getAllDomainsMap().values().iterator();
        }
        
        /**
         * Loads the icon once with double-checked locking on a volatile field.
         */
        public Icon getIcon()
        {
            if (icon == null)
                synchronized (JboDomainReference.class)
                {            
                    if (icon == null)
                        icon = new ImageIcon(getClass().getResource(BC4JModelResources.get("BC4JDomain.iconname")));
                }
            return icon;
        }
        
        public String getLongLabel()
        {
            return BC4JModelResources.get("BC4JDomain.name");
        }
    }

    /**
     * Reference to a domain attribute, marked as a usage, and built only from a live attribute.
     */
    private static final class JboDomainAttrReference extends JboReference
    {
        JboDomainAttrReference(JboDomainAttr attr)
        {
            super(attr);
        }
        
        protected Class getExpectedType()
        {
            return CID.getMetaType("BC4JDomainAttribute");
        }
        
        /**
         * Gathers the attributes of every domain in the application into one list.
         */
        protected Iterator getCandidateObjects(JboApplication jboApp)
        {
            ArrayList results = new ArrayList();
            Iterator<JboDomain> i = jboApp.getAllDomainsMap().values().iterator();    
            while (i.hasNext())
            {
                results.addAll(i.next().getAttributesList());
            }
            return results.iterator();
        }
        
        protected boolean isUsage()
        {
            return true;
        }
    }
}
