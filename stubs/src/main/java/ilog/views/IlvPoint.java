/*
 * Stand-in for JDeveloper's ilog.views.IlvPoint, which cannot be had here.
 */
package ilog.views;

public class IlvPoint {
}
