/*
 * Wraps a Dialog whose only content is a Lottie animation that starts looping at construction;
 * show, dismiss and isShowing pass straight to that dialog.
 */
package com.zenmevio.freefire.helper;

import android.app.Dialog;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/** A blocking progress dialog that plays a looping Lottie animation from a raw resource. */
public class LottieProgressDialog {
    private final Dialog dialog;

    public LottieProgressDialog(Context context, int rawAnimation, boolean cancelable) {
        LottieAnimationView animation = new LottieAnimationView(context);
        animation.setAnimation(rawAnimation);
        animation.setRepeatCount(LottieDrawable.INFINITE);
        // Playback starts before the dialog is shown. With an infinite repeat count it runs until
        // the dialog goes away.
        animation.playAnimation();
        dialog = new Dialog(context);
        dialog.setContentView(animation);
        // When cancelable is false, back and outside touches do not close the dialog, so the
        // caller must call dismiss.
        dialog.setCancelable(cancelable);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
