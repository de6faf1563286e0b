package oracle.jbo.dt.bcmodeler.transform;

import java.util.ResourceBundle;

import oracle.bm.transform.TransformType;
import oracle.bm.transform.TransformationException;
import oracle.bm.transform.TransformationResult;
import oracle.bm.transform.Transformer;
import oracle.bm.util.progress.ProgressMonitor;
import oracle.ide.Context;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.javatools.util.BundleLoader;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.Association;
import oracle.uml.v2.metamodel.Interface;
import oracle.uml.v2.metamodel.UMLClass;

/**
 * Transformer from UML to business components.
 */
public class UmlToBC4JTransformer implements Transformer
{
  /**
   * Create a new UmlToBC4JTransformer.
   */
  public UmlToBC4JTransformer()
  {
  }

  /**
   * Loads title and description lazily on first use. A null m_title is the only flag, so both
   * fields are read in the same pass.
   */
  private void initNLS()
  {
    if (m_title == null)
    {
      // BUNDLE_NAME is the base name without a locale suffix, so a locale variant such as the _ja
      // class can be chosen.
      ResourceBundle rb = BundleLoader.getBundle(BUNDLE_NAME, getClass().getClassLoader());

      // These literal keys must equal UMLTOBC4J_TITLE and UMLTOBC4J_DESCRIPTION in the resource
      // class, or getString throws.
      m_title = rb.getString("UMLtoBC4J.title");
      m_description = rb.getString("UMLtoBC4J.description");
    }
  }

  /**
   * Get the transformers user-interface name.
   * This should be brief (a few words) and suitable for
   * a menu item.
   * @return the transformer's title.
   */
  public String getTitle()
  {
    initNLS();

    return m_title;
  }

  /**
   * Get the transformers detailed description.
   * This can be longer text. It is used in GUI's that
   * present a 'master-detail' user interface.
   * @return the transformer's description.
   */
  public String getDescription()
  {
    initNLS();
    
    return m_description;
  }


  /**
   * Get the type of diagram into which results should be displayed.
   * For a UML-Java transform, for example, this would be
   * "java_diagram".
   * @return diagram type.
   */
  public String getDiagramType()
  {
    // Results go to business diagrams; BCUsageFactory finds them by the matching .adfbc_diagram
    // suffix.
    return "adfbc_diagram";
  }

  /**
   * Get the technology (technologies) required to enable this
   * transformer. These technology IDs correspond to those returned
   * by Technology.getTechId() and are used to disable a transformer
   * when needed technologies are disabled.
   * @return required technologies.
   */
  public TechId[] getTechIds()
  {
    TechId techIds[] = new TechId[1];

    // Only the ADFbc technology is required. When it is disabled, the transformer is disabled too.
    techIds[0] = TechnologyRegistry.getInstance().getTechId("ADFbc");

    return techIds;
  }

  /**
   * @return true if this transformer can transform the given object.
   */
  public boolean canTransform(Context context, Object object)
  {
    boolean canTransform = false;

    if (object instanceof FacilityObject)
    {
      FacilityObject fo = (FacilityObject) object;

      // Assumes a FacilityObject's META_CLASS is always a DynamicClass; anything else throws
      // ClassCastException here.
      DynamicClass mc = (DynamicClass) fo.get(MOFObject.META_CLASS);

      // UML classes, interfaces and associations qualify. Any other object, including null or a
      // non-FacilityObject, yields false.
      if (mc.isTypeOf(UMLClass.ELEMENT$) ||
          mc.isTypeOf(Interface.ELEMENT$) ||
          mc.isTypeOf(Association.ELEMENT$))
      {
        canTransform = true;
      }
    }

    return canTransform;
  }

  /**
   * Transforms the list of objects and returns the result(s) of the transform.
   *
   * @param pm object to monitor the progress of the transform.
   * @param context IDE element to which results should be added.
   * @param type the transform type.
   * @param objects objects to be transformed.
   * @return result of the transform.
   * @throws TransformationException if transform failed.
   */
  public TransformationResult transform(ProgressMonitor pm, Context context,
      TransformType type, Object[] objects)
    throws TransformationException
  {
    // A new implementation object per call, so no state carries over between transforms. Its
    // TransformationException reaches the caller unchanged.
    TransformClassToBC4J transformImpl = new TransformClassToBC4J(pm, context, objects);

    return transformImpl.transform();
  }


  private String m_title;
  private String m_description;

  private final static String BUNDLE_NAME =
    "oracle.jbo.dt.bcmodeler.res.TransformClassToBC4JResource";
}
