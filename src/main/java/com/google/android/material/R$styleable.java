/*
 * Holds two kinds of constants used to read attribute values: int[] arrays that list attribute
 * identifiers, and small int fields that give positions within such arrays. Android's
 * Context.obtainStyledAttributes takes one of the arrays and returns a TypedArray whose entries
 * follow that array's order, so a position picks out one attribute's value. An array and the
 * positions read from it must stay in step, because inserting, removing or reordering an entry
 * moves every later entry. Nothing in a position field's type ties it to a particular array.
 */
package com.google.android.material;

/**
 * The class is abstract, so it cannot be created with new, and every member is static and reached
 * through the class name. For the arrays, final fixes only the reference. Their elements can still
 * be written, and a write would change the array for every reader, including any TypedArray lookup
 * that uses it.
 */
public abstract class R$styleable {
    /**
     * Each int field from here to styleableZ6 holds a position rather than an attribute
     * identifier, and the values range from 0 to 73. Java copies these static final literals into
     * each class that reads them, so a changed position reaches other classes only after they are
     * compiled again. Values repeat freely; for example, many fields hold 0, so a value alone does
     * not tell which field or array it came from.
     */
    public static final int styleableUpperA = 18;
    /**
     * styleableUpperA0 (41) continues the run from styleableA0 = 14 to styleableZ0 = 40 and shares
     * its value with styleableUpperU6. A position of 41 needs an array of at least 42 entries.
     */
    public static final int styleableUpperA0 = 41;
    public static final int styleableUpperA2 = 10;
    public static final int styleableUpperA5 = 5;
    /**
     * styleableUpperA6 (21) picks up where styleableZ6 (20) ends. The 6-suffixed fields climb by
     * one per letter from styleableD6 and styleableF6 (both 0) to styleableUpperZ6 (46), and
     * styleableA7 continues at 47.
     */
    public static final int styleableUpperA6 = 21;
    public static final int styleableUpperA7 = 0;
    public static final int styleableUpperB = 19;
    /**
     * styleableUpperB3 to styleableUpperF3 count 0 to 4, and styleableUpperT3 to styleableUpperZ3
     * count 1 to 7. styleableUpperS3 is an array further down, not a position.
     */
    public static final int styleableUpperB3 = 0;
    public static final int styleableUpperB5 = 6;
    public static final int styleableUpperB6 = 22;
    public static final int styleableUpperB7 = 1;
    public static final int styleableUpperC = 20;
    public static final int styleableUpperC2 = 0;
    public static final int styleableUpperC3 = 1;
    public static final int styleableUpperC5 = 7;
    public static final int styleableUpperC6 = 23;
    public static final int styleableUpperC7 = 2;
    /**
     * styleableUpperA to styleableUpperD (18 to 21) continue the single-letter run that starts at
     * styleableI = 0 and reaches styleableZ = 17. styleableUpperE is 23, so no field in that run
     * holds 22.
     */
    public static final int styleableUpperD = 21;
    public static final int styleableUpperD0 = 0;
    public static final int styleableUpperD1 = 0;
    public static final int styleableUpperD2 = 1;
    public static final int styleableUpperD3 = 2;
    public static final int styleableUpperD5 = 8;
    public static final int styleableUpperD6 = 24;
    public static final int styleableUpperE = 23;
    public static final int styleableUpperE0 = 1;
    public static final int styleableUpperE1 = 1;
    public static final int styleableUpperE2 = 2;
    public static final int styleableUpperE3 = 3;
    public static final int styleableUpperE5 = 9;
    public static final int styleableUpperE6 = 25;
    public static final int styleableUpperF0 = 2;
    public static final int styleableUpperF1 = 2;
    public static final int styleableUpperF2 = 3;
    public static final int styleableUpperF3 = 4;
    public static final int styleableUpperF6 = 26;
    public static final int styleableUpperG2 = 4;
    /**
     * styleableUpperG4, styleableUpperK4, styleableUpperM4, styleableUpperO4 and styleableUpperS4
     * all hold 0. styleableUpperT4 through styleableUpperZ4 then count 1 to 7, and the largest of
     * these, 7, needs an array of at least eight entries.
     */
    public static final int styleableUpperG4 = 0;
    public static final int styleableUpperG6 = 27;
    public static final int styleableUpperH0 = 0;
    public static final int styleableUpperH2 = 5;
    public static final int styleableUpperH6 = 28;
    public static final int styleableUpperI = 3;
    public static final int styleableUpperI0 = 1;
    public static final int styleableUpperI2 = 6;
    public static final int styleableUpperI6 = 29;
    public static final int styleableUpperJ2 = 7;
    public static final int styleableUpperJ6 = 30;
    public static final int styleableUpperK = 0;
    public static final int styleableUpperK0 = 0;
    /**
     * styleableUpperK1 to styleableUpperQ1 count 0 to 6 in letter order. styleableUpperD1 to
     * styleableUpperF1 count 0 to 2, and styleableUpperS1 to styleableUpperZ1 count 0 to 7, so the
     * count restarts at 0 for each group.
     */
    public static final int styleableUpperK1 = 0;
    public static final int styleableUpperK2 = 8;
    public static final int styleableUpperK4 = 0;
    public static final int styleableUpperK6 = 31;
    public static final int styleableUpperL0 = 1;
    public static final int styleableUpperL1 = 1;
    public static final int styleableUpperL2 = 9;
    public static final int styleableUpperL6 = 32;
    public static final int styleableUpperM0 = 2;
    public static final int styleableUpperM1 = 2;
    public static final int styleableUpperM4 = 0;
    public static final int styleableUpperM6 = 33;
    public static final int styleableUpperN = 0;
    public static final int styleableUpperN1 = 3;
    public static final int styleableUpperN2 = 0;
    public static final int styleableUpperN6 = 34;
    public static final int styleableUpperO = 1;
    public static final int styleableUpperO1 = 4;
    public static final int styleableUpperO2 = 1;
    public static final int styleableUpperO4 = 0;
    public static final int styleableUpperO6 = 35;
    public static final int styleableUpperP = 3;
    public static final int styleableUpperP1 = 5;
    public static final int styleableUpperP2 = 2;
    /**
     * styleableUpperP5 through styleableUpperZ5 count 0 to 10 in letter order. styleableUpperA5 to
     * styleableUpperE5 (5 to 9) repeat the values of styleableUpperU5 to styleableUpperY5.
     */
    public static final int styleableUpperP5 = 0;
    public static final int styleableUpperP6 = 36;
    public static final int styleableUpperQ = 4;
    public static final int styleableUpperQ1 = 6;
    public static final int styleableUpperQ2 = 3;
    public static final int styleableUpperQ5 = 1;
    public static final int styleableUpperQ6 = 37;
    public static final int styleableUpperR = 5;
    public static final int styleableUpperR2 = 4;
    public static final int styleableUpperR5 = 2;
    public static final int styleableUpperR6 = 38;
    public static final int styleableUpperS = 6;
    public static final int styleableUpperS1 = 0;
    public static final int styleableUpperS2 = 5;
    public static final int styleableUpperS4 = 0;
    public static final int styleableUpperS5 = 3;
    public static final int styleableUpperS6 = 39;
    public static final int styleableUpperT = 7;
    public static final int styleableUpperT1 = 1;
    public static final int styleableUpperT2 = 6;
    public static final int styleableUpperT3 = 1;
    public static final int styleableUpperT4 = 1;
    public static final int styleableUpperT5 = 4;
    public static final int styleableUpperT6 = 40;
    public static final int styleableUpperU = 8;
    public static final int styleableUpperU1 = 2;
    public static final int styleableUpperU2 = 7;
    public static final int styleableUpperU3 = 2;
    public static final int styleableUpperU4 = 2;
    public static final int styleableUpperU5 = 5;
    public static final int styleableUpperU6 = 41;
    public static final int styleableUpperV = 9;
    public static final int styleableUpperV1 = 3;
    public static final int styleableUpperV2 = 11;
    public static final int styleableUpperV3 = 3;
    public static final int styleableUpperV4 = 3;
    public static final int styleableUpperV5 = 6;
    public static final int styleableUpperV6 = 42;
    public static final int styleableUpperW = 10;
    public static final int styleableUpperW1 = 4;
    public static final int styleableUpperW2 = 12;
    public static final int styleableUpperW3 = 4;
    public static final int styleableUpperW4 = 4;
    public static final int styleableUpperW5 = 7;
    public static final int styleableUpperW6 = 43;
    public static final int styleableUpperX = 11;
    public static final int styleableUpperX1 = 5;
    public static final int styleableUpperX3 = 5;
    public static final int styleableUpperX4 = 5;
    public static final int styleableUpperX5 = 8;
    public static final int styleableUpperX6 = 44;
    public static final int styleableUpperY = 12;
    public static final int styleableUpperY1 = 6;
    public static final int styleableUpperY2 = 0;
    public static final int styleableUpperY3 = 6;
    public static final int styleableUpperY4 = 6;
    public static final int styleableUpperY5 = 9;
    public static final int styleableUpperY6 = 45;
    public static final int styleableUpperZ = 13;
    public static final int styleableUpperZ1 = 7;
    public static final int styleableUpperZ2 = 1;
    public static final int styleableUpperZ3 = 7;
    public static final int styleableUpperZ4 = 7;
    public static final int styleableUpperZ5 = 10;
    public static final int styleableUpperZ6 = 46;
    /**
     * styleableA to styleableE hold 5 to 9, the same values as styleableN to styleableR, so
     * different letters can name the same position.
     */
    public static final int styleableA = 5;
    /**
     * styleableA0 to styleableZ0 rise by one per letter from 14, except that styleableY0 is 39
     * after styleableX0's 37. No field ending in 0 holds 38.
     */
    public static final int styleableA0 = 14;
    public static final int styleableA2 = 8;
    public static final int styleableA3 = 2;
    /**
     * styleableA4 to styleableZ4 rise by one per letter from 8 up to 35. The exception is
     * styleableV4, which is 31 after styleableU4's 28, leaving out 29 and 30.
     */
    public static final int styleableA4 = 8;
    public static final int styleableA5 = 8;
    public static final int styleableA6 = 12;
    /**
     * styleableA7 (47) continues from styleableUpperZ6 (46). The 7-suffixed fields rise by one per
     * letter to styleableY7 (73), the largest position in this class.
     */
    public static final int styleableA7 = 47;
    public static final int styleableB = 6;
    public static final int styleableB0 = 15;
    public static final int styleableB2 = 9;
    public static final int styleableB3 = 3;
    public static final int styleableB4 = 9;
    public static final int styleableB5 = 9;
    public static final int styleableB6 = 14;
    public static final int styleableB7 = 48;
    public static final int styleableC = 7;
    public static final int styleableC0 = 16;
    public static final int styleableC1 = 0;
    public static final int styleableC2 = 10;
    public static final int styleableC3 = 4;
    public static final int styleableC4 = 10;
    public static final int styleableC7 = 49;
    public static final int styleableD = 8;
    public static final int styleableD0 = 17;
    public static final int styleableD1 = 1;
    public static final int styleableD2 = 11;
    /**
     * styleableA3 to styleableH3 hold 2 to 10 in letter order but skip 5: styleableC3 is 4 and
     * styleableD3 is 6.
     */
    public static final int styleableD3 = 6;
    public static final int styleableD4 = 11;
    public static final int styleableD5 = 0;
    public static final int styleableD6 = 0;
    public static final int styleableD7 = 50;
    /**
     * defaultStyleable, extendsStyleable and finallyStyleable hold 0, 1 and 2. Many other fields
     * hold the same values.
     */
    public static final int defaultStyleable = 0;
    public static final int styleableE = 9;
    public static final int styleableE0 = 18;
    public static final int styleableE2 = 12;
    public static final int styleableE3 = 7;
    public static final int styleableE4 = 12;
    public static final int styleableE5 = 1;
    public static final int styleableE7 = 51;
    public static final int extendsStyleable = 1;
    public static final int styleableF0 = 19;
    public static final int styleableF2 = 13;
    public static final int styleableF3 = 8;
    public static final int styleableF4 = 13;
    public static final int styleableF5 = 2;
    public static final int styleableF6 = 0;
    public static final int styleableF7 = 52;
    /**
     * finalStyleable (0), superStyleable (1), throwStyleable (2), whileStyleable (3),
     * importStyleable (4), nativeStyleable (5), publicStyleable (6), returnStyleable (7) and
     * staticStyleable (8) each take one value from 0 to 8. The largest, 8, needs an array of at
     * least nine entries.
     */
    public static final int finalStyleable = 0;
    public static final int finallyStyleable = 2;
    public static final int styleableG0 = 20;
    public static final int styleableG1 = 0;
    public static final int styleableG2 = 14;
    public static final int styleableG3 = 9;
    public static final int styleableG4 = 14;
    public static final int styleableG5 = 3;
    public static final int styleableG6 = 1;
    public static final int styleableG7 = 53;
    public static final int styleableH0 = 21;
    public static final int styleableH2 = 15;
    public static final int styleableH3 = 10;
    public static final int styleableH4 = 15;
    public static final int styleableH5 = 4;
    public static final int styleableH6 = 2;
    public static final int styleableH7 = 54;
    public static final int styleableI = 0;
    public static final int styleableI0 = 22;
    public static final int styleableI2 = 16;
    public static final int styleableI4 = 16;
    public static final int styleableI5 = 5;
    public static final int styleableI6 = 3;
    public static final int styleableI7 = 55;
    /**
     * transientStyleable (1), implementsStyleable (2), instanceofStyleable (3) and
     * synchronizedStyleable (4) cover 1 to 4. implementsStyleable shares its value with
     * finallyStyleable and throwStyleable.
     */
    public static final int implementsStyleable = 2;
    public static final int importStyleable = 4;
    public static final int instanceofStyleable = 3;
    public static final int styleableJ = 1;
    public static final int styleableJ0 = 23;
    public static final int styleableJ2 = 19;
    public static final int styleableJ4 = 17;
    public static final int styleableJ5 = 6;
    public static final int styleableJ6 = 4;
    public static final int styleableJ7 = 56;
    public static final int styleableK = 2;
    public static final int styleableK0 = 24;
    public static final int styleableK2 = 20;
    public static final int styleableK4 = 18;
    /**
     * styleableK5 is 9 after styleableJ5's 6, so the run from styleableD5 = 0 leaves out 7 and 8
     * before styleableL5 = 10.
     */
    public static final int styleableK5 = 9;
    public static final int styleableK6 = 5;
    public static final int styleableK7 = 57;
    public static final int styleableL = 3;
    public static final int styleableL0 = 25;
    public static final int styleableL1 = 0;
    public static final int styleableL2 = 21;
    public static final int styleableL3 = 0;
    public static final int styleableL4 = 19;
    public static final int styleableL5 = 10;
    public static final int styleableL6 = 6;
    public static final int styleableL7 = 58;
    public static final int styleableM = 4;
    public static final int styleableM0 = 26;
    public static final int styleableM1 = 1;
    public static final int styleableM3 = 1;
    public static final int styleableM4 = 20;
    public static final int styleableM6 = 7;
    public static final int styleableM7 = 59;
    public static final int styleableN = 5;
    public static final int styleableN0 = 27;
    public static final int styleableN1 = 2;
    public static final int styleableN2 = 0;
    public static final int styleableN4 = 21;
    public static final int styleableN5 = 2;
    public static final int styleableN6 = 8;
    public static final int styleableN7 = 60;
    public static final int nativeStyleable = 5;
    public static final int styleableO = 6;
    public static final int styleableO0 = 28;
    public static final int styleableO2 = 1;
    public static final int styleableO3 = 0;
    public static final int styleableO4 = 22;
    public static final int styleableO5 = 3;
    public static final int styleableO6 = 9;
    public static final int styleableO7 = 61;
    public static final int styleableP = 7;
    public static final int styleableP0 = 29;
    public static final int styleableP2 = 2;
    public static final int styleableP3 = 1;
    public static final int styleableP4 = 23;
    public static final int styleableP5 = 4;
    public static final int styleableP6 = 10;
    /**
     * styleableP7 is 64 after styleableO7's 61, and no field in this class holds 62 or 63.
     */
    public static final int styleableP7 = 64;
    public static final int publicStyleable = 6;
    public static final int styleableQ = 8;
    public static final int styleableQ0 = 30;
    public static final int styleableQ2 = 3;
    public static final int styleableQ4 = 24;
    public static final int styleableQ5 = 5;
    public static final int styleableQ6 = 11;
    public static final int styleableQ7 = 65;
    public static final int styleableR = 9;
    public static final int styleableR0 = 31;
    public static final int styleableR4 = 25;
    public static final int styleableR5 = 6;
    public static final int styleableR6 = 12;
    public static final int styleableR7 = 66;
    public static final int returnStyleable = 7;
    public static final int styleableS = 10;
    public static final int styleableS0 = 32;
    public static final int styleableS2 = 1;
    public static final int styleableS3 = 0;
    public static final int styleableS4 = 26;
    public static final int styleableS6 = 13;
    public static final int styleableS7 = 67;
    public static final int staticStyleable = 8;
    public static final int superStyleable = 1;
    public static final int synchronizedStyleable = 4;
    public static final int styleableT = 11;
    public static final int styleableT0 = 33;
    public static final int styleableT2 = 2;
    public static final int styleableT3 = 1;
    public static final int styleableT4 = 27;
    public static final int styleableT6 = 14;
    public static final int styleableT7 = 68;
    public static final int throwStyleable = 2;
    public static final int transientStyleable = 1;
    public static final int styleableU = 12;
    public static final int styleableU0 = 34;
    public static final int styleableU2 = 3;
    public static final int styleableU3 = 2;
    public static final int styleableU4 = 28;
    public static final int styleableU6 = 15;
    public static final int styleableU7 = 69;
    public static final int styleableV = 13;
    public static final int styleableV0 = 35;
    public static final int styleableV2 = 4;
    public static final int styleableV4 = 31;
    public static final int styleableV5 = 0;
    public static final int styleableV6 = 16;
    public static final int styleableV7 = 70;
    public static final int styleableW = 14;
    public static final int styleableW0 = 36;
    public static final int styleableW2 = 5;
    public static final int styleableW3 = 0;
    public static final int styleableW4 = 32;
    public static final int styleableW5 = 1;
    public static final int styleableW6 = 17;
    public static final int styleableW7 = 71;
    public static final int whileStyleable = 3;
    public static final int styleableX = 15;
    public static final int styleableX0 = 37;
    public static final int styleableX2 = 7;
    public static final int styleableX3 = 1;
    public static final int styleableX4 = 33;
    public static final int styleableX5 = 2;
    public static final int styleableX6 = 18;
    public static final int styleableX7 = 72;
    public static final int styleableY = 16;
    public static final int styleableY0 = 39;
    public static final int styleableY2 = 8;
    public static final int styleableY3 = 2;
    public static final int styleableY4 = 34;
    public static final int styleableY5 = 3;
    public static final int styleableY6 = 19;
    public static final int styleableY7 = 73;
    public static final int styleableZ = 17;
    public static final int styleableZ0 = 40;
    public static final int styleableZ2 = 9;
    public static final int styleableZ4 = 35;
    public static final int styleableZ5 = 4;
    public static final int styleableZ6 = 20;
    /**
     * Each int[] array from here on lists attribute identifiers, and an entry's position within
     * its array is what a position field selects. forStyleable has 29 entries, so only positions 0
     * to 28 are in range, and its values are in ascending order. Entries recur across arrays at
     * different positions: 2130904226 sits at position 26 here but at position 4 in elseStyleable.
     */
    public static final int[] forStyleable = new int[]{2130903124, 2130903132, 2130903133, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903443, 2130903467, 2130903468, 2130903500, 2130903639, 2130903647, 2130903653, 2130903654, 2130903658, 2130903679, 2130903704, 2130903835, 2130903999, 2130904060, 2130904068, 2130904069, 2130904222, 2130904226, 2130904369, 2130904383};
    /**
     * Holds a single entry, so 0 is its only valid position. The same value, 16842931, is the
     * first entry of styleableUpperW0, styleableUpperB1 and styleableUpperS3.
     */
    public static final int[] newStyleable = new int[]{16842931};
    /**
     * Its one value, 16843071, also appears in styleableUpperH, styleableUpperR0,
     * styleableUpperS0, styleableUpperU0, styleableE6 and styleableUpperE7.
     */
    public static final int[] tryStyleable = new int[]{16843071};
    /**
     * An empty array, so a TypedArray obtained with it has length 0, and no position, not even 0,
     * is in range for it. packageStyleable below is empty in the same way.
     */
    public static final int[] caseStyleable = new int[0];
    /**
     * Five of its six entries also occur in forStyleable, and only 2130903304 is its own. The same
     * position still holds different values in the two arrays: position 2 is 2130903304 here and
     * 2130903133 in forStyleable.
     */
    public static final int[] elseStyleable = new int[]{2130903124, 2130903132, 2130903304, 2130903639, 2130904226, 2130904383};
    public static final int[] gotoStyleable = new int[]{2130903530, 2130903687};
    public static final int[] thisStyleable = new int[]{16842994, 2130903200, 2130903203, 2130903823, 2130903824, 2130903994, 2130904140, 2130904149};
    /**
     * Its six values match styleableUpperH5 entry for entry, but the two are separate array
     * objects. Comparing them with == gives false while Arrays.equals gives true, and writing to
     * one leaves the other unchanged.
     */
    public static final int[] breakStyleable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its second entry, 16843161, is the first entry of classStyleable and the only entry of
     * styleableUpperI5.
     */
    public static final int[] catchStyleable = new int[]{16842960, 16843161};
    public static final int[] classStyleable = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * 2130903500 sits at position 3 here, at position 12 in forStyleable and at position 0 in
     * styleableUpperZ0. A position worked out for one of these arrays therefore reads a different
     * attribute in another.
     */
    public static final int[] constStyleable = new int[]{16842964, 16843919, 16844096, 2130903500, 2130903531, 2130903812, 2130903813, 2130903814, 2130904201};
    /**
     * Its four entries are the values of R$attr.attrH, attrI, attrM and attrN, in that order. For
     * example, position 2 holds 2130904197, which is R$attr.attrM.
     */
    public static final int[] switchStyleable = new int[]{2130904192, 2130904193, 2130904197, 2130904198};
    /**
     * Holds three consecutive values, 2130903808 to 2130903810. styleableUpperR0, styleableUpperS0
     * and styleableZ1 leave these out of their otherwise dense runs of nearby values.
     */
    public static final int[] throwsStyleable = new int[]{2130903808, 2130903809, 2130903810};
    public static final int[] packageStyleable = new int[0];
    public static final int[] privateStyleable = new int[]{16843033, 2130904179, 2130904366, 2130904367};
    public static final int[] abstractStyleable = new int[]{16843074, 2130904360, 2130904361, 2130904362};
    public static final int[] continueStyleable = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 entries, positions 0 to 21. Its last four values, 2130903602, 2130903612,
     * 2130904273 and 2130904329, are also the last four of styleableUpperO5.
     */
    public static final int[] strictfpStyleable = new int[]{16842804, 2130903117, 2130903118, 2130903119, 2130903120, 2130903121, 2130903480, 2130903481, 2130903482, 2130903483, 2130903485, 2130903486, 2130903487, 2130903488, 2130903504, 2130903565, 2130903602, 2130903612, 2130903732, 2130903816, 2130904273, 2130904329};
    /**
     * Has more than a hundred entries, enough for any position in this class, the largest of which
     * is 73 (styleableY7). It contains the values of several R$attr fields, among them newAttr,
     * caseAttr, thisAttr, breakAttr, catchAttr, constAttr, throwAttr, attrF and attrR.
     */
    public static final int[] volatileStyleable = new int[]{16842839, 16842926, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903057, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903084, 2130903090, 2130903091, 2130903092, 2130903093, 2130903115, 2130903173, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903205, 2130903206, 2130903250, 2130903261, 2130903317, 2130903318, 2130903319, 2130903321, 2130903322, 2130903323, 2130903324, 2130903349, 2130903351, 2130903373, 2130903408, 2130903464, 2130903465, 2130903466, 2130903470, 2130903475, 2130903493, 2130903494, 2130903497, 2130903498, 2130903499, 2130903653, 2130903673, 2130903819, 2130903820, 2130903821, 2130903822, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130904027, 2130904028, 2130904029, 2130904059, 2130904061, 2130904076, 2130904078, 2130904079, 2130904080, 2130904107, 2130904110, 2130904111, 2130904112, 2130904167, 2130904168, 2130904236, 2130904296, 2130904298, 2130904299, 2130904300, 2130904302, 2130904303, 2130904304, 2130904305, 2130904317, 2130904318, 2130904386, 2130904387, 2130904390, 2130904391, 2130904441, 2130904455, 2130904456, 2130904457, 2130904458, 2130904459, 2130904460, 2130904461, 2130904462, 2130904463, 2130904464};
    /**
     * Holds 27 entries; its run from 2130903136 to 2130903152 leaves out 2130903141.
     */
    public static final int[] interfaceStyleable = new int[]{2130903113, 2130903125, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903655, 2130903656, 2130903731, 2130903924, 2130903928, 2130904006, 2130904008, 2130904439, 2130904440};
    public static final int[] protectedStyleable = new int[]{16843065, 2130903644, 2130903680, 2130903686, 2130903938, 2130904132, 2130904134, 2130904399, 2130904402, 2130904411};
    public static final int[] styleableF = new int[]{2130903089, 2130903134, 2130903500, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903648, 2130903933, 2130903998, 2130904019, 2130904021, 2130904022, 2130904090};
    public static final int[] styleableG = new int[]{16843072, 2130903383, 2130903698, 2130904116, 2130904124};
    public static final int[] styleableH = new int[]{16843039, 16843040, 16843840, 2130903134, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903165, 2130903166, 2130903167, 2130903168, 2130903621, 2130903864, 2130903865, 2130903866, 2130904019, 2130904021, 2130904022, 2130904026, 2130904116, 2130904124, 2130904128};
    public static final int[] styleableUpperF = new int[]{2130903094};
    public static final int[] styleableUpperG = new int[]{2130904075, 2130904127};
    public static final int[] styleableUpperH = new int[]{16843071, 16843072, 2130903221, 2130903223, 2130903224, 2130903228, 2130903229, 2130903232, 2130903399, 2130903400, 2130903402, 2130903403, 2130903405};
    /**
     * Holds eleven consecutive values, so position p holds 2130903234 + p. For example, position
     * 10 holds 2130903244.
     */
    public static final int[] styleableUpperJ = new int[]{2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 2130903244};
    public static final int[] styleableUpperL = new int[]{16843016, 2130903247, 2130903248, 2130903249};
    public static final int[] styleableUpperM = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903253, 2130903254, 2130903258, 2130903259, 2130903262, 2130903263, 2130903264, 2130903266, 2130903267, 2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903277, 2130903278, 2130903279, 2130903281, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903516, 2130903645, 2130903659, 2130903664, 2130904093, 2130904116, 2130904124, 2130904137, 2130904319, 2130904335};
    public static final int[] styleableUpperB0 = new int[]{2130903252, 2130903273, 2130903274, 2130903275, 2130904113, 2130904150, 2130904151};
    public static final int[] styleableUpperC0 = new int[]{2130903681, 2130903683, 2130903685};
    public static final int[] styleableUpperG0 = new int[]{2130903293, 2130903296};
    public static final int[] styleableUpperJ0 = new int[]{2130903294, 2130903902, 2130904114};
    public static final int[] styleableUpperN0 = new int[]{2130903308, 2130903309, 2130903310, 2130903406, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903548, 2130903614, 2130903927, 2130904101, 2130904103, 2130904202, 2130904369, 2130904371, 2130904372, 2130904379, 2130904382, 2130904385};
    public static final int[] styleableUpperO0 = new int[]{2130903746, 2130903747};
    public static final int[] styleableUpperP0 = new int[]{16843173, 16843551, 16844359, 2130903095, 2130903727};
    public static final int[] styleableUpperQ0 = new int[]{16843015, 2130903197, 2130903208, 2130903209};
    /**
     * Its stretch from 2130903748 to 2130903811 skips 2130903794, 2130903804 and 2130903805, which
     * appear in styleableUpperW0. It also skips 2130903807 to 2130903810: styleableUpperS0 holds
     * 2130903807, and throwsStyleable holds the other three.
     */
    public static final int[] styleableUpperR0 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903100, 2130903103, 2130903154, 2130903155, 2130903156, 2130903246, 2130903388, 2130903389, 2130903479, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903635, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903806, 2130903811, 2130903988, 2130903989, 2130904035, 2130904046, 2130904052, 2130904070, 2130904071, 2130904072, 2130904414, 2130904416, 2130904418, 2130904446};
    public static final int[] styleableUpperS0 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903154, 2130903155, 2130903156, 2130903246, 2130903285, 2130903286, 2130903287, 2130903288, 2130903289, 2130903385, 2130903388, 2130903389, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903635, 2130903740, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903806, 2130903807, 2130903811};
    public static final int[] styleableUpperT0 = new int[]{2130903391, 2130904051};
    /**
     * Shares the long 2130903748 to 2130903811 stretch with styleableUpperR0 but also leaves out
     * 2130903766 and 2130903789. Because of this, the values after each gap sit at lower positions
     * here than in styleableUpperR0.
     */
    public static final int[] styleableUpperU0 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903100, 2130903103, 2130903154, 2130903155, 2130903156, 2130903246, 2130903384, 2130903388, 2130903389, 2130903462, 2130903479, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903635, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903790, 2130903791, 2130903792, 2130903793, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903806, 2130903811, 2130903988, 2130903989, 2130904035, 2130904046, 2130904052, 2130904072, 2130904190, 2130904416, 2130904418};
    public static final int[] styleableUpperV0 = new int[]{2130903726, 2130904200};
    public static final int[] styleableUpperW0 = new int[]{16842931, 2130903743, 2130903744, 2130903745, 2130903794, 2130903804, 2130903805};
    public static final int[] styleableUpperX0 = new int[]{2130903112, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903444, 2130903445, 2130903446, 2130903935};
    public static final int[] styleableUpperY0 = new int[]{2130903110, 2130903111, 2130903153, 2130903316, 2130903484, 2130903620, 2130904166, 2130904341};
    /**
     * Its one entry, 2130903500, is also found in forStyleable, constStyleable, styleableF,
     * styleableA1, styleableE1, styleableUpperR1, styleableUpperQ3, styleableUpperS3,
     * styleableUpperP4 and styleableU5.
     */
    public static final int[] styleableUpperZ0 = new int[]{2130903500};
    public static final int[] styleableA1 = new int[]{2130903307, 2130903500, 2130903541, 2130903542, 2130903645, 2130904137, 2130904141};
    public static final int[] styleableB1 = new int[]{2130903157, 2130903158};
    public static final int[] styleableE1 = new int[]{16842766, 2130903134, 2130903135, 2130903172, 2130903500, 2130903516, 2130903556, 2130903557, 2130903645, 2130903657, 2130903926, 2130904066, 2130904093, 2130904116, 2130904124, 2130904137, 2130904434};
    /**
     * Its one entry equals the first of styleableB1's two. Position 0 reads the same attribute in
     * both arrays, while position 1 exists only in styleableB1.
     */
    public static final int[] styleableF1 = new int[]{2130903157};
    public static final int[] styleableH1 = new int[]{2130903715, 2130903817};
    /**
     * Holds eight consecutive values, 2130903603 to 2130903610, at positions 0 to 7 in order.
     */
    public static final int[] styleableI1 = new int[]{2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610};
    public static final int[] styleableJ1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903600, 2130903611, 2130903612, 2130903613, 2130904423};
    public static final int[] styleableK1 = new int[]{16843017, 16843264, 2130903616};
    public static final int[] styleableO1 = new int[]{16842755, 16842960, 16842961};
    /**
     * Holds styleableO1's first and last entries without its middle one, so 16842961 is at
     * position 2 in styleableO1 but at position 1 here.
     */
    public static final int[] styleableP1 = new int[]{16842755, 16842961};
    public static final int[] styleableQ1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] styleableR1 = new int[]{16843173, 16844052};
    public static final int[] styleableS1 = new int[]{2130903097, 2130903169, 2130903191, 2130903407, 2130903431, 2130903674, 2130903675, 2130903676, 2130903677, 2130904017, 2130904095, 2130904096, 2130904098, 2130904448};
    /**
     * Seven of its eight entries also appear in styleableH. The one styleableH lacks is
     * 2130904024, at position 6 here.
     */
    public static final int[] styleableT1 = new int[]{2130903864, 2130903865, 2130903866, 2130904019, 2130904021, 2130904022, 2130904024, 2130904026};
    public static final int[] styleableU1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903436, 2130903619, 2130903988, 2130903990, 2130904414, 2130904416, 2130904418};
    public static final int[] styleableV1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903436, 2130903619, 2130903988, 2130903990, 2130904416, 2130904418, 2130904450, 2130904451, 2130904452, 2130904453, 2130904454};
    public static final int[] styleableW1 = new int[]{2130903436, 2130903479, 2130903619, 2130903724, 2130903990, 2130904035, 2130904041, 2130904042, 2130904043, 2130904044, 2130904152, 2130904416};
    /**
     * Identical to styleableV1 in its first sixteen entries. At the end, styleableV1 runs
     * 2130904450 to 2130904454 while this array runs 2130904449 to 2130904453, so each of
     * positions 16 to 20 holds a different value in the two arrays.
     */
    public static final int[] styleableX1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903436, 2130903619, 2130903988, 2130903990, 2130904416, 2130904418, 2130904449, 2130904450, 2130904451, 2130904452, 2130904453};
    public static final int[] styleableY1 = new int[]{2130903619, 2130903990, 2130903991, 2130903992, 2130904009, 2130904011, 2130904012, 2130904420, 2130904421, 2130904422, 2130904443, 2130904444, 2130904445};
    public static final int[] styleableZ1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903154, 2130903155, 2130903156, 2130903246, 2130903388, 2130903389, 2130903635, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903806, 2130903811, 2130903925, 2130903930, 2130903937, 2130903941};
    public static final int[] styleableUpperA1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903468, 2130903473, 2130903931, 2130904135};
    public static final int[] styleableUpperB1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableUpperC1 = new int[]{2130903678, 2130903682, 2130904410};
    /**
     * Holds two consecutive values, 16843436 and 16843437.
     */
    public static final int[] styleableUpperG1 = new int[]{16843436, 16843437};
    public static final int[] styleableUpperH1 = new int[]{2130903127, 2130903128, 2130903129, 2130903130, 2130903134};
    /**
     * Holds six consecutive values, so position p holds 2130903874 + p for p from 0 to 5.
     */
    public static final int[] styleableUpperI1 = new int[]{2130903874, 2130903875, 2130903876, 2130903877, 2130903878, 2130903879};
    public static final int[] styleableUpperJ1 = new int[]{16843296, 16843916, 2130903492, 2130904145, 2130904146, 2130904147, 2130904148};
    public static final int[] styleableUpperR1 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903134, 2130903135, 2130903416, 2130903500, 2130903658, 2130903660, 2130903662, 2130903663, 2130903665, 2130903667, 2130904093, 2130904116, 2130904124, 2130904214, 2130904215, 2130904384};
    public static final int[] styleableM2 = new int[]{16842766, 2130903251, 2130904113, 2130904151};
    /**
     * Position 6 holds 2130904004, the value of R$attr.attrE.
     */
    public static final int[] styleableR2 = new int[]{16843277, 2130903134, 2130903450, 2130903451, 2130903452, 2130903453, 2130904004, 2130904077, 2130904466, 2130904467, 2130904468};
    public static final int[] styleableUpperB2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903695, 2130903708, 2130903709, 2130903716, 2130903717, 2130903722};
    /**
     * Position 10 holds 2130904194, the value of R$attr.attrJ.
     */
    public static final int[] styleableUpperM2 = new int[]{16843237, 2130903225, 2130903253, 2130903255, 2130903256, 2130903257, 2130903258, 2130904093, 2130904116, 2130904124, 2130904194, 2130904214, 2130904215};
    public static final int[] styleableUpperX2 = new int[]{16843015, 2130903197, 2130903199, 2130903201, 2130903202, 2130903208, 2130903245, 2130903260, 2130903519, 2130903526, 2130904436};
    /**
     * Holds R$attr.attrK at position 0 and R$attr.attrL at position 1.
     */
    public static final int[] styleableI3 = new int[]{2130904195, 2130904196};
    public static final int[] styleableJ3 = new int[]{2130903469, 2130903471, 2130903472, 2130903474, 2130903733};
    /**
     * Both entries also occur in styleableUpperX2, and the second is the only entry of
     * styleableUpperL5.
     */
    public static final int[] styleableK3 = new int[]{2130903208, 2130904436};
    /**
     * These two values appear side by side in many other arrays, among them styleableG,
     * styleableH, styleableC5, styleableM5, styleableU5 and styleableE6. There they sit at higher
     * positions than the 0 and 1 they take here.
     */
    public static final int[] styleableN3 = new int[]{2130904116, 2130904124};
    public static final int[] styleableQ3 = new int[]{2130904345, 2130904346, 2130904347, 2130904348, 2130904403, 2130904404, 2130904405};
    public static final int[] styleableR3 = new int[]{16843958, 16844159, 2130903816};
    /**
     * Differs from styleableR3 only in its first entry, 16842804 instead of 16843958, so positions
     * 1 and 2 read the same attributes in both arrays.
     */
    public static final int[] styleableV3 = new int[]{16842804, 16844159, 2130903816};
    public static final int[] styleableZ3 = new int[]{2130903134, 2130903295, 2130903725};
    public static final int[] styleableUpperA3 = new int[]{2130903836, 2130903838, 2130903998, 2130904223, 2130904370};
    public static final int[] styleableUpperG3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableUpperH3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903058, 2130903078, 2130903080, 2130903096, 2130903392, 2130903665, 2130903667, 2130904007, 2130904133, 2130904393};
    public static final int[] styleableUpperI3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904065, 2130904216};
    /**
     * Holds six consecutive values, so position p holds 2130903942 + p for p from 0 to 5.
     */
    public static final int[] styleableUpperJ3 = new int[]{2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947};
    public static final int[] styleableUpperK3 = new int[]{2130903100, 2130903103, 2130903479, 2130903987, 2130903989, 2130904035, 2130904070, 2130904071, 2130904072, 2130904416};
    public static final int[] styleableUpperL3 = new int[]{2130904010, 2130904013};
    public static final int[] styleableUpperM3 = new int[]{2130903107, 2130903433, 2130903740, 2130903948, 2130903988, 2130904138};
    public static final int[] styleableUpperN3 = new int[]{2130903454, 2130903741};
    /**
     * Holds three consecutive values, 2130904270 to 2130904272.
     */
    public static final int[] styleableUpperO3 = new int[]{2130904270, 2130904271, 2130904272};
    public static final int[] styleableUpperP3 = new int[]{16843093, 16843097, 16843173, 2130903863, 2130904116};
    public static final int[] styleableUpperQ3 = new int[]{2130903081, 2130903134, 2130903500, 2130903693, 2130903694, 2130903700, 2130903701, 2130903705, 2130903706, 2130903707, 2130903719, 2130903720, 2130903721, 2130903722, 2130903730, 2130903932};
    public static final int[] styleableUpperR3 = new int[]{2130903638, 2130903703, 2130903934, 2130904019, 2130904024, 2130904026, 2130904116, 2130904124};
    public static final int[] styleableUpperS3 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903175, 2130903471, 2130903472, 2130903490, 2130903500, 2130903638, 2130903694, 2130903697, 2130903699, 2130903700, 2130903701, 2130903702, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903718, 2130903720, 2130903722, 2130903723, 2130903932, 2130904116, 2130904124, 2130904217, 2130904218, 2130904219, 2130904220, 2130904394};
    public static final int[] styleableUpperA4 = new int[]{2130903292, 2130904268};
    public static final int[] styleableUpperB4 = new int[]{2130903114, 2130903476, 2130903477, 2130903478, 2130903815, 2130903921, 2130903929, 2130903993, 2130904002, 2130904015, 2130904094, 2130904174, 2130904175, 2130904176, 2130904177, 2130904178, 2130904395, 2130904396, 2130904397};
    public static final int[] styleableUpperC4 = new int[]{16843126, 16843465, 2130904016};
    public static final int[] styleableUpperD4 = new int[]{2130904191};
    public static final int[] styleableUpperE4 = new int[]{16842972, 16843551, 2130903782, 2130903988, 2130904446};
    public static final int[] styleableUpperF4 = new int[]{2130903902};
    public static final int[] styleableUpperH4 = new int[]{2130903939, 2130904438};
    public static final int[] styleableUpperI4 = new int[]{2130904018, 2130904025};
    public static final int[] styleableUpperJ4 = new int[]{16842948, 16842987, 16842993, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903742, 2130904092, 2130904165, 2130904180};
    public static final int[] styleableUpperL4 = new int[]{2130903688};
    public static final int[] styleableUpperN4 = new int[]{2130903164};
    public static final int[] styleableUpperP4 = new int[]{16842804, 16843087, 16843088, 2130903134, 2130903455, 2130903458, 2130903500, 2130903615, 2130903646, 2130903998, 2130904214, 2130904215, 2130904368};
    public static final int[] styleableUpperQ4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903101, 2130903102, 2130903116, 2130903123, 2130903134, 2130903297, 2130903381, 2130903457, 2130903622, 2130903638, 2130903646, 2130903668, 2130903739, 2130904073, 2130904074, 2130904104, 2130904105, 2130904106, 2130904221, 2130904230, 2130904435, 2130904447};
    /**
     * Holds ten entries from 2130903411 to 2130903421 with 2130903416 left out; that value appears
     * in styleableUpperR1.
     */
    public static final int[] styleableUpperR4 = new int[]{2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421};
    /**
     * Its first seven entries run from 2130903399 to 2130903405 without a gap. styleableUpperH
     * holds five of them, leaving out 2130903401 and 2130903404.
     */
    public static final int[] styleableC5 = new int[]{2130903399, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130904116, 2130904124, 2130904214, 2130904215};
    public static final int[] styleableM5 = new int[]{16843039, 16843040, 16843840, 2130903134, 2130903159, 2130903410, 2130904116, 2130904124};
    public static final int[] styleableS5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903636, 2130903637, 2130903728, 2130903729, 2130903940, 2130904342, 2130904343, 2130904344, 2130904349, 2130904350, 2130904351, 2130904355, 2130904356, 2130904357, 2130904358, 2130904359, 2130904363, 2130904364, 2130904365, 2130904399, 2130904400, 2130904401, 2130904406, 2130904407, 2130904410};
    /**
     * Holds three consecutive values whose middle one, 2130904163, is R$attr.attrG, so position 1
     * reads that attribute.
     */
    public static final int[] styleableT5 = new int[]{2130904162, 2130904163, 2130904164};
    public static final int[] styleableU5 = new int[]{16843039, 2130903079, 2130903104, 2130903131, 2130903134, 2130903135, 2130903500, 2130903922, 2130904116, 2130904124};
    public static final int[] styleableUpperF5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130904060};
    public static final int[] styleableUpperG5 = new int[]{16842960, 2130903390};
    public static final int[] styleableUpperH5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableUpperI5 = new int[]{16843161};
    public static final int[] styleableUpperJ5 = new int[]{2130903459};
    public static final int[] styleableUpperK5 = new int[]{16843044, 16843045, 16843074, 2130904139, 2130904173, 2130904234, 2130904235, 2130904237, 2130904352, 2130904353, 2130904354, 2130904398, 2130904412, 2130904413};
    public static final int[] styleableUpperL5 = new int[]{2130904436};
    public static final int[] styleableUpperM5 = new int[]{16842754, 16842994, 16843087};
    /**
     * Holds 27 entries, positions 0 to 26, climbing from 2130904239 to 2130904267 with 2130904261
     * and 2130904264 left out.
     */
    public static final int[] styleableUpperN5 = new int[]{2130904239, 2130904240, 2130904241, 2130904242, 2130904243, 2130904244, 2130904245, 2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253, 2130904254, 2130904255, 2130904256, 2130904257, 2130904258, 2130904259, 2130904260, 2130904262, 2130904263, 2130904265, 2130904266, 2130904267};
    public static final int[] styleableUpperO5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903602, 2130903612, 2130904273, 2130904329};
    public static final int[] styleableC6 = new int[]{2130904324};
    public static final int[] styleableE6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903434, 2130903435, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903527, 2130903528, 2130903532, 2130903640, 2130903641, 2130903642, 2130903643, 2130903649, 2130903650, 2130903651, 2130903652, 2130904030, 2130904031, 2130904032, 2130904033, 2130904034, 2130904048, 2130904049, 2130904050, 2130904062, 2130904063, 2130904064, 2130904116, 2130904124, 2130904183, 2130904184, 2130904185, 2130904186, 2130904187, 2130904188, 2130904189, 2130904227, 2130904228, 2130904229};
    /**
     * Although its name ends in 7 like the position fields styleableA7 to styleableY7, this is an
     * array of three attribute identifiers, not a position.
     */
    public static final int[] styleableZ7 = new int[]{16842804, 2130903514, 2130903515};
    /**
     * Shares 2130903393 to 2130903398, 2130903835, 2130904060, 2130904222 and 2130904369 with
     * forStyleable, but at other positions. For example, 2130903393 is at position 3 in
     * forStyleable and at position 5 here.
     */
    public static final int[] styleableUpperD7 = new int[]{16842927, 16843072, 2130903198, 2130903305, 2130903306, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903835, 2130903837, 2130903923, 2130903932, 2130903996, 2130903997, 2130904060, 2130904222, 2130904224, 2130904225, 2130904369, 2130904373, 2130904374, 2130904375, 2130904376, 2130904377, 2130904378, 2130904380, 2130904381};
    public static final int[] styleableUpperE7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903134, 2130904136};
    /**
     * All twelve of its entries occur in styleableU1, which adds 16843551 in front and further
     * values after 16843840. Shared values therefore sit at different positions: 16843552 is at
     * position 0 here and position 1 in styleableU1.
     */
    public static final int[] styleableUpperF7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904414};
    public static final int[] styleableUpperG7 = new int[]{16842960, 2130903122, 2130903386, 2130903387, 2130903495, 2130903741, 2130903985, 2130904035, 2130904181, 2130904415, 2130904417};
    public static final int[] styleableUpperH7 = new int[]{2130903390, 2130904086, 2130904087, 2130904088, 2130904089};
    /**
     * Position 4 holds 2130904340, the value of R$attr.attrQ.
     */
    public static final int[] styleableUpperI7 = new int[]{16842752, 16842970, 2130904020, 2130904023, 2130904340};
    public static final int[] styleableUpperJ7 = new int[]{16842964, 2130903134, 2130903135};
    /**
     * Its one value, 16842948, is also the first entry of styleableUpperR0, styleableUpperS0,
     * styleableUpperU0, styleableZ1 and styleableUpperJ4, and the second entry of
     * styleableUpperA1.
     */
    public static final int[] styleableUpperK7 = new int[]{16842948};
    /**
     * Holds three entries, positions 0 to 2. Its first value, 16842960, also appears in
     * catchStyleable, styleableO1 and styleableUpperG3, among others.
     */
    public static final int[] styleableUpperL7 = new int[]{16842960, 16842994, 16842995};
}
