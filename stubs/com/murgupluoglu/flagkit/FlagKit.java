// Stand-in for the FlagKit flag library (com.murgupluoglu:flagkit-android, not served on Maven
// Central). Flag art is not copied: a two-letter country code gets a plain round placeholder in a
// colour of its own (the same code, the same colour); anything else has no flag (null).
package com.murgupluoglu.flagkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.Locale;

public final class FlagKit {
    public static final FlagKit INSTANCE = new FlagKit();

    private FlagKit() {
    }

    public Drawable getDrawable(Context context, String code) {
        if (code == null || !code.trim().matches("[A-Za-z]{2}")) return null;
        String upper = code.trim().toUpperCase(Locale.US);
        float hue = ((upper.charAt(0) - 'A') * 26 + (upper.charAt(1) - 'A')) * 360f / 676f;
        GradientDrawable flag = new GradientDrawable();
        flag.setShape(GradientDrawable.OVAL);
        flag.setColor(Color.HSVToColor(new float[]{hue, 0.6f, 0.85f}));
        flag.setSize(48, 48);
        return flag;
    }
}
