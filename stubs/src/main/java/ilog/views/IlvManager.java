/*
 * Stand-in for JDeveloper's ilog.views.IlvManager, which cannot be had here.
 */
package ilog.views;

public class IlvManager {
}
