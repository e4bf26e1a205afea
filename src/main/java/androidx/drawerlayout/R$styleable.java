/*
 * Holds attribute identifier arrays. forAttrs, caseAttrs, elseAttrs, gotoAttrs and thisAttrs
 * repeat, value for value and in order, newAttrs, breakAttrs, nativeAttrs, abstractAttrs and
 * attrsD of androidx.core R$styleable, so that class's index constants reach the same entries
 * here.
 */
package androidx.drawerlayout;

public abstract class R$styleable {
  public static final int[] forAttrs = new int[]{
    16843173,
    16843551,
    16844359,
    2130903095,
    2130903727
  };

  public static final int[] newAttrs = new int[]{2130903500};

  /**
   * tryIndex 0 is the only position in the one-entry newAttrs.
   */
  public static final int tryIndex = 0;

  public static final int[] caseAttrs = new int[]{
    2130903603,
    2130903604,
    2130903605,
    2130903606,
    2130903607,
    2130903608,
    2130903609,
    2130903610
  };

  public static final int[] elseAttrs = new int[]{
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130903600,
    2130903611,
    2130903612,
    2130903613,
    2130904423
  };

  public static final int[] gotoAttrs = new int[]{
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };

  public static final int[] thisAttrs = new int[]{
    16843173,
    16844052
  };
}
