/*
 * Stand-in for JDeveloper's ilog.views.IlvLinkImage: a link graphic that knows the graphics
 * at its origin (from) and destination (to); its ends can be reattached.
 */
package ilog.views;

public class IlvLinkImage extends IlvGraphic {
  private IlvGraphic from;
  private IlvGraphic to;

  public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented) {
    this.from = from;
    this.to = to;
  }

  public IlvGraphic getFrom() {
    return from;
  }

  public void setFrom(IlvGraphic from) {
    this.from = from;
  }

  public IlvGraphic getTo() {
    return to;
  }

  public void setTo(IlvGraphic to) {
    this.to = to;
  }
}
