/*
 * Holds six int identifiers for color resources; each is a handle for looking a color up, not a
 * color value itself.
 */
package com.google.android.material;

public abstract class R$color {
    public static final int caseColor = 2131034901;
    public static final int elseColor = 2131034902;
    public static final int forColor = 2131034228;
    public static final int gotoColor = 2131034905;
    public static final int newColor = 2131034849;
    public static final int tryColor = 2131034874;
}
