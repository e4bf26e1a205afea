/*
 * Shows one of two layouts as the rating bar changes.
 */
package com.zenmevio.freefire.helpers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

class Helper$9 implements RatingBar.OnRatingBarChangeListener {
    final Helper helper;
    final LinearLayout belowFourStar;
    final LinearLayout fiveStar;

    /**
     * The first layout argument becomes fiveStar and the second belowFourStar, so callers must
     * pass them in that order.
     */
    public Helper$9(Helper helper, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.helper = helper;
        this.fiveStar = linearLayout;
        this.belowFourStar = linearLayout2;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating of 4.0 or less, 0 included, shows belowFourStar; only values above 4, such as
        // 4.5, show fiveStar.
        if (rating <= 4) {
            this.fiveStar.setVisibility(View.GONE);
            this.belowFourStar.setVisibility(View.VISIBLE);
        } else {
            this.belowFourStar.setVisibility(View.GONE);
            this.fiveStar.setVisibility(View.VISIBLE);
        }
    }
}
