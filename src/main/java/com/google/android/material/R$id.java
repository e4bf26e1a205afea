/*
 * Holds int identifiers for view ids as static final constants. Layout files and code refer to the
 * same element through one of these numbers. For example, code can pass one to findViewById, which
 * searches a view hierarchy for the view carrying that id.
 */
package com.google.android.material;

public abstract class R$id {
    /**
     * idA through idH use 2131297162 to 2131297171, leaving 2131297164 and 2131297165 unused, and
     * idI jumps to 2131297307. The lettered values therefore rise with the letter but are not
     * contiguous.
     */
    public static final int idA = 2131297162;
    public static final int abstractId = 2131296861;
    public static final int idB = 2131297163;
    public static final int breakId = 2131296741;
    public static final int idC = 2131297166;
    public static final int caseId = 2131296527;
    /**
     * catchId, classId and constId hold the consecutive values 2131296822 to 2131296824.
     */
    public static final int catchId = 2131296822;
    public static final int classId = 2131296823;
    public static final int constId = 2131296824;
    public static final int continueId = 2131296867;
    public static final int idD = 2131297167;
    public static final int defaultId = 2131296854;
    public static final int idE = 2131297168;
    public static final int elseId = 2131296579;
    public static final int extendsId = 2131296855;
    public static final int idF = 2131297169;
    public static final int finalId = 2131296827;
    public static final int finallyId = 2131296856;
    public static final int forId = 2131296484;
    public static final int idG = 2131297170;
    public static final int gotoId = 2131296580;
    public static final int idH = 2131297171;
    public static final int idI = 2131297307;
    /**
     * implementsId, instanceofId and synchronizedId are the only keyword ids above 2131297000.
     */
    public static final int implementsId = 2131297054;
    public static final int importId = 2131296839;
    public static final int instanceofId = 2131297074;
    public static final int interfaceId = 2131296871;
    public static final int nativeId = 2131296845;
    public static final int newId = 2131296512;
    public static final int packageId = 2131296857;
    public static final int privateId = 2131296860;
    public static final int protectedId = 2131296872;
    public static final int publicId = 2131296847;
    public static final int returnId = 2131296848;
    public static final int staticId = 2131296849;
    public static final int strictfpId = 2131296869;
    public static final int superId = 2131296829;
    public static final int switchId = 2131296850;
    public static final int synchronizedId = 2131297075;
    public static final int thisId = 2131296686;
    public static final int throwId = 2131296830;
    public static final int throwsId = 2131296853;
    public static final int transientId = 2131296873;
    public static final int tryId = 2131296515;
    public static final int volatileId = 2131296870;
    public static final int whileId = 2131296832;
}
