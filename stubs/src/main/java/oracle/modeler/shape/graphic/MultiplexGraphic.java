/*
 * Stand-in for JDeveloper's oracle.modeler.shape.graphic.MultiplexGraphic: a node that can be
 * shown in more than one presentation (e.g. expanded as a container of its nested nodes).
 */
package oracle.modeler.shape.graphic;

import oracle.modeler.dif.Presentation;

public interface MultiplexGraphic {
  Presentation getPresentation();

  void setPresentation(Presentation presentation);
}
