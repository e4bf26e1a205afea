/*
 * Declares a single style identifier, forStyle, that code refers to by name.
 */
package androidx.coordinatorlayout;

public abstract class R$style {
  public static final int forStyle = 2131952816;
}
