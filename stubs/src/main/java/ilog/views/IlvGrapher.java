/*
 * Stand-in for JDeveloper's ilog.views.IlvGrapher, which cannot be had here.
 */
package ilog.views;

public class IlvGrapher {
}
