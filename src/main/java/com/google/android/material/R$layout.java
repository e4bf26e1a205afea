/*
 * Holds int identifiers for layout resources. Each one is passed to calls such as
 * LayoutInflater.inflate or Activity.setContentView, which build a view tree from the matching
 * layout.
 */
package com.google.android.material;

public abstract class R$layout {
    public static final int breakLayout = 2131492928;
    public static final int caseLayout = 2131492924;
    public static final int catchLayout = 2131492966;
    public static final int classLayout = 2131492967;
    public static final int constLayout = 2131492968;
    public static final int defaultLayout = 2131492997;
    public static final int elseLayout = 2131492925;
    public static final int extendsLayout = 2131493003;
    public static final int finalLayout = 2131492970;
    public static final int finallyLayout = 2131493004;
    /**
     * The fields are listed alphabetically, yet forLayout, newLayout, tryLayout, caseLayout,
     * elseLayout, gotoLayout, thisLayout and breakLayout take the eight consecutive values
     * 2131492921 to 2131492928 in that order.
     */
    public static final int forLayout = 2131492921;
    public static final int gotoLayout = 2131492926;
    public static final int importLayout = 2131492982;
    public static final int nativeLayout = 2131492983;
    public static final int newLayout = 2131492922;
    public static final int publicLayout = 2131492985;
    public static final int returnLayout = 2131492987;
    public static final int staticLayout = 2131492990;
    public static final int superLayout = 2131492971;
    public static final int switchLayout = 2131492991;
    public static final int thisLayout = 2131492927;
    public static final int throwLayout = 2131492972;
    public static final int throwsLayout = 2131492996;
    public static final int tryLayout = 2131492923;
    public static final int whileLayout = 2131492981;
}
