/*
 * Holds int identifiers for style and theme resources. Code passes them where Android expects a
 * style, such as Context.setTheme or the default-style argument of a view constructor.
 */
package com.google.android.material;

public abstract class R$style {
    public static final int breakStyle = 2131952517;
    /**
     * caseStyle, elseStyle, gotoStyle, thisStyle, breakStyle and catchStyle cluster between
     * 2131952508 and 2131952518. forStyle (2131951907) lies below every other value here.
     */
    public static final int caseStyle = 2131952508;
    public static final int catchStyle = 2131952518;
    public static final int classStyle = 2131952660;
    public static final int constStyle = 2131952703;
    public static final int defaultStyle = 2131952780;
    public static final int elseStyle = 2131952510;
    public static final int extendsStyle = 2131952803;
    public static final int finalStyle = 2131952711;
    public static final int finallyStyle = 2131952811;
    public static final int forStyle = 2131951907;
    public static final int gotoStyle = 2131952513;
    public static final int importStyle = 2131952735;
    public static final int nativeStyle = 2131952736;
    public static final int newStyle = 2131952091;
    public static final int publicStyle = 2131952739;
    public static final int returnStyle = 2131952742;
    public static final int staticStyle = 2131952743;
    public static final int superStyle = 2131952723;
    public static final int switchStyle = 2131952744;
    public static final int thisStyle = 2131952514;
    public static final int throwStyle = 2131952725;
    public static final int throwsStyle = 2131952779;
    public static final int tryStyle = 2131952442;
    public static final int whileStyle = 2131952730;
}
