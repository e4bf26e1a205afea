/*
 * Holds int identifiers for dimension resources as static final constants, with no logic. Each
 * value is a lookup handle, not a size. Turning it into a size goes through Android's Resources
 * methods such as getDimension or getDimensionPixelSize, which read the size defined for the
 * current configuration.
 */
package com.google.android.material;

public abstract class R$dimen {
    /**
     * The single-letter fields rise in value with the letter. dimenA to dimenC are consecutive
     * (2131100285 to 2131100287), and dimenD to dimenI are consecutive (2131100298 to 2131100303).
     */
    public static final int dimenA = 2131100285;
    /**
     * The keyword-named fields follow no value order: abstractDimen is 2131100222, while
     * caseDimen, listed later, is 2131099775.
     */
    public static final int abstractDimen = 2131100222;
    public static final int dimenB = 2131100286;
    public static final int breakDimen = 2131099822;
    public static final int dimenC = 2131100287;
    public static final int caseDimen = 2131099775;
    public static final int catchDimen = 2131099823;
    public static final int classDimen = 2131099826;
    public static final int constDimen = 2131099827;
    public static final int continueDimen = 2131100223;
    public static final int dimenD = 2131100298;
    public static final int defaultDimen = 2131100217;
    public static final int dimenE = 2131100299;
    public static final int elseDimen = 2131099784;
    public static final int extendsDimen = 2131100218;
    public static final int dimenF = 2131100300;
    public static final int finalDimen = 2131099828;
    public static final int finallyDimen = 2131100219;
    public static final int forDimen = 2131099744;
    public static final int dimenG = 2131100301;
    public static final int gotoDimen = 2131099785;
    public static final int dimenH = 2131100302;
    public static final int dimenI = 2131100303;
    public static final int implementsDimen = 2131100278;
    public static final int importDimen = 2131099892;
    public static final int instanceofDimen = 2131100279;
    public static final int interfaceDimen = 2131100226;
    public static final int dimenJ = 2131100325;
    public static final int dimenK = 2131100327;
    public static final int dimenL = 2131100356;
    public static final int dimenM = 2131100376;
    public static final int dimenN = 2131100381;
    public static final int nativeDimen = 2131099983;
    public static final int newDimen = 2131099759;
    public static final int dimenO = 2131100387;
    public static final int dimenP = 2131100390;
    public static final int packageDimen = 2131100220;
    public static final int privateDimen = 2131100221;
    public static final int protectedDimen = 2131100230;
    public static final int publicDimen = 2131100096;
    public static final int dimenQ = 2131100403;
    /**
     * dimenR through dimenU close the lettered run with four consecutive values, 2131100416 to
     * 2131100419.
     */
    public static final int dimenR = 2131100416;
    public static final int returnDimen = 2131100201;
    public static final int dimenS = 2131100417;
    public static final int staticDimen = 2131100202;
    public static final int strictfpDimen = 2131100224;
    public static final int superDimen = 2131099887;
    public static final int switchDimen = 2131100203;
    public static final int synchronizedDimen = 2131100281;
    public static final int dimenT = 2131100418;
    public static final int thisDimen = 2131099791;
    public static final int throwDimen = 2131099889;
    public static final int throwsDimen = 2131100209;
    public static final int transientDimen = 2131100231;
    public static final int tryDimen = 2131099769;
    public static final int dimenU = 2131100419;
    public static final int volatileDimen = 2131100225;
    public static final int whileDimen = 2131099891;
}
