/*
 * Stand-in for JDeveloper's ilog.views.IlvGraphicBag: a graphic container whose children are
 * found by name (e.g. "name", "header", "AttributeCompartment") and which knows its own bag.
 */
package ilog.views;

public interface IlvGraphicBag {
  IlvGraphicBag getGraphicBag();

  IlvGraphic getObject(String name);
}
