/*
 * Declares a single attribute identifier, forAttr, that code refers to by name.
 */
package androidx.coordinatorlayout;

public abstract class R$attr {
  public static final int forAttr = 2130903409;
}
