/*
 * Stand-in for JDeveloper's oracle.modeler.bmmigrate.dif.DIFShapeTransformer: what turns an
 * element of an old-format diagram of its domain ("BM") into its saved form (DIF) element; it is
 * only found (MigrateToDIF) here, nothing is turned.
 */
package oracle.modeler.bmmigrate.dif;

public abstract class DIFShapeTransformer {
  protected DIFShapeTransformer(String domain) {
  }
}
