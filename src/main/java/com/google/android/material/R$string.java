/*
 * Holds int identifiers for string resources. A value is not the text itself. Code passes it to
 * Context.getString or Resources.getString, which return the string for the current locale.
 */
package com.google.android.material;

public abstract class R$string {
    /**
     * stringA, stringB and stringC are far apart in value: 2131886646, 2131886732 and 2131886896.
     */
    public static final int stringA = 2131886646;
    public static final int abstractString = 2131886631;
    public static final int stringB = 2131886732;
    /**
     * breakString, catchString, classString and constString take the consecutive values 2131886604
     * to 2131886607.
     */
    public static final int breakString = 2131886604;
    public static final int stringC = 2131886896;
    /**
     * caseString (2131886232) is the third of three consecutive values, after newString
     * (2131886230) and tryString (2131886231).
     */
    public static final int caseString = 2131886232;
    public static final int catchString = 2131886605;
    public static final int classString = 2131886606;
    public static final int constString = 2131886607;
    public static final int continueString = 2131886633;
    public static final int defaultString = 2131886626;
    public static final int elseString = 2131886244;
    public static final int extendsString = 2131886627;
    public static final int finalString = 2131886612;
    public static final int finallyString = 2131886628;
    public static final int forString = 2131886164;
    public static final int gotoString = 2131886371;
    public static final int implementsString = 2131886643;
    public static final int importString = 2131886619;
    public static final int instanceofString = 2131886644;
    public static final int interfaceString = 2131886640;
    public static final int nativeString = 2131886620;
    public static final int newString = 2131886230;
    public static final int packageString = 2131886629;
    public static final int privateString = 2131886630;
    public static final int protectedString = 2131886641;
    public static final int publicString = 2131886621;
    public static final int returnString = 2131886622;
    public static final int staticString = 2131886623;
    public static final int strictfpString = 2131886635;
    public static final int superString = 2131886613;
    public static final int switchString = 2131886624;
    public static final int synchronizedString = 2131886645;
    public static final int thisString = 2131886383;
    public static final int throwString = 2131886614;
    public static final int throwsString = 2131886625;
    public static final int transientString = 2131886642;
    public static final int tryString = 2131886231;
    public static final int volatileString = 2131886639;
    public static final int whileString = 2131886617;
}
