/*
 * Declares a single attribute identifier, forAttr, that code refers to by name.
 */
package androidx.recyclerview;

public abstract class R$attr {
  public static final int forAttr = 2130904085;
}
