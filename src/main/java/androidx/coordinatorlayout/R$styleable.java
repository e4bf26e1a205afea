/*
 * Pairs two attribute identifier arrays with the index constants declared after each. elseIndex
 * and gotoIndex cover both entries of forAttrs, and newIndex through constIndex cover caseAttrs
 * positions 0 to 6 in order, so caseAttrs[constIndex] is 2130903805.
 */
package androidx.coordinatorlayout;

public abstract class R$styleable {
  public static final int[] forAttrs = new int[]{
    2130903726,
    2130904200
  };

  public static final int elseIndex = 0;

  public static final int gotoIndex = 1;

  public static final int[] caseAttrs = new int[]{
    16842931,
    2130903743,
    2130903744,
    2130903745,
    2130903794,
    2130903804,
    2130903805
  };

  public static final int newIndex = 0;

  public static final int tryIndex = 1;

  public static final int thisIndex = 2;

  public static final int breakIndex = 3;

  public static final int catchIndex = 4;

  public static final int classIndex = 5;

  public static final int constIndex = 6;
}
