/*
 * Declares three attribute identifiers; the values of forAttr and newAttr also appear as entries
 * in this package's R$styleable.newAttrs.
 */
package androidx.core;

public abstract class R$attr {
  public static final int forAttr = 2130903095;

  public static final int tryAttr = 2130904003;

  public static final int newAttr = 2130903727;
}
