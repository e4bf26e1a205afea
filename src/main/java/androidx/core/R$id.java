/*
 * Declares integer view identifiers that code refers to by name, and no value repeats. The fields
 * are not declared in numeric order. forId through protectedId, together with extendsId,
 * finallyId, packageId, privateId and strictfpId, fill the unbroken range 2131296274 to
 * 2131296306. transientId, implementsId, instanceofId, synchronizedId and idA through idH sit in a
 * second range that starts at 2131297124.
 */
package androidx.core;

public abstract class R$id {
  public static final int forId = 2131296274;

  public static final int newId = 2131296275;

  public static final int tryId = 2131296276;

  public static final int caseId = 2131296277;

  public static final int elseId = 2131296278;

  public static final int gotoId = 2131296279;

  public static final int thisId = 2131296280;

  public static final int breakId = 2131296281;

  public static final int catchId = 2131296282;

  public static final int classId = 2131296283;

  public static final int constId = 2131296284;

  public static final int finalId = 2131296285;

  public static final int superId = 2131296286;

  public static final int throwId = 2131296287;

  public static final int whileId = 2131296288;

  public static final int importId = 2131296289;

  public static final int nativeId = 2131296290;

  public static final int publicId = 2131296291;

  public static final int returnId = 2131296292;

  public static final int staticId = 2131296293;

  public static final int switchId = 2131296294;

  public static final int throwsId = 2131296295;

  public static final int defaultId = 2131296296;

  /**
   * The run jumps here from 2131296296 to 2131296301. The four values in between belong to
   * extendsId, finallyId, packageId and privateId, which are declared further down.
   */
  public static final int abstractId = 2131296301;

  public static final int continueId = 2131296302;

  public static final int volatileId = 2131296304;

  public static final int interfaceId = 2131296305;

  public static final int protectedId = 2131296306;

  public static final int idA = 2131297128;

  public static final int idB = 2131297129;

  public static final int idC = 2131297130;

  public static final int idD = 2131297131;

  public static final int idE = 2131297132;

  /**
   * idF skips 2131297133, and no field in this class uses that value.
   */
  public static final int idF = 2131297134;

  public static final int idG = 2131297135;

  public static final int idH = 2131297136;

  public static final int extendsId = 2131296297;

  public static final int finallyId = 2131296298;

  public static final int packageId = 2131296299;

  public static final int privateId = 2131296300;

  public static final int strictfpId = 2131296303;

  /**
   * implementsId, instanceofId and synchronizedId come numerically right after transientId
   * (2131297124), even though transientId is declared last.
   */
  public static final int implementsId = 2131297125;

  public static final int instanceofId = 2131297126;

  public static final int synchronizedId = 2131297127;

  public static final int transientId = 2131297124;
}
