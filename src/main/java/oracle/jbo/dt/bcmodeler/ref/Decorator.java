package oracle.jbo.dt.bcmodeler.ref;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Decorator - decorate an element based on decoration settings.
 */
public final class Decorator
{
  /**
   * Decoration is currently disabled; nothing is done.
   * @param obj the element to decorate
   * @return true - decorated, false - nothing done
   */
  public static boolean decorate(JboNamedObject obj, boolean recursive)
  {
    // Always returns false, and recursive is ignored, so every element reports as undecorated.
    return false;
  }
}
