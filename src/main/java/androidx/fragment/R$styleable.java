/*
 * Holds two attribute arrays and their index constants. elseAttrs is forAttrs without its middle
 * entry. gotoIndex and newIndex share the value 0, and thisIndex and tryIndex share the value 1.
 */
package androidx.fragment;

public abstract class R$styleable {
  public static final int[] forAttrs = new int[]{
    16842755,
    16842960,
    16842961
  };

  public static final int gotoIndex = 0;

  public static final int newIndex = 0;

  public static final int[] elseAttrs = new int[]{
    16842755,
    16842961
  };

  public static final int thisIndex = 1;

  public static final int tryIndex = 1;

  public static final int caseIndex = 2;
}
