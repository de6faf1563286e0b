/*
 * Holds the default texts for the UML-to-business-components transformation, such as its title,
 * description, phase labels and failure titles, and exposes them through static helpers. getBundle
 * resolves this base name once and caches the result. get, res and format look keys up in that
 * cached bundle, and format also fills in numbered placeholders.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Default message and string bundle for the UML to business components
 * transformation.
 */
public class TransformClassToBC4JResource
  extends ListResourceBundle
{
  /**
   * None of these texts contains a placeholder, so format returns them unchanged whatever params
   * it is given.
   */
  final static Object[][] contents =
  {
    { "UMLtoBC4J.title",
      "UML to Business Components" },
    { "UMLtoBC4J.description",
      "For each UML class and association, creates a business components entity object and association respectively." },
    { "UMLtoBC4J.phase1",
      "Transforming" },
    { "UMLtoBC4J.phase2",
      "Validating" },
    { "TransfoTitle.text",
      "Transforming UML to BC4J" },
    { "DefaultDiagramName.text",
      "BC4J Diagram" },
    { "TransformationFailed.title",
      "Transformation Failed" },
    { "ValidationFailed.title",
      "Validation Failed" },
    { "BC4JInitializationFailed.message",
      "Transformation was unable to initialize a connection for business components." }
  };
  public static final String UMLTOBC4J_TITLE =
    "UMLtoBC4J.title";
  public static final String UMLTOBC4J_DESCRIPTION =
    "UMLtoBC4J.description";
  public static final String UMLTOBC4J_PHASE1 =
    "UMLtoBC4J.phase1";
  public static final String UMLTOBC4J_PHASE2 =
    "UMLtoBC4J.phase2";
  public static final String TRANSFOTITLE_TEXT =
    "TransfoTitle.text";
  public static final String DEFAULTDIAGRAMNAME_TEXT =
    "DefaultDiagramName.text";
  public static final String TRANSFORMATIONFAILED_TITLE =
    "TransformationFailed.title";
  public static final String VALIDATIONFAILED_TITLE =
    "ValidationFailed.title";
  public static final String BC4JINITIALIZATIONFAILED_MESSAGE =
    "BC4JInitializationFailed.message";

  private static ResourceBundle instance;

  public static final ResourceBundle getBundle()
  {
    // The first call fixes the locale for all later lookups, because the cached bundle is never
    // reloaded.
    if (instance == null)
    {
      instance = 
          ResourceBundle.
               getBundle("oracle.jbo.dt.bcmodeler.res.TransformClassToBC4JResource");
    }
    return instance;
  }

  public static String get(final String key)
  {
    // A key missing from every bundle in the chain raises MissingResourceException rather than
    // returning null.
    return getBundle().getString(key);
  }
  
  public static String res(final String key)
  {
    return get(key);
  }

  public static String format(final String key, Object... params)
  {
    return MessageFormat.format(get(key), params);
  }

  public Object[][] getContents() { return contents; }
  
}
