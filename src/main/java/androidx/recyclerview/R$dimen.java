/*
 * Declares three dimension identifiers with consecutive values 2131099794 through 2131099796.
 */
package androidx.recyclerview;

public abstract class R$dimen {
  public static final int forDimen = 2131099794;

  public static final int newDimen = 2131099795;

  public static final int tryDimen = 2131099796;
}
