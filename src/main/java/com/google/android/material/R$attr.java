/*
 * Holds int identifiers for style attributes as static final constants, with no code beyond the
 * values. Several of these values reappear as entries in the int[] arrays of R$styleable. That is
 * how an attribute named here is tied to a position in one of those arrays.
 */
package com.google.android.material;

public abstract class R$attr {
    /**
     * Java copies a static final int with a literal value into each class that reads it, so a
     * changed number here reaches other classes only once they are compiled again. No two fields
     * in this class share a value, so each value identifies one attribute.
     */
    public static final int attrA = 2130903972;
    public static final int abstractAttr = 2130903917;
    public static final int attrB = 2130903975;
    public static final int breakAttr = 2130903322;
    public static final int attrC = 2130903976;
    public static final int caseAttr = 2130903250;
    public static final int catchAttr = 2130903324;
    public static final int classAttr = 2130903340;
    public static final int constAttr = 2130903349;
    public static final int continueAttr = 2130903954;
    public static final int attrD = 2130904001;
    public static final int defaultAttr = 2130903885;
    public static final int attrE = 2130904004;
    public static final int elseAttr = 2130903280;
    public static final int extendsAttr = 2130903895;
    public static final int attrF = 2130904076;
    public static final int finalAttr = 2130903356;
    public static final int finallyAttr = 2130903896;
    public static final int forAttr = 2130903105;
    /**
     * attrG's value, 2130904163, is the middle entry of R$styleable.styleableT5, whose three
     * entries run from 2130904162 to 2130904164.
     */
    public static final int attrG = 2130904163;
    public static final int gotoAttr = 2130903284;
    /**
     * attrH through attrN hold seven consecutive values, 2130904192 to 2130904198.
     * R$styleable.switchStyleable lists attrH, attrI, attrM and attrN, styleableI3 lists attrK and
     * attrL, and styleableUpperM2 includes attrJ.
     */
    public static final int attrH = 2130904192;
    public static final int attrI = 2130904193;
    public static final int implementsAttr = 2130903964;
    public static final int importAttr = 2130903502;
    public static final int instanceofAttr = 2130903969;
    public static final int interfaceAttr = 2130903961;
    public static final int attrJ = 2130904194;
    public static final int attrK = 2130904195;
    public static final int attrL = 2130904196;
    public static final int attrM = 2130904197;
    public static final int attrN = 2130904198;
    public static final int nativeAttr = 2130903503;
    public static final int newAttr = 2130903115;
    public static final int attrO = 2130904297;
    public static final int attrP = 2130904328;
    public static final int packageAttr = 2130903901;
    public static final int privateAttr = 2130903903;
    public static final int protectedAttr = 2130903962;
    public static final int publicAttr = 2130903691;
    public static final int attrQ = 2130904340;
    public static final int attrR = 2130904387;
    public static final int returnAttr = 2130903692;
    public static final int staticAttr = 2130903818;
    public static final int strictfpAttr = 2130903958;
    public static final int superAttr = 2130903363;
    public static final int switchAttr = 2130903881;
    public static final int synchronizedAttr = 2130903970;
    public static final int thisAttr = 2130903321;
    public static final int throwAttr = 2130903499;
    public static final int throwsAttr = 2130903882;
    public static final int transientAttr = 2130903963;
    public static final int tryAttr = 2130903179;
    public static final int volatileAttr = 2130903960;
    public static final int whileAttr = 2130903501;
}
