/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.Declaration: what a reference refers to.
 */
package oracle.bali.xml.model.dependency;

public interface Declaration {
}
