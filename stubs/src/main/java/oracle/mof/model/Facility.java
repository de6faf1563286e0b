/*
 * Stand-in for JDeveloper's oracle.mof.model.Facility: an in-memory model extent that creates
 * model objects of a metaclass and resolves property constants through its manager.
 */
package oracle.mof.model;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;

public class Facility {
  private final Manager m_manager = new Manager();

  /** Creates a new, empty model object of the given metaclass. */
  public FacilityObject create(DynamicClass metaClass) {
    return new FacilityObject(this, metaClass);
  }

  public Manager getManager() {
    return m_manager;
  }

  /** Resolves constants to the metamodel elements they name. */
  public static class Manager {
    public CMOFProperty getElement(PropertyConstant<?, ?, ?> constant) {
      return constant;
    }
  }
}
