/*
 * Maps each BC4J DIF element type name to a shape transformer during diagram migration. There are
 * four transformers, each built once for the "BM" domain and shared by every recognizer instance.
 * Packages go to the package transformer, and classifier-like elements and their instances go to
 * the classifier transformer. Generalizations go to the edge transformer, while associations and
 * view links go to the association transformer. recognizeType returns null for any other name.
 */
package oracle.jbo.dt.bcmodeler.addin;

import oracle.modeler.bmmigrate.dif.DIFShapeTransformer;
import oracle.modeler.bmmigrate.dif.recognizer.AbstractShapeRecognizer;
import oracle.modeler.bmmigrate.dif.shape.AssociationShapeTransformer;
import oracle.modeler.bmmigrate.dif.shape.ClassifierShapeTransformer;
import oracle.modeler.bmmigrate.dif.shape.EdgeShapeTransformer;
import oracle.modeler.bmmigrate.dif.shape.PackageShapeTransformer;

/**
 * BC4JShapeRecognizer - DIF Shape Recognizer to support BC4J as well as generic Modeler types
 *
 * This file is part of the BC4J modeler framework.
 *
 */

public class BC4JShapeRecognizer
       extends AbstractShapeRecognizer {

  /**
   * Every transformer below receives this domain string.
   */
  private static final String BC4J_DOMAIN               = "BM";
  private static final DIFShapeTransformer  _classifierTx = new ClassifierShapeTransformer(BC4J_DOMAIN);
  private static final DIFShapeTransformer  _assocTx      = new AssociationShapeTransformer(BC4J_DOMAIN);
  private static final DIFShapeTransformer  _edgeTx       = new EdgeShapeTransformer(BC4J_DOMAIN);
  private static final DIFShapeTransformer  _packageTx    = new PackageShapeTransformer(BC4J_DOMAIN);

  public BC4JShapeRecognizer() {
    super();  
  }
  
  //---------------------------------------------------------
  // AbstractShapeRecognizer Implementation
  //---------------------------------------------------------
  
  protected DIFShapeTransformer recognizeType(String type) {
    // BC4J element types declared in BC4J DIF schema
    if ("BC4JPackage".equals(type))               return _packageTx;
    // Application modules, entities, domains and view objects, plus their instance types, share
    // the classifier transformer.
    if ("ApplicationModule".equals(type))         return _classifierTx;
    if ("EntityObject".equals(type))              return _classifierTx;
    if ("BC4JDomain".equals(type))                return _classifierTx;
    if ("ViewObject".equals(type))                return _classifierTx;
    if ("ApplicationModuleInstance".equals(type)) return _classifierTx;
    // The AM, EO and VO generalizations are all edges.
    if ("AMGeneralization".equals(type))          return _edgeTx;
    if ("EntityObjectInstance".equals(type))      return _classifierTx;
    if ("ViewObjectInstance".equals(type))        return _classifierTx;
    // Associations, view links and view link instances share the association transformer.
    if ("BC4JAssociation".equals(type))           return _assocTx;
    if ("EOGeneralization".equals(type))          return _edgeTx;
    if ("VOGeneralization".equals(type))          return _edgeTx;
    if ("ViewLink".equals(type))                  return _assocTx;
    if ("ViewLinkInstance".equals(type))          return _assocTx;
    // Any name not listed returns null, including a null type, because each test calls equals on
    // the literal.
    return null;
  }

  /**
   * This matches the target suffix that BC4JAddin registers for migrated files.
   */
  public String getPreferredDiagramType() {
    return "adfbc_diagram";
  }

}
