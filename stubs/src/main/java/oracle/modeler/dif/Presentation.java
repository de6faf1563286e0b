/*
 * Stand-in for JDeveloper's oracle.modeler.dif.Presentation: how a multiplex node is shown:
 * NORMAL (its compartments) or EXPANDED (a container showing its nested nodes).
 */
package oracle.modeler.dif;

public enum Presentation {
  NORMAL, EXPANDED
}
