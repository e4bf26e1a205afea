/*
 * Declares one dimension identifier, whose value 2131099743 comes right after androidx.core
 * R$dimen.newDimen.
 */
package androidx.drawerlayout;

public abstract class R$dimen {
  public static final int forDimen = 2131099743;
}
