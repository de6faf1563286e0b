/*
 * Stand-in for JDeveloper's oracle.modeler.ref.ElementReferenceCreator: makes the element
 * references of one domain from ids or from model elements.
 */
package oracle.modeler.ref;

public interface ElementReferenceCreator {
  /** The reference of the id, or null when the id is not of this creator's domain. */
  ElementReference createFromId(String id);

  /** The reference of the element, or null when this creator does not know the element. */
  ElementReference createFromElement(Object element);
}
