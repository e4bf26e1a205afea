/*
 * Holds eleven int identifiers for drawable resources; each is a handle passed to Android's
 * resource lookups rather than an image itself.
 */
package com.google.android.material;

public abstract class R$drawable {
    public static final int breakDrawable = 2131166970;
    public static final int caseDrawable = 2131166933;
    /**
     * breakDrawable and catchDrawable hold adjacent values, 2131166970 and 2131166971.
     */
    public static final int catchDrawable = 2131166971;
    public static final int classDrawable = 2131166973;
    public static final int constDrawable = 2131167002;
    public static final int elseDrawable = 2131166959;
    public static final int forDrawable = 2131166727;
    public static final int gotoDrawable = 2131166960;
    public static final int newDrawable = 2131166881;
    public static final int thisDrawable = 2131166961;
    public static final int tryDrawable = 2131166931;
}
