/*
 * Pairs the twelve-entry forAttrs array with index constants that name each position from 0
 * through 11 exactly once. The constants are declared out of numeric order, so find an entry by
 * its value rather than by where it is declared; for example, catchIndex 7 selects forAttrs[7],
 * which is 2130903562.
 */
package androidx.recyclerview;

public abstract class R$styleable {
  public static final int[] forAttrs = new int[]{
    16842948,
    16842987,
    16842993,
    2130903558,
    2130903559,
    2130903560,
    2130903561,
    2130903562,
    2130903742,
    2130904092,
    2130904165,
    2130904180
  };

  public static final int newIndex = 0;

  public static final int tryIndex = 1;

  public static final int catchIndex = 7;

  public static final int gotoIndex = 4;

  public static final int breakIndex = 6;

  public static final int elseIndex = 3;

  public static final int thisIndex = 5;

  public static final int classIndex = 8;

  public static final int constIndex = 9;

  public static final int caseIndex = 2;

  public static final int finalIndex = 10;

  public static final int superIndex = 11;
}
