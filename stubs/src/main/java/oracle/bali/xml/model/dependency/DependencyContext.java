/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.DependencyContext, which cannot be had here.
 */
package oracle.bali.xml.model.dependency;

public class DependencyContext {
}
