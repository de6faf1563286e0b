/*
 * Records one occurrence of a business component element inside a diagram file: the project, the
 * diagram's ModelerNode, the element's full name and the JboReference found there. Icon, labels
 * and tooltip come from the reference, with fallbacks once release has cleared it. goToChange
 * opens the diagram in the modeler editor and selects every graphic shown for the reference. The
 * user object must be the element's CoreSemanticModelBridge, which BCReference and
 * BCUsageRefactoringHandler later read back.
 */
package oracle.jbo.dt.bcmodeler.xdf;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.net.URL;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.bcmodeler.ref.JboReference;
import oracle.jdeveloper.refactoring.model.BaseUsageEntry;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Represents a usage of some part of BC element inside some business diagram.
 */
public class BCUsageEntry extends BaseUsageEntry implements Displayable
{

  /**
   * Creates a new BCUsageEntry.
   * 
   * @param prj      the project context
   * @param node     the diagram node
   * @param baseName the full name of the BC element
   * @param ref      a JboReference
   *
   */
  public BCUsageEntry(Project prj, ModelerNode node, String baseName,
                      JboReference ref)
  {
    super(prj, 5280);
    this.node = node;
    this.baseName = baseName;
    this.ref = ref;
    setUsageTypeCode(1);
  }

 
  /**
   * No text span is tracked for a diagram usage, so both length and offset are reported as zero.
   */
  public int getLength()
  {
    return 0;
  }

  public int getOffset()
  {
    return 0;
  }

  
  /**
   * This is the diagram file's URL; it is null after release.
   */
  public URL getURL()
  {
    return node != null ? node.getURL() : null;
  }

  
  /**
   * The entry is valid only while it has not been released and the reference still resolves in an
   * IDE context built from the diagram node.
   */
  public boolean isValid()
  {
    return ref != null && node != null && ref.get(Context.newIdeContext(node)) != null;
  }

  /**
   * After release, getURL returns null, isValid returns false, and the labels fall back to their
   * defaults.
   */
  public void release()
  {
    node = null;
    ref = null;
  }


  /**
   * A null or any other type throws IllegalArgumentException, which keeps the casts in BCReference
   * and BCUsageRefactoringHandler sound.
   */
  @Override
  public void setUserObject(Object o)
  {
    if (!(o instanceof CoreSemanticModelBridge))
      throw new IllegalArgumentException();
    super.setUserObject(o);
  }

  public ModelerNode getNode()
  {
    return node;
  }


  /**
   * A new, stateless handler is returned on every call.
   */
  public BCUsageRefactoringHandler getRefactoringHandler()
  {
    return new BCUsageRefactoringHandler();
  }


  String getBaseName()
  {
    return baseName;
  }

  
  @Override
  public Icon getIcon()
  {
    return ref != null ? ref.getIcon() : null;
  }

  @Override
  public String getLongLabel()
  {
    // The fallbacks chain: the long label falls back to the short label, which falls back to "".
    // So after release, toString and getToolTipText both give "".
    return ref != null ? ref.getLongLabel() : getShortLabel();
  }

  public String getShortLabel()
  {
    return ref != null ? ref.getShortLabel() : "";
  }

  public String getToolTipText()
  {
    return ref != null ? ref.getToolTipText() : getLongLabel();
  }
  
  @Override
  public String toString()
  {
    return getLongLabel();
  }


  /**
   * Opens a usage inside the appropriate editor and sets the focus
   * and selection in that editor
   *
   * @param focusEditor if true, focus is set on editor
   * @param selectWord  if true, the usage/word is selected (if applicable)
   */
  public void goToChange(boolean focusEditor, boolean selectWord)
  {
    // The context carries the active workspace and the usage's project. A diagram file that no
    // longer exists makes the method return without opening anything.
    Project project = getProject();

    Context context = Context.newIdeContext();

    URL url = getURL();
    
    final Editor editor;

    context.setWorkspace(Ide.getActiveWorkspace());
    context.setProject(project);

    try
    {
      if (!URLFileSystem.exists(url))
        return;
      else
      {
        Node node = NodeFactory.findOrCreate(url);
        
        context.setNode(node);

        EditorManager editorManager = EditorManager.getEditorManager();

        OpenEditorOptions openEditorOptions =
          new OpenEditorOptions(context, ModelerEditor.class);
          
        int flags = focusEditor ? 5 : 1;
        openEditorOptions.setFlags(flags);

        editor = editorManager.openEditor(openEditorOptions);
      
        if (editor instanceof ModelerEditor)
        {
              // Select the referenced graphics once the editor is shown.
              SwingUtilities.invokeLater(new Runnable() 
              {
                @Override
                public void run() 
                {
                  ModelerContext mdlCtx = ModelerContext.getContext((ModelerEditor)editor);
                  ElementReferenceManager erm =
                    mdlCtx.getExtension(ElementReferenceManager.class);

                  Collection<IlvGraphic> graphics = erm.getGraphics(ref);
                  if (graphics != null)
                  {
                    // The set ensures each manager is deselected only once. For example, two
                    // graphics in the same manager both end up selected instead of the second
                    // clearing the first.
                    Set<IlvManager> cleared = new HashSet<IlvManager>();
                    for (IlvGraphic graphic : graphics)
                    {
                      if (graphic != null)
                      {
                        // Graphics that are null or have no manager are skipped.
                        IlvManager mgr = ManagerUtil.getManager(graphic);
                        if (mgr != null)
                        {
                          if (cleared.add(mgr))
                            mgr.deSelectAll(true);
                          mgr.setSelected(graphic, true, true);
                        }
                      }
                    }
                  }
                }
              });
        }        
      }
    }
    catch (Exception e)
    {
      // Any failure while opening or selecting is printed and swallowed, so callers see no error.
      e.printStackTrace();
    }
    
  }


  /**
   * The node and ref fields are nulled by release, while baseName is kept and read through
   * getBaseName.
   */
  private ModelerNode node;
  private String baseName;
  private JboReference ref;
}
