/*
 * Stand-in for JDeveloper's oracle.bm.uml.metamodel.res.ModelResources, which cannot be had here.
 */
package oracle.bm.uml.metamodel.res;

public class ModelResources {
}
