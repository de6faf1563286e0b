/*
 * Stand-in for JDeveloper's oracle.modeler.browse.LocateDialog: the dialog in which a person
 * chooses elements of some types. The choice is set beforehand with setChoice; invoke answers the
 * chosen references of the asked types, or null (as Cancel does) when there are none.
 */
package oracle.modeler.browse;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

public class LocateDialog {
  private static ElementReference[] s_choice;

  private LocateDialog() {
  }

  /** What the person chooses in the dialogs that follow; null cancels them. */
  public static synchronized void setChoice(ElementReference[] choice) {
    s_choice = choice != null ? choice.clone() : null;
  }

  public static synchronized ElementReference[] invoke(Component parent, ModelerContext context, Object[] types) {
    if (s_choice == null) {
      return null;
    }
    List<Object> asked = Arrays.asList(types);
    List<ElementReference> chosen = new ArrayList<ElementReference>();
    for (ElementReference ref : s_choice) {
      if (ref != null && asked.contains(ref.getType())) {
        chosen.add(ref);
      }
    }
    return chosen.isEmpty() ? null : chosen.toArray(new ElementReference[chosen.size()]);
  }
}
