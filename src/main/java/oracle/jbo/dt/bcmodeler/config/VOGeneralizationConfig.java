package oracle.jbo.dt.bcmodeler.config;

/**
 * A generalization edge between view shapes; both ends must be of ViewConfig.VIEW_TYPE.
 */
public class VOGeneralizationConfig extends GeneralizationConfig {
  public VOGeneralizationConfig() {
    super();
  }

  public static final String VO_GENERALIZATION_TYPE =
    "VOGeneralization";

  public String getId() {
    return VO_GENERALIZATION_TYPE;
  }

  /**
   * Return the element type accepted at both ends of the edge to be created
   * @return the element type accepted at both ends of the edge to be created
   */
  protected String getEndType() {
    return ViewConfig.VIEW_TYPE;
  }
}
