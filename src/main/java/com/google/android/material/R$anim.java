/*
 * Holds four int identifiers for animation resources, reached only through static access.
 */
package com.google.android.material;

public abstract class R$anim {
    public static final int caseAnim = 2130772002;
    public static final int forAnim = 2130771999;
    public static final int newAnim = 2130772000;
    public static final int tryAnim = 2130772001;
}
