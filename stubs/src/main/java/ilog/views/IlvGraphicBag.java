/*
 * Stand-in for JDeveloper's ilog.views.IlvGraphicBag, which cannot be had here.
 */
package ilog.views;

public class IlvGraphicBag {
}
