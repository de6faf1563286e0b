package oracle.jbo.dt.bcmodeler.xdf;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.QueryResult;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jbo.dt.bcmodeler.ref.JboReferenceCreator;
import oracle.jbo.dt.dependency.java.UsageFactory;
import oracle.jbo.dt.dependency.xdf.ADFbcDeclaration;
import oracle.jbo.dt.dependency.xdf.ObjectDeclaration;
import oracle.jbo.dt.dependency.xdf.UsageDeclaration;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.modeler.addin.ModelerNode;

/**
 * Finds references to JBO BC artifacts inside any diagram parts in the project.
 * Will search all the business diagrams (.adfbc_diagram), 
 * UML class diagrams (.class_diagram), EJB diagrams (.ejb_diagram),
 * Java diagrams (.java_diagram), DB Schema diagrams (.db_diagram)
 * and UML2 Use Case and Sequence diagrams.
 */
public class BCUsageFactory implements UsageFactory
{
  
  /**
   * Searches the project's diagrams for references to the given element.
   *
   * If the element is also a matching BC element, the method may 
   * add any instances of usage entries to the callback.
   *
   * @param context the dependency context
   * @param prj the ide project reference
   * @param element the current element to search for
   * @param declaration the declaration associated with the element
   * @param callback a callback receiving the found references
   */
  public void createUsages(DependencyContext context, 
                           Project prj, 
                           JboBaseObject element, 
                           ADFbcDeclaration declaration, 
                           FindUsagesCallback callback)
  {
    // Only usage and object declarations are searched; other declaration kinds produce no entries.
    if (!(declaration instanceof UsageDeclaration) && !(declaration instanceof ObjectDeclaration))
    {
      return;
    }
    Index index = null;
    try
    {
      QueryCriteria criteria = new QueryCriteria();

      // The index is released in the finally block even when the query throws.
      index = IndexManager.getIndexManager().getIndex(prj);

      // Query all files of the project.
      criteria.put("file.all", "file.all");

      // Blocks until the index answers. Every project file is returned, and the loop filters them
      // by suffix.
      Collection<QueryResult> results = index.blockingQueryEx(criteria);
      for (QueryResult result : results)
      {
        URL url = result.getURL();
        String fileName = url != null ? url.getFile() : null;
        if (fileName != null)
        {
          // Diagram kinds are recognised only by file suffix.
          if (
              fileName.endsWith(".adfbc_diagram") ||
              fileName.endsWith(".java_diagram") ||
              fileName.endsWith(".db_diagram") ||
              fileName.endsWith(".ejb_diagram") ||
              fileName.endsWith(".class_diagram") ||
              fileName.endsWith(".sequence_diagram") ||
              fileName.endsWith(".usecase_diagram")
             )
           {
             // Assumes every file with these suffixes opens as a ModelerNode.
             ModelerNode node = (ModelerNode)NodeFactory.findOrCreate(url);
             Diagram diagram = node.getDiagram();
             Iterator<DiagramElement> iter = diagram.getContained();
             createUsages(context, prj, node, element, declaration, callback, iter);
           }
         }
       }
    }
    catch (Exception e)
    {
      // Errors are printed. References already given to the callback stay there.
      e.printStackTrace();
    }
    finally
    {
      if (index != null) 
        index.release();
    }
  }

  /**
   * Depth-first walk over nested diagram elements. It reports each graph element whose
   * domain-prefixed id refers to the element.
   */
  private void createUsages(DependencyContext context,
                            Project prj, 
                            ModelerNode node,
                            JboBaseObject element, 
                            ADFbcDeclaration declaration, 
                            FindUsagesCallback callback,
                            Iterator<DiagramElement> iter)               
  {
    // Any null argument ends this branch silently.
    if (prj == null || node == null || element == null || declaration == null || callback == null || iter == null)
    {
      return;
    }
    
    // An exception anywhere in this subtree quietly ends the walk at this level. Matches already
    // reported remain.
    try
    {  
      while (iter.hasNext()) 
      {
        DiagramElement child = iter.next();
        if (child instanceof GraphElement)
        {
          GraphElement elem = (GraphElement)child;
          SemanticModelBridge bridge = elem.getSemanticModel();
          if (bridge instanceof CoreSemanticModelBridge)
          {
            CoreSemanticModelBridge core = (CoreSemanticModelBridge)bridge;
            
            String elementId = core.getElement();
            if (elementId != null && elementId.startsWith(JboReference.DOMAIN_COLON))
            {
              CID cid = CID.decode(elementId.substring(JboReference.DOMAIN_COLON.length()));  
              // Usage declarations are matched against their full name as well; object
              // declarations only against the element.
              boolean needEntry = declaration instanceof UsageDeclaration ?
                JboReference.isReferenceTo(cid, element, ((UsageDeclaration)declaration).getFullName(context)) :
                JboReference.isReferenceTo(cid, element);

              if (needEntry)
              {
                // The entry's base name is the element's full name, not the diagram id.
                BCUsageEntry usage = 
                  new BCUsageEntry(prj, node, element.getFullName(), (JboReference)JboReferenceCreator.getInstance().createFromId(elementId));
                BCReference reference = new BCReference(declaration, usage);
                
                // The bridge must be set before the reference reaches the callback, because
                // display and rename both read it from the entry.
                usage.setUserObject(bridge);

                callback.addReference(reference);
              }
            }
          }
          // Children are searched whether or not this element matched, so nested references are
          // found too.
          createUsages(context, prj, node, element, declaration, callback, elem.getContained());
        }
      }
    }
    catch (Exception e)
    {
    }
  }   
}
