/*
 * Finds and opens the generated Java sources of the selected BC objects. Each graphic of the main
 * selection is resolved to its BC object. Entity usages, view references and app module references
 * are swapped for the entity, view or app module they point to. The row, definition and collection
 * classes of that object then give their owning source files. canShowImplementation and
 * showImplementation each call getSourceFiles afresh, so both walk the whole selection.
 */
package oracle.jbo.dt.bcmodeler.controller;

import ilog.views.IlvGraphic;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.ide.Context;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jbo.dt.jdevx.methods.BcmMethodUtility;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.ShowImplementationHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Opens the Java files generated for the selected BC objects; for a usage,
 * those of the object it uses.
 */
public class ShowGeneratedJavaFilesHandler
  implements ShowImplementationHandler {

  /**
   * The three kinds of generated class looked up per object, in this order.
   */
  private static final int[] FILE_TYPES = new int[] {
    BcmMethodUtility.METHOD_FILETYPE_ROW,
    BcmMethodUtility.METHOD_FILETYPE_DEFINITION,
    BcmMethodUtility.METHOD_FILETYPE_COLLECTION };

  public ShowGeneratedJavaFilesHandler() {
    super();
  }

  public boolean canShowImplementation(Context context, GraphicGrouper grouper) {
    // Enabled only when at least one generated source file is found; a selection whose objects
    // have no generated classes gives an empty set.
    return !getSourceFiles(context, grouper).isEmpty();
  }

  public void showImplementation(Context context, GraphicGrouper grouper) {
    for (SourceFile file : getSourceFiles(context, grouper)) {
      // Files open in the order they were collected.
      SysIde.getInstance().editSourceFile(file.getURL());
    }
  }

  /**
   * Collects the generated Java files of the selected BC objects.
   */
  private Set<SourceFile> getSourceFiles(Context context, GraphicGrouper grouper) {
    // A LinkedHashSet keeps first-found order and drops repeats; selecting an entity together with
    // a usage of it yields that entity's files once.
    Set<SourceFile> files = new LinkedHashSet<SourceFile>();

    for (IlvGraphic graphic :
         grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION)) {
      ElementReference ref = ElementReferenceManager.getElementReference(graphic);
      // A graphic with no element reference gives null here, which fails the JboBaseObject test
      // below and is skipped.
      Object obj = ref != null ? ref.get(context) : null;

      // A usage shows the files of the object it uses
      if (obj instanceof JboEntityUsage) {
        obj = ((JboEntityUsage)obj).getEntity();
      } else if (obj instanceof JboViewReference) {
        obj = ((JboViewReference)obj).getReferencedObject();
      } else if (obj instanceof JboAppModuleReference) {
        obj = ((JboAppModuleReference)obj).getAppModule();
      }
      // Skips anything that is not a BC object after unwrapping, including null from a usage or
      // reference whose target is missing.
      if (!(obj instanceof JboBaseObject)) {
        continue;
      }
      for (int fileType : FILE_TYPES) {
        JavaClass jClass = BcmMethodUtility.getJavaClass((JboBaseObject)obj, fileType);
        // A class with no source element, or a source class with no owning file, gives null and
        // adds nothing.
        SourceClass sc = jClass != null ? (SourceClass)jClass.getSourceElement() : null;
        SourceFile file = sc != null ? sc.getOwningSourceFile() : null;

        if (file != null) {
          files.add(file);
        }
      }
    }
    return files;
  }
}
