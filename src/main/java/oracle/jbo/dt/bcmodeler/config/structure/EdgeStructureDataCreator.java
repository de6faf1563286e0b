/*
 * Base class for structure-pane label builders of diagram edges. The constructor loads one
 * MessageFormat pattern from the modeler resource bundle, and getLabel fills that pattern with the
 * edge name plus the source and destination labels that subclasses supply.
 */
package oracle.jbo.dt.bcmodeler.config.structure;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.objects.JboNamedObject;

public abstract class EdgeStructureDataCreator extends JboStructureDataCreator {
  protected MessageFormat m_format;

  public EdgeStructureDataCreator(String resKey) {
    // A null key is rejected here; a key absent from the bundle makes getString throw
    // MissingResourceException instead.
    if (resKey == null) {
      throw new IllegalArgumentException("Missing resKey");
    } else {
      ResourceBundle res = BundleLoader.getBundle("oracle.jbo.dt.bcmodeler.res.ModelerResource");
      m_format = new MessageFormat(res.getString(resKey));
    }
  }

  @Override
  protected String getLabel(Object element, Context ctx) {
    // Default argument order is {0} edge name, {1} source label, {2} destination label; subclasses
    // can override to pass a different list.
    return m_format.format(new Object[] { ((JboNamedObject) element).getName(),
                                          getSourceLabel(element, ctx), getDestinationLabel(element, ctx) });
  }

  protected abstract String getSourceLabel(Object element, Context ctx);

  protected abstract String getDestinationLabel(Object element, Context ctx);
}
