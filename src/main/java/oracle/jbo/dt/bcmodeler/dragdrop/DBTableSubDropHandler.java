package oracle.jbo.dt.bcmodeler.dragdrop;

import ilog.views.IlvGraphic;

import java.util.ArrayList;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.pkg.Res;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Takes database tables and views dropped on a BC node: the BC design time
 * creates entity objects from them (or what {@link #getCreationThread}
 * says), and those of the new objects that {@link #isValidObject} accepts
 * are handed on to {@link #dropObjectsImpl}.
 */
public abstract class DBTableSubDropHandler
    extends JboSubDropHandler
{
    public DBTableSubDropHandler(ModelerConfig config)
    {
        super(config);
    }

    public String getName()
    {
        return m_rb.getString("TableDropBC4JHandler.text");
    }

    public String getDescription()
    {
        return m_rb.getString("TableDropBC4JHandler.description");
    }

    // accepts dropped database tables and views
    public boolean interested(Object selected)
    {
        return selected instanceof Element &&
            ((Element)selected).getData() instanceof PKEntitySelection;
    }

    public void dropObjects(DiagramDropTargetDropEvent ddtde, Object[] selection)
        throws Exception
    {
        ArrayList<PKEntitySelection> list = new ArrayList<PKEntitySelection>();
        for (int i = 0; i < selection.length; i++)
        {
            list.add((PKEntitySelection)((Element)selection[i]).getData());
        }
        IlvGraphic target = ddtde.getObjectHit(true);
        DiagramContext dgmCtx = ddtde.getDiagramContext();
        Context targetCtx =
            ((IdeContextPlugin)dgmCtx.getPlugin(IdeContextPlugin.class)).getContext();
        ElementReference ref = ElementReferenceManager.getElementReference(target);
        JboBaseObject parent = (JboBaseObject)ref.get(targetCtx);

        PKEntityThread thread =
            getCreationThread(parent.getApplication(), parent.getPackage(), list);
        thread.runWithWaitDialog(Ide.getMainWindow(), Res.getString(27), null, true, false);

        ArrayList valid = new ArrayList();
        for (Object obj : thread.getNewObjects())
        {
            if (isValidObject(obj))
            {
                valid.add(obj);
            }
        }
        if (!valid.isEmpty())
        {
            dropObjectsImpl(ddtde, valid.toArray());
        }
    }

    /**
     * Return the BC design time thread that creates BC objects from the
     * selected database objects: entity objects, by default.
     * @param jboApp the application of the node dropped on
     * @param pkg the package of the node dropped on
     * @param list the selected database objects
     */
    protected PKEntityThread getCreationThread(JboApplication jboApp,
                                               JboPackage pkg, ArrayList<PKEntitySelection> list)
    {
        return new PKEntityThread(jboApp, list, new ArrayList(), new ArrayList(), false, pkg, null);
    }

    /**
     * Tells whether a newly created object is handed on to dropObjectsImpl.
     */
    protected boolean isValidObject(Object obj)
    {
        return obj instanceof JboEntity;
    }
}
