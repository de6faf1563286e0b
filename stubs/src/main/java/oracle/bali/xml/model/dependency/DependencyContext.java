/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.DependencyContext: the context of a find-usages or
 * refactoring run, handed along to the references.
 */
package oracle.bali.xml.model.dependency;

public class DependencyContext {
}
