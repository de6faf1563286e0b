/*
 * Stand-in for JDeveloper's ilog.views.IlvGraphicEnumeration, which cannot be had here.
 */
package ilog.views;

public class IlvGraphicEnumeration {
}
