/*
 * Stand-in for JDeveloper's ilog.views.IlvGraphic, which cannot be had here.
 */
package ilog.views;

public class IlvGraphic {
}
