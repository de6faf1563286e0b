/*
 * Stand-in for JDeveloper's ilog.views.IlvLinkImage, which cannot be had here.
 */
package ilog.views;

public class IlvLinkImage {
}
