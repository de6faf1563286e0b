/*
 * Rewrites a business component reference stored in a diagram when the element is renamed.
 * updateReference reads the bridge stored on the usage entry. An id whose CID has a GUID is left
 * as is; otherwise it runs a RenameCommand through the CommandProcessor with the diagram path, the
 * old prefixed id and the old/new values. The command's first doit renames. Each later doit calls
 * undo, which swaps old and new before renaming again, so calls alternate direction.
 */
package oracle.jbo.dt.bcmodeler.xdf;

import java.net.URL;
import java.util.Iterator;

import oracle.bali.xml.model.dependency.CommandResult;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.ValueInfo;
import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.javatools.status.Severity;
import oracle.jbo.dt.bcmodeler.ref.CID;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jdeveloper.refactoring.util.MakeWritableHelper;
import oracle.modeler.addin.ModelerNode;

/**
 * A handle class to save information about a BC Usage and perform
 * the refactoring.
 */
public class BCUsageRefactoringHandler
{
  public CommandResult updateReference(BCUsageEntry usageEntry, 
                                       DependencyContext context,
                                       ValueInfo valueInfo)
  {
    try
    {
      
      CoreSemanticModelBridge bridge = 
        (CoreSemanticModelBridge)usageEntry.getUserObject();
      
      String elementId = bridge != null ? bridge.getElement() : null;
      
      // Only the part after DOMAIN_COLON is decoded; if there is no bridge or no prefix, id is
      // null.
      String id = elementId != null && elementId.startsWith(JboReference.DOMAIN_COLON) ? 
        elementId.substring(JboReference.DOMAIN_COLON.length()) : null;
      
      CID cid = CID.decode(id);
      
      // A CID that has a GUID is treated as needing no change, and OK is returned without running
      // any command.
      if (cid != null && cid.getGUID() != null)
      {
        return CommandResult.OK;
      }
      
      if (bridge != null)
      {

        RenameCommand cmd =
          new RenameCommand(usageEntry.getNode().getURL().getFile(), elementId,valueInfo);
        
        // The command's context is built from the usage's diagram node before it is invoked.
        cmd.setContext(Context.newIdeContext(usageEntry.getNode()));
        CommandProcessor.getInstance().invoke(cmd);
      }          
    }
    catch (Exception e)
    {
      // Exceptions are not rethrown; they become an ERROR result carrying the localized message.
      e.printStackTrace();
      return new CommandResult(Severity.ERROR, e.getLocalizedMessage());
    }
    
    return CommandResult.OK;
  }

  private static class RenameCommand extends Command
  {
    RenameCommand(String filePath, String ref, ValueInfo valueInfo)
    {
      super(Ide.findOrCreateCmdID(RenameCommand.class.getName()),0);

      this.filePath = filePath;
      this.oldRef = ref;
      this.value = valueInfo;

    }

    public int doit() throws Exception
    {
      // The firstTime flag is cleared only after the first rename has returned.
      if (firstTime)
      {
        int result = rename();
        firstTime = false;
        return result;
      }
      else
        return undo();
    }

    /**
     * The node is looked up from the file path on every run, and the result is 0 whatever
     * updateElement reports.
     */
    private int rename() throws Exception
    {
      URL url = URLFactory.newFileURL(filePath);
      ModelerNode node = (ModelerNode)NodeFactory.findOrCreate(url);
      Diagram diagram = node.getDiagram();
      Iterator<DiagramElement> iter = diagram.getContained();
      updateElement(iter);
      return 0;
    }

    /**
     * Searches depth-first for the first graph element whose id equals oldRef. It returns true on
     * a match, even if nothing was written. It returns false if nothing matches or the file cannot
     * be made writable, and the recursion stops at the first match.
     */
    private boolean updateElement(Iterator<DiagramElement> iter)
    {
      if (iter != null)
      {
        while (iter.hasNext())
        {
          DiagramElement child = iter.next();
          if (child instanceof GraphElement)
          {
            GraphElement elem = (GraphElement)child;
            SemanticModelBridge smb = elem.getSemanticModel();
            if (smb instanceof CoreSemanticModelBridge)
            {
              CoreSemanticModelBridge bridge = (CoreSemanticModelBridge)smb;
              String id = bridge.getElement();
              if (id != null && id.equals(oldRef))
              {
                // The diagram is only updated here when there is no
                // ModelerNode for it, or the node has no context.
                boolean needUpdate = false;
                URL url = null;
                Node node = null;
                try
                {
                  url = URLFactory.newFileURL(filePath);
                  // Using find rather than findOrCreate means a diagram with no node yet yields
                  // null, and that counts as needing an update.
                  node = NodeFactory.find(url);
                  if (node == null || ((node instanceof ModelerNode) &&
                                       !((ModelerNode)node).hasContext()))
                  {
                    needUpdate = true;
                  }
                }
                catch (Exception e)
                {
                  // Shouldn't happen.
                  e.printStackTrace();
                }

                CID cid = CID.decode(oldRef.substring(JboReference.DOMAIN_COLON.length()));
                String cidName = cid.getName();

                if (needUpdate)
                {
                  URL [] urls = { url };
                  // The file is made writable before anything changes; if that fails, the search
                  // ends with false and no bridge is touched.
                  if (!MakeWritableHelper.makeWritable(urls))
                  {
                    return false;
                  }
                  // Children whose names extend this name with a dot are renamed first, while the
                  // old base name is still known.
                  updateDependents(cidName, elem.getContained());
                }

                StringBuffer buffer = new StringBuffer();
                // The old value is replaced at its last occurrence, and anything after it is
                // dropped. Example: "model.Dept" with old "Dept" and new "Department" gives index
                // 6, so the new name is "model." + "Department" = "model.Department".
                int index = cidName.lastIndexOf(value.getOldValue());


                buffer.append(cidName.substring(0, index));
                buffer.append(value.getNewValue());
                cid = CID.createNameBased(buffer.toString(), cid.getType());
                // newRef is kept even when the diagram is not written, so that undo can swap it
                // with oldRef.
                newRef = JboReference.DOMAIN_COLON + cid.toString();

                if (needUpdate)
                {
                  bridge.setElement(newRef);
                  // The node is marked dirty so the rewritten diagram gets saved.
                  node.markDirty(true);
                }

                return true;
              }
            }
            if (updateElement(elem.getContained()))
              return true;
          }
        }
      }
      return false;
    }

    /**
     * Renames descendants whose CID name is oldBase followed by '.', keeping their tail. Example:
     * with oldBase "model.Dept", old "Dept" and new "Department", the child "model.Dept.DeptNo"
     * becomes "model.Department.DeptNo".
     */
    private void updateDependents(String oldBase, Iterator<DiagramElement> iter)
    {
      if (iter != null)
      {
        while (iter.hasNext())
        {
          DiagramElement child = iter.next();
          if (child instanceof GraphElement)
          {
            GraphElement elem = (GraphElement)child;
            SemanticModelBridge smb = elem.getSemanticModel();
            if (smb instanceof CoreSemanticModelBridge)
            {
              CoreSemanticModelBridge bridge = (CoreSemanticModelBridge)smb;
              String elementId = bridge.getElement();
              if (elementId != null && elementId.startsWith(JboReference.DOMAIN_COLON))
              {
                CID cid = CID.decode(elementId.substring(JboReference.DOMAIN_COLON.length()));
                String cidName = cid.getName();
                if (cidName.startsWith(oldBase) && cidName.charAt(oldBase.length())=='.')
                {
                  // Grandchildren are handled before this element's id is replaced.
                  updateDependents(oldBase, elem.getContained());

                  StringBuffer buffer = new StringBuffer();
                  int index = oldBase.lastIndexOf(value.getOldValue());
                  int length = oldBase.length();
                  buffer.append(oldBase.substring(0, index));
                  buffer.append(value.getNewValue());
                  buffer.append(cidName.substring(length));
                  cid = CID.createNameBased(buffer.toString(), cid.getType());
                  bridge.setElement(JboReference.DOMAIN_COLON+cid.toString());
                }
              }
            }
            // Non-matching elements are still searched, so deeper dependents are found too.
            updateDependents(oldBase, elem.getContained());
          }
        }
      }
    }

    public int undo() throws Exception
    {
      // Swap old and new refs and rename it back.
      String temp = oldRef;
      oldRef = newRef;
      newRef = temp;
      // Reversing the ValueInfo makes rename search for the new id and restore the old name.
      value = new ValueInfo(value.getNewValue(), value.getOldValue());
      return rename();
    }

    /**
     * On every undo, oldRef, newRef and value are swapped to describe the next direction.
     */
    private String filePath;
    private String oldRef;
    private String newRef;
    private ValueInfo value;
    private boolean firstTime = true;
  }
}
