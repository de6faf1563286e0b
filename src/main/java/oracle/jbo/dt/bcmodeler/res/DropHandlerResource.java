/*
 * Holds the English labels, descriptions and image paths for the diagram's drop handlers, and
 * gives static helpers to read them. getBundle loads the bundle for this base name once, under the
 * default locale, and caches it in a static field. get, res and format all read through that
 * cached bundle, and format passes the stored pattern to MessageFormat. The contents table is the
 * data ListResourceBundle serves whenever this class, or a locale subclass that inherits it, is
 * the bundle chosen.
 */
package oracle.jbo.dt.bcmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class DropHandlerResource extends ListResourceBundle
{

  /**
   * Copying the static field into a local before testing and returning it means the method returns
   * the very bundle it checked or loaded. The locale is fixed by the default locale at the first
   * successful call, so changing the default afterwards does not change the cached bundle.
   */
  public static final ResourceBundle getBundle()
  {
    ResourceBundle temp = instance;
    if (temp == null)
    {
      // The base name resolves through ResourceBundle's locale search, so an English default
      // locale finds DropHandlerResource_en. If no bundle is found, MissingResourceException is
      // thrown and the field stays null, so the next call tries again.
      temp = ResourceBundle.getBundle("oracle.jbo.dt.bcmodeler.res.DropHandlerResource");
      instance = temp;
    }
    return temp;
  }

  /**
   * Throws MissingResourceException for an unknown key and ClassCastException if the stored value
   * is not a String. Every value in contents is a String.
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  /**
   * Alias of get with the same result and the same exceptions.
   */
  public static String res(String key)
  {
    return get(key);
  }

  /**
   * The stored value is used as a MessageFormat pattern, so braces and single quotes in it are
   * special. For example, format(VIEWNAMEFROMENTITY_TEXT, "Dept") fills {0} in "{0}View" and
   * returns "DeptView". Extra arguments are ignored, and a placeholder with no matching argument
   * stays as written.
   */
  public static String format(String key, Object... arguments)
  {
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * Each constant is the exact, case-sensitive key of one row in contents. Only the two table
   * handlers have an _IMAGE key alongside their text and description keys.
   */
  public static final String TABLEDROPBC4JHANDLER_TEXT = "TableDropBC4JHandler.text";

  public static final String TABLEDROPBC4JHANDLER_DESCRIPTION = "TableDropBC4JHandler.description";

  public static final String TABLEDROPBC4JHANDLER_IMAGE = "TableDropBC4JHandler.image";

  public static final String TABLEDROPVOHANDLER_TEXT = "TableDropVOHandler.text";

  public static final String TABLEDROPVOHANDLER_DESCRIPTION = "TableDropVOHandler.description";

  public static final String TABLEDROPVOHANDLER_IMAGE = "TableDropVOHandler.image";

  public static final String BC4JNODEDROPHANDLER_TEXT = "BC4JNodeDropHandler.text";

  public static final String BC4JNODEDROPHANDLER_DESCRIPTION = "BC4JNodeDropHandler.description";

  public static final String DOMAINDROPHANDLER_TEXT = "DomainDropHandler.text";

  public static final String DOMAINDROPHANDLER_DESCRIPTION = "DomainDropHandler.description";

  public static final String NOTINPROJECT_TEXT = "NotInProject.text";

  public static final String NOTINPROJECT_DESCRIPTION = "NotInProject.description";

  /**
   * This is the only key here whose value holds a MessageFormat placeholder, so read it through
   * format to fill it.
   */
  public static final String VIEWNAMEFROMENTITY_TEXT = "ViewNameFromEntity.text";

  public static final String EODROPEOIHANDLER_TEXT = "EODropEOIHandler.text";

  public static final String EODROPEOIHANDLER_DESCRIPTION = "EODropEOIHandler.description";

  public static final String VODROPVOIHANDLER_TEXT = "VODropVOIHandler.text";

  public static final String VODROPVOIHANDLER_DESCRIPTION = "VODropVOIHandler.description";

  public static final String EODROPVOIHANDLER_TEXT = "EODropVOIHandler.text";

  public static final String EODROPVOIHANDLER_DESCRIPTION = "EODropVOIHandler.description";

  public static final String TABLEDROPVOIHANDLER_TEXT = "TableDropVOIHandler.text";

  public static final String TABLEDROPVOIHANDLER_DESCRIPTION = "TableDropVOIHandler.description";

  public static final String TABLEDROPEOIHANDLER_TEXT = "TableDropEOIHandler.text";

  public static final String TABLEDROPEOIHANDLER_DESCRIPTION = "TableDropEOIHandler.description";

  public static final String TABLEDROPVIEWVOIHANDLER_TEXT = "TableDropViewVOIHandler.text";

  public static final String TABLEDROPVIEWVOIHANDLER_DESCRIPTION = "TableDropViewVOIHandler.description";

  public static final String AMDROPAMIHANDLER_TEXT = "AMDropAMIHandler.text";

  public static final String AMDROPAMIHANDLER_DESCRIPTION = "AMDropAMIHandler.description";

  public static final String TYPEDROPBC4JHANDLER_TEXT = "TypeDropBC4JHandler.text";

  public static final String TYPEDROPBC4JHANDLER_DESCRIPTION = "TypeDropBC4JHandler.description";

  /**
   * Cache for getBundle, which stays null until the first successful load.
   */
  private static ResourceBundle instance;

  /**
   * Returns the shared static array directly, and ListResourceBundle reads it once when it builds
   * its lookup map.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are key-then-value pairs, and the two image rows hold classpath-style resource paths
   * rather than display text. The VODropVOIHandler and EODropVOIHandler rows share one display
   * text and differ only in their descriptions.
   */
  static final Object[][] contents =
  {
    {
      "TableDropBC4JHandler.text", "Business Component Entity Objects"
    },
    {
      "TableDropBC4JHandler.description",
      "Create ADF BC Entity Objects from on-line tables"
    },
    {
      "TableDropBC4JHandler.image",
      "/oracle/jbo/dt/ui/main/images/entityObject.png"
    },
    {
      "TableDropVOHandler.text",
      "Business Component Read Only View Objects"
    },
    {
      "TableDropVOHandler.description",
      "Create read only ADF BC View Objects from on-line tables"
    },
    {
      "TableDropVOHandler.image", "/oracle/jbo/dt/ui/main/images/viewObject.png"
    },
    {
      "BC4JNodeDropHandler.text", "ADF Business Components"
    },
    {
      "BC4JNodeDropHandler.description",
      "Visualise your ADF Business Components on the diagram"
    },
    {
      "DomainDropHandler.text", "ADF BC Domains"
    },
    {
      "DomainDropHandler.description",
      "Visualise your ADF BC Domains on the diagram"
    },
    {
      "NotInProject.text", "Error"
    },
    {
      "NotInProject.description",
      "The element you tried to add to the diagram is not from the same project as the diagram."
    },
    {
      "ViewNameFromEntity.text", "{0}View"
    },
    {
      "EODropEOIHandler.text", "Business Component Entity Usages"
    },
    {
      "EODropEOIHandler.description",
      "Create usages of ADF BC Entity Object from Entity Objects"
    },
    {
      "VODropVOIHandler.text", "Business Component View Usages"
    },
    {
      "VODropVOIHandler.description",
      "Create usages of ADF BC View Object from View Objects"
    },
    {
      "EODropVOIHandler.text", "Business Component View Usages"
    },
    {
      "EODropVOIHandler.description",
      "Create usages of ADF BC View Object from Entity Objects"
    },
    {
      "TableDropVOIHandler.text",
      "Business Component View Usages (entity based View Object)"
    },
    {
      "TableDropVOIHandler.description",
      "Create usages of ADF BC View Object from on-line tables"
    },
    {
      "TableDropEOIHandler.text",
      "Business Component Entity Usages (Entity Objects from on-line tables)"
    },
    {
      "TableDropEOIHandler.description",
      "Create usages of ADF BC Entity Object from on-line tables"
    },
    {
      "TableDropViewVOIHandler.text",
      "Business Component View Usages (read only View Object)"
    },
    {
      "TableDropViewVOIHandler.description",
      "Create usages of read only ADF BC View Object from on-line tables"
    },
    {
      "AMDropAMIHandler.text", "Business Component Application Module Usages"
    },
    {
      "AMDropAMIHandler.description",
      "Create usages of ADF BC Application Module from Application Modules"
    },
    {
      "TypeDropBC4JHandler.text", "Business Component Domain Objects"
    },
    {
      "TypeDropBC4JHandler.description",
      "Create ADF BC Domain Objects from on-line types"
    },
  };

}
