/*
 * Groups attribute identifier arrays with int constants that give positions within them; each set
 * of index constants is declared right after the array it fits. forAttrs, breakAttrs, nativeAttrs,
 * abstractAttrs and attrsD have an index constant for every position, numbered from 0 in
 * declaration order. newAttrs differs, as noted below, and two of its entries equal constants in
 * this package's R$attr.
 */
package androidx.core;

public abstract class R$styleable {
  public static final int[] forAttrs = new int[]{
    2130904075,
    2130904127
  };

  public static final int tryIndex = 0;

  public static final int caseIndex = 1;

  public static final int[] newAttrs = new int[]{
    16843173,
    16843551,
    16844359,
    2130903095,
    2130903727
  };

  /**
   * Indices for newAttrs start at 2, so positions 0 and 1 have no named constant.
   * newAttrs[gotoIndex] is 2130903095, the same value as R$attr.forAttr, and newAttrs[thisIndex]
   * is 2130903727, the same as R$attr.newAttr.
   */
  public static final int elseIndex = 2;

  public static final int gotoIndex = 3;

  public static final int thisIndex = 4;

  public static final int[] breakAttrs = new int[]{
    2130903603,
    2130903604,
    2130903605,
    2130903606,
    2130903607,
    2130903608,
    2130903609,
    2130903610
  };

  public static final int catchIndex = 0;

  public static final int classIndex = 1;

  public static final int constIndex = 2;

  public static final int finalIndex = 3;

  public static final int superIndex = 4;

  public static final int throwIndex = 5;

  public static final int whileIndex = 6;

  public static final int importIndex = 7;

  public static final int[] nativeAttrs = new int[]{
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

  public static final int publicIndex = 0;

  public static final int returnIndex = 1;

  public static final int staticIndex = 2;

  public static final int switchIndex = 3;

  public static final int throwsIndex = 4;

  public static final int defaultIndex = 5;

  public static final int extendsIndex = 6;

  public static final int finallyIndex = 7;

  public static final int packageIndex = 8;

  public static final int privateIndex = 9;

  public static final int[] abstractAttrs = new int[]{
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

  public static final int continueIndex = 0;

  public static final int strictfpIndex = 1;

  public static final int volatileIndex = 2;

  public static final int interfaceIndex = 3;

  public static final int protectedIndex = 4;

  public static final int transientIndex = 5;

  public static final int implementsIndex = 6;

  public static final int instanceofIndex = 7;

  public static final int synchronizedIndex = 8;

  /**
   * indexA to indexC carry the same sequence on up to 11, the last position of the twelve-entry
   * abstractAttrs.
   */
  public static final int indexA = 9;

  public static final int indexB = 10;

  public static final int indexC = 11;

  public static final int[] attrsD = new int[]{
    16843173,
    16844052
  };

  public static final int indexE = 0;

  public static final int indexF = 1;
}
