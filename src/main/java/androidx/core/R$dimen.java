/*
 * Declares two dimension identifiers whose values are consecutive, 2131099741 and 2131099742.
 */
package androidx.core;

public abstract class R$dimen {
  public static final int forDimen = 2131099741;

  public static final int newDimen = 2131099742;
}
