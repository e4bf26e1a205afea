/*
 * Declares six animator identifiers, forAnim through gotoAnim, whose values run consecutively from
 * 2130837507 to 2130837512.
 */
package androidx.fragment;

public abstract class R$animator {
  public static final int forAnim = 2130837507;

  public static final int newAnim = 2130837508;

  public static final int tryAnim = 2130837509;

  public static final int caseAnim = 2130837510;

  public static final int elseAnim = 2130837511;

  public static final int gotoAnim = 2130837512;
}
