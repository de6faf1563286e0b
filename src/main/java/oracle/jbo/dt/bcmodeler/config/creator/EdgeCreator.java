/*
 * Turns a drawn link into a model edge. createElementImpl reads the link graphic from the create
 * context, resolves the model objects behind its two end pins, and hands them with the requested
 * name to the subclass's createEdge.
 */
package oracle.jbo.dt.bcmodeler.config.creator;

import ilog.views.IlvLinkImage;

import oracle.diagram.framework.graphic.GraphicPin;
import oracle.ide.Context;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;

public abstract class EdgeCreator extends NodeCreator
{
    public EdgeCreator(ModelerConfig config)
    {
        super(config);
    }
    
    protected Object createElementImpl(CreateContext createContext, String name)
        throws Exception
    {
        IlvLinkImage link = (IlvLinkImage)createContext.getGraphic();
        Context ideContext = createContext.getIdeContext();
        
        // The pin found with true becomes the source and the one found with false becomes the
        // destination. Each pin's graphic is resolved through its element reference in the IDE
        // context.
        GraphicPin srcPin = GraphicPin.findPin(link, true);
        GraphicPin dstPin = GraphicPin.findPin(link, false);
        
        ElementReference srcER = ElementReferenceManager.getElementReference(srcPin.getGraphic());
        ElementReference dstER = ElementReferenceManager.getElementReference(dstPin.getGraphic());
        
        JboNamedObject srcObj = (JboNamedObject)(srcER.get(ideContext));
        JboNamedObject dstObj = (JboNamedObject)(dstER.get(ideContext));
        
        return createEdge(createContext, srcObj, dstObj, name);
    }
    
    protected abstract Object createEdge(CreateContext createContext, JboNamedObject src, JboNamedObject dst, String name)
        throws Exception;
}
