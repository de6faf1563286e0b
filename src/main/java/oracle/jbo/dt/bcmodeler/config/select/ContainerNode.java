/*
 * Root of a browse tree that lists a project's business components of the requested kinds. Its
 * children are built on first request: entity, view and application module maps are fetched from
 * the project's application according to _types, and each object is placed either at the top level
 * or under nested PackageNodes, one per dotted package segment. Every level is kept sorted by
 * COMPARATOR. The root also hands the reference creator to its descendants through getERCreator,
 * which JboBaseObjectNode uses for icons and drag data.
 */
package oracle.jbo.dt.bcmodeler.config.select;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.Icon;

import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.bcmodeler.res.ModelerResource;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

public class
    ContainerNode
        extends JboTreeNode
{
    /**
     * Shared by the root and all package nodes. It puts package nodes, whose object is a String,
     * before component nodes, and sorts each group by string value.
     */
    private static final JboComparator  COMPARATOR = new JboComparator();

    private Project                     _project;
    private JboReferenceCreator         _creator;
    private Object[]                    _types;

    public
    ContainerNode(Project project, JboReferenceCreator creator, Object[] types)
    {
        super(null);

        _project = project;
        _creator = creator;
        _types = types;
    }

    protected List<JboTreeNode>
    fetchChildrenImpl()
    {
        // Because this is a TreeSet, nodes that the comparator ranks equal are kept only once at a
        // given level.
        TreeSet<JboTreeNode> children = new TreeSet(COMPARATOR);

        try
        {
            JboApplication  jboApp = JboReference.getJboApplication(_project);
            if (jboApp != null)
            {
                // Type entries other than the three recognised names are skipped.
                for (int i = 0; i < _types.length; i++)
                {
                    HashMap map = null;

                    if ("EntityObject".equals(_types[i]))
                    {
                        map = jboApp.getAllEntitiesMap();
                    }
                    else if ("ViewObject".equals(_types[i]))
                    {
                        map = jboApp.getAllViewsMap();
                    }
                    else if ("ApplicationModule".equals(_types[i]))
                    {
                        map = jboApp.getAllTypedObjectsMap("AppModule");
                    }

                    if (map != null)
                    {
                        addChildren(map.values().iterator(), children);
                    }
                }
            }
        }
        catch (Exception e) {}

        // Exceptions are swallowed above, so whatever was collected before a failure is returned,
        // possibly an empty list.
        return new ArrayList(children);
    }

    private void
    addChildren(Iterator i, TreeSet<JboTreeNode> children)
    {
        while (i.hasNext())
        {
            JboBaseObject   jbo = (JboBaseObject)i.next();
            JboPackage      pkg = jbo.getPackage();

            if (pkg != null)
            {
                PackageNode parent = findOrCreatePackageNode(pkg.getPackageName(), children);
                parent.add(jbo);
            }
            else
            {
                children.add(new JboBaseObjectNode(this, jbo));
            }
        }
    }

    /**
     * Resolves a dotted package name recursively from left to right. For "a.b.c", it recurses on
     * "a.b", which recurses on "a" and finds or creates "a" at the top level. It then finds or
     * creates "b" under "a", and returns the "c" node under "b". It returns null for a null or
     * empty name.
     */
    private PackageNode
    findOrCreatePackageNode(String pkg, TreeSet<JboTreeNode> list)
    {
        PackageNode parentNode = null;
        if ((pkg == null) ||
            (pkg.length() == 0))
        {
            return parentNode;
        }

        int index = pkg.lastIndexOf("."); //NOTRANS
        if (index > 0)
        {
            parentNode = findOrCreatePackageNode(pkg.substring(0, index), list);
            // Only the last segment remains to be matched under parentNode.
            pkg = pkg.substring(++index);
        }

        // A single-segment name is matched against the root's own children set.
        if (parentNode == null)
        {
            Iterator<JboTreeNode>   i = list.iterator();
            while (i.hasNext())
            {
                JboTreeNode node = i.next();
                Object obj = node.getObject();
                if (obj.equals(pkg))
                {
                    return (PackageNode)node;
                }
            }

            PackageNode pkgNode = new PackageNode(this, pkg);
            list.add(pkgNode);

            return pkgNode;
        }

        // Deeper segments are matched against the parent package's private children set directly,
        // not through fetchChildren, so nodes added earlier in this pass are found.
        Iterator<JboTreeNode>   i = parentNode.children.iterator();
        while (i.hasNext())
        {
            JboTreeNode node = i.next();
            Object obj = node.getObject();
            if (obj.equals(pkg))
            {
                return (PackageNode)node;
            }
        }

        // add creates a PackageNode for a String argument and inserts it into the parent's sorted
        // set.
        return (PackageNode)parentNode.add(pkg);
    }

    protected Object
    getObject()
    {
        return _project;
    }

    public String
    getText()
    {
        return ModelerResource.get("BusinessComponents.text");
    }

    public JboReferenceCreator
    getERCreator()
    {
        return _creator;
    }

    /**
     * Package level in the tree. ContainerNode fills its sorted set through add before the tree
     * asks for children, and fetchChildrenImpl then copies that set into a list.
     */
    private static class
    PackageNode
        extends JboTreeNode
    {
        private TreeSet<JboTreeNode> children = new TreeSet(COMPARATOR);
        private String      _pkg;

        PackageNode(JboTreeNode parent, String pkg)
        {
            super(parent);
            _pkg = pkg;
        }

        protected List<JboTreeNode>
        fetchChildrenImpl()
        {
            return new ArrayList(children);
        }

        /**
         * Strings become sub-package nodes and JboBaseObjects become leaf nodes. Any other object
         * is ignored and null is returned.
         */
        protected JboTreeNode
        add(Object obj)
        {
            JboTreeNode child = null;

            if (obj instanceof String)
            {
                child = new PackageNode(this, (String)obj);
            }
            else if (obj instanceof JboBaseObject)
            {
                child = new JboBaseObjectNode(this, (JboBaseObject)obj);
            }
            else
            {
                return null;
            }

            children.add(child);

            return child;
        }

        /**
         * Returning the segment String makes COMPARATOR rank this node as a package and lets
         * findOrCreatePackageNode match it by name.
         */
        protected Object
        getObject()
        {
            return getText();
        }

        public String
        getText()
        {
            return _pkg;
        }

        public Icon
        getIcon()
        {
            return OracleIcons.getIcon("package.png");
        }
    }

    private static class
    JboComparator
        implements Comparator<JboTreeNode>
    {
        /**
         * For example, a package "util" against a component "Dept" returns -1, so the package
         * sorts first even though "D" precedes "u".
         */
        public int
        compare(JboTreeNode o1, JboTreeNode o2)
        {
            String  s1 = o1.getObject().toString();
            String  s2 = o2.getObject().toString();

            if (o1.getObject() instanceof String)
            {
                if (o2.getObject() instanceof String)
                {
                    return s1.compareTo(s2);
                }
                return -1;
            }
            if (o2.getObject() instanceof String)
            {
                return 1;
            }
            return s1.compareTo(s2);
        }
    }
}
