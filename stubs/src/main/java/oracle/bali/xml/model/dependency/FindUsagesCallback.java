/*
 * Stand-in for JDeveloper's oracle.bali.xml.model.dependency.FindUsagesCallback, which cannot be had here.
 */
package oracle.bali.xml.model.dependency;

public class FindUsagesCallback {
}
