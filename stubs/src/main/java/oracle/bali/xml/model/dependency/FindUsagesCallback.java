/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.FindUsagesCallback: keeps the references found.
 */
package oracle.bali.xml.model.dependency;

import java.util.ArrayList;
import java.util.List;

public class FindUsagesCallback {
  private final List<ReferenceBase> references = new ArrayList<ReferenceBase>();

  public void addReference(ReferenceBase reference) {
    references.add(reference);
  }

  public List<ReferenceBase> getReferences() {
    return new ArrayList<ReferenceBase>(references);
  }
}
