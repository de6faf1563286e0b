/*
 * Stand-in for JDeveloper's oracle.ide.IdeEvent, which cannot be had here.
 */
package oracle.ide;

public class IdeEvent {
}
