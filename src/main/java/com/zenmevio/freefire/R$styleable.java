/*
 * Holds three ascending int arrays of 17, 12 and 7 entries. Because they are arrays, callers read
 * them at run time rather than having them inlined.
 */
package com.zenmevio.freefire;

public abstract class R$styleable {
    public static final int[] extendedAttrIds = new int[]{16842766, 16843014, 2130903432, 2130904153, 2130904154, 2130904155, 2130904156, 2130904157, 2130904158, 2130904159, 2130904161, 2130904232, 2130904233, 2130904238, 2130904402, 2130904408, 2130904409};
    /**
     * Each of its 12 entries also appears in extendedAttrIds, which has 5 entries this array
     * leaves out.
     */
    public static final int[] reducedAttrIds = new int[]{16842766, 16843014, 2130904153, 2130904156, 2130904157, 2130904158, 2130904159, 2130904232, 2130904233, 2130904238, 2130904408, 2130904409};
    public static final int[] simpleAttrIds = new int[]{2130903125, 2130903222, 2130903349, 2130903358, 2130903378, 2130903379, 2130903380};
}
