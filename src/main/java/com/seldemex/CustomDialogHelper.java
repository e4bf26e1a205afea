/*
 * Builds a dialog entirely in code and shows it, unless a boolean stored in preferences is already
 * set. All text it needs comes from one shared short table, read through encodedStrings: the
 * preferences name and key, the image source, the message, the button labels, five color strings,
 * and the Intent action and URI. Each is cut out by start and length. The card stacks an image, a
 * text line and two buttons; the first button's background cycles through the five colors and
 * launches an Intent, while the second writes the boolean so later calls return early. The color
 * animation runs until the dialog's dismiss listener cancels it.
 */
package com.seldemex;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os._u6e1u6e4u6e5u6e2;
import android.support.customtabs._u6e2u6e4u6e2u6e1;
import android.telephony._u6dfu6dfu6e6u6e4u6e4;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract._u6dfu6dfu6e3u6e6;
import androidx.appcompat.app._u6dfu6e2u6e0u6df;
import androidx.appcompat.widget._u6e4u6e8u6e2u6e1;
import androidx.core.transition._u6dfu6e7u6e4u6e1u6e6;
import androidx.customview.view._u6e8u6e5u6e8u6e3;
import androidx.databinding._u6e3u6e8u6e1u6e4;
import androidx.datastore.core.handlers._u6e3u6e6u6e6u6df;
import androidx.drawerlayout._u6e2u6e1u6e1u6e5;
import androidx.media3.container.u6e6u6e0u6dfu6df;
import androidx.media3.exoplayer.drm._u6e8u6e7u6e2u6e4;
import androidx.media3.exoplayer.source.ads._u6dfu6e1u6e3u6e2u6e5;
import androidx.media3.exoplayer.source.mediaparser._u6dfu6e6u6e3u6dfu6e1;
import androidx.privacysandbox.ads.adservices.internal._u6dfu6dfu6dfu6e8u6dfu6e8;
import androidx.transition._u6e0u6e6u6e2u6df;
import androidx.vectordrawable.graphics.drawable._u6dfu6e1u6e8u6dfu6e3;
import androidx.webkit.internal.u6e6u6e7u6e2u6e4;
import androidx.work.impl.model._u6dfu6dfu6e0u6e4u6e1u6e4;

import com.bumptech.glide.load.model._u6e0u6dfu6e6u6e2;
import com.bumptech.glide.module._u6dfu6dfu6e1u6e0u6e2u6e3;
import com.bumptech.glide.request.transition.u6e6u6e7u6e8u6e3;
import com.google.android.gms.ads.internal.util.client._u6e2u6e7u6e3u6e4;
import com.google.android.gms.ads.mediation.rtb.u6e6u6e5u6e3u6e2;
import com.google.android.gms.ads.nonagon.util.logging.csi._u6dfu6dfu6e2u6e0u6e7u6e8;
import com.google.android.gms.common.util._u6e3u6e8u6e0;
import com.google.android.gms.dynamic._u6dfu6dfu6e1u6e4u6e3u6df;
import com.google.android.gms.internal.ads_identifier._u6e2u6e1u6e0u6e7;
import com.google.android.gms.location._u6e7u6e7u6e3u6e4;
import com.google.android.gms.measurement.api._u6dfu6e6u6e6u6dfu6e7;
import com.google.android.gms.wallet.callback._u6e1u6e1u6e1u6e0;
import com.google.android.material.checkbox.u6e6u6e6u6e4u6e1;
import com.google.android.material.imageview._u6dfu6dfu6e2u6e2u6e5u6e8;
import com.google.android.material.ripple._u6dfu6dfu6e0u6e1u6e0u6e5;
import com.google.android.material.theme._u6dfu6dfu6e0u6e3u6e1;
import com.google.crypto.tink.mac._u6dfu6dfu6e0u6e7u6dfu6e4;
import com.google.firebase.abt.component._u6dfu6e1u6e2u6dfu6e7;
import com.google.firebase.annotations.concurrent.u6e5u6e2u6e2u6e8;
import com.google.firebase.crashlytics.internal._u6dfu6e5u6e8u6e7;
import com.google.firebase.inject._u6e3u6e5u6e1u6e5;
import com.google.firebase.ktx._u6dfu6e1u6e7u6e4u6df;
import com.velmeza.v2ray.u6e6u6e2u6e1u6e0;
import com.onesignal.core.internal.http.impl._u6dfu6dfu6e0u6e2u6df;
import com.onesignal.core.internal.permissions._u6dfu6e2u6e2u6e6u6e0;
import com.onesignal.inAppMessages.internal.preferences.impl._u6dfu6e7u6e6u6e8u6e7;
import com.onesignal.notifications.internal.display.impl._u6e4u6e1u6e6u6e3;
import com.onesignal.notifications.internal.pushtoken._u6dfu6e2u6e4u6e4u6e8;
import com.onesignal.notifications.internal.registration._u6e8u6e5u6e5u6e5;
import com.onesignal.notifications.receivers._u6dfu6e4u6e0u6e4u6e4;
import com.onesignal.notifications.receivers._u6dfu6e6u6e4u6e1u6e1;
import com.galsaren.popupdialog.dialogType._u6dfu6dfu6e4u6e3;

import de.blinkt.openvpn.core._u6dfu6e6u6dfu6e4u6e0;

import im.crisp.client.data._u6dfu6e4u6dfu6e8;
import im.crisp.client.internal.c._u6dfu6e4u6e2u6dfu6e3;
import im.crisp.client.internal.z._u6e0u6e1u6e3u6e4;

import io.grpc.okhttp.internal._u6dfu6e3u6e3u6e3u6e8;
import io.reactivex.rxjava3.android.schedulers._u6e3u6dfu6e3u6e2;
import io.socket.backo._u6e8u6e3u6e0u6e2;
import io.socket.parser._u6dfu6dfu6e1u6e1u6e1;

import kotlinx.coroutines.android.u6e6u6e3u6e2u6e1;

import okhttp3.internal.connection._u6e2u6dfu6e8u6e8;

import org.acra.annotation._u6e3u6e3u6e1u6e8;
import org.commonmark.internal.util._u6dfu6dfu6e1u6e8u6e5u6e2;
import org.infradead.libopenconnect._u6dfu6e1u6e1u6e3u6e3;

public class CustomDialogHelper {
    /**
     * Keeps no per-dialog state in fields; prefs, dialog, downloadBtn and animator live on only
     * through the lambdas that capture them, so each call builds an independent dialog.
     */
    public static void showCustomDialog(Context context) {
        // The preferences name is the 11-entry slice starting at 62, passed with MODE_PRIVATE;
        // this same prefs object is later captured by the second button's listener, so the check
        // below and the write on click use one preferences instance.
        SharedPreferences prefs = _u6dfu6dfu6e0u6e1u6e0u6e5.ۥۤۦ۠(context, _u6dfu6e2u6e0u6df._ۡۥۥۢ(encodedStrings(), 62, 11, 1844), Context.MODE_PRIVATE);
        // Looks up a boolean under the 13-entry slice at 73 with false as the fallback, so with
        // nothing stored the dialog is built; once the value is true the method returns before any
        // view or animator is created.
        if (_u6e2u6dfu6e8u6e8._ۣ۟ۧۡۦ(prefs, _u6e8u6e5u6e5u6e5._ۣ۟ۧ۠ۧ(encodedStrings(), 73, 13, 2834), (boolean) false)) return;

        Dialog dialog = new Dialog(context);
        // A fully transparent ColorDrawable is passed with a value taken from the dialog, so the
        // rounded corners of the white card below are not hidden behind a filled rectangle.
        u6e6u6e7u6e2u6e4._ۧۦۥۡ(_u6dfu6e4u6dfu6e8._۟۟ۥۨ(dialog), new ColorDrawable(Color.TRANSPARENT));

        FrameLayout rootLayout = new FrameLayout(context);
        // -1 for both sizes is MATCH_PARENT, so the root fills the space the dialog gives it.
        u6e6u6e6u6e4u6e1._ۣۥۤ۟(rootLayout, new FrameLayout.LayoutParams(-1, -1));
        // The first and third values (50) match, as do the second and fourth (200), so the insets
        // around the card are symmetric on opposite sides.
        _u6dfu6dfu6e0u6e3u6e1._۟۟۠ۧۤۢ(rootLayout, 50, 200, 50, 200);

        LinearLayout container = new LinearLayout(context);
        // Vertical orientation stacks children top to bottom in the order they are added: image,
        // message, download button, then the second button.
        u6e5u6e2u6e2u6e8._ۣ۟ۢۦ۟(container, LinearLayout.VERTICAL);
        _u6e7u6e7u6e3u6e4._۟۟ۡ۠ۤۧ(container, -1);
        u6e6u6e2u6e1u6e0._۟۟ۡۢۧۤ(container, 40, 40, 40, 40);

        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2) make the card span the root's width
        // but only grow as tall as its four children need.
        _u6e0u6e6u6e2u6df._۟ۧ۟ۡ۠(container, new FrameLayout.LayoutParams(-1, -2));
        _u6e8u6e3u6e0u6e2._۟ۦۤ۟ۦ(container, 10f);
        // The anonymous GradientDrawable subclass sets radius 30 and white in its instance
        // initializer, so it is fully configured before the helper receives it.
        _u6e0u6dfu6e6u6e2._۟ۥۤۦۨ(container, new GradientDrawable() {{
            setCornerRadius(30f);
            setColor(Color.WHITE);
        }});

        ImageView qrView = new ImageView(context);

        // A failure to load the image is only reported; the dialog is still shown
        try {
            _u6e4u6e1u6e6u6e3._۟ۦۡۦۥ(qrView, _u6dfu6e3u6e3u6e3u6e8.ۦۤۡۦ(_u6e3u6e5u6e1u6e5._ۣۥۣۢ(_u6dfu6dfu6e1u6e8u6e5u6e2._ۨۢ۠ۤ(context), _u6dfu6e2u6e4u6e4u6e8._۟۟ۡۢۤۢ(encodedStrings(), 86, 10, 1395))));
        } catch (Exception e) {
            _u6dfu6dfu6e0u6e7u6dfu6e4._۟ۡۡۨ(e);
        }
        _u6dfu6e4u6e2u6dfu6e3._۟۟ۢۨ۟(qrView, true);
        _u6dfu6e1u6e3u6e2u6e5.ۦۨۥۨ(qrView, _u6dfu6dfu6e4u6e3._۟۟۠۠۟ۤ());

        // Width MATCH_PARENT and a fixed height of 500 pixels; of the four values applied next,
        // only the last is nonzero (30), which leaves a gap under the image alone.
        LinearLayout.LayoutParams qrParams = new LinearLayout.LayoutParams(-1, 500);
        _u6dfu6e7u6e4u6e1u6e6._۟ۤۨۦۧ(qrParams, 0, 0, 0, 30);
        _u6e3u6e8u6e0._۟۟ۦۦۥ(qrView, qrParams);
        _u6e2u6e4u6e2u6e1._ۣ۟۟ۡ۠(container, qrView);

        TextView tv = new TextView(context);
        // The message is the longest slice, 52 entries from start 96; it is drawn at size 18 in
        // black.
        _u6e1u6e1u6e1u6e0._ۡ۠ۨ۠(tv, _u6e8u6e5u6e8u6e3._۟۟۟ۨ۟ۡ(encodedStrings(), 96, 52, 2899));
        _u6dfu6dfu6e2u6e2u6e5u6e8._ۢۦۣۣ(tv, 18f);
        _u6e2u6e7u6e3u6e4._ۣ۠ۨۢ(tv, Color.BLACK);
        _u6e3u6e8u6e1u6e4.ۥۤۦ۠(tv, 0, 0, 0, 30);
        _u6dfu6dfu6e1u6e4u6e3u6df._۟ۧۤۢۥ(tv, 4);
        _u6e2u6e4u6e2u6e1._ۣ۟۟ۡ۠(container, tv);

        Button downloadBtn = new Button(context);
        // The label is 13 entries from 148; Color.BLUE is only the starting background, since
        // every animation frame replaces it.
        _u6e0u6e1u6e3u6e4.ۦۣۥۡ(downloadBtn, _u6dfu6e1u6e1u6e3u6e3._ۣ۟ۦۦۣ(encodedStrings(), 148, 13, 2876));
        _u6dfu6e4u6e0u6e4u6e4._۟۟ۡۤۢ(downloadBtn, Color.WHITE);
        _u6e4u6e8u6e2u6e1._ۣ۟۟۠ۡۨ(downloadBtn, false);
        _u6e8u6e7u6e2u6e4._ۣۤۡ(downloadBtn, Color.BLUE);
        _u6e2u6e4u6e2u6e1._ۣ۟۟ۡ۠(container, downloadBtn);

        // Five 7-entry color strings at starts 161, 168, 175, 182 and 189, each turned into an int
        // by the same helper.
        int[] colors = {
                _u6dfu6dfu6dfu6e8u6dfu6e8._ۧۧۤۥ(_u6e3u6dfu6e3u6e2._۟ۡ۟۟ۡ(encodedStrings(), 161, 7, 2834)),
                _u6dfu6dfu6dfu6e8u6dfu6e8._ۧۧۤۥ(_u6dfu6dfu6e3u6e6._ۣ۟ۡ۠ۧ(encodedStrings(), 168, 7, 2198)),
                _u6dfu6dfu6dfu6e8u6dfu6e8._ۧۧۤۥ(_u6dfu6e2u6e2u6e6u6e0._۟ۡۧۦ(encodedStrings(), 175, 7, 3017)),
                _u6dfu6dfu6dfu6e8u6dfu6e8._ۧۧۤۥ(_u6e3u6e3u6e1u6e8._۟ۦ۟ۧ(encodedStrings(), 182, 7, 2045)),
                _u6dfu6dfu6dfu6e8u6dfu6e8._ۧۧۤۥ(u6e6u6e7u6e8u6e3._ۡ۟ۢۥ(encodedStrings(), 189, 7, 2445))};
        // Six values are given, the five colors and then colors[0] again, so the last segment
        // fades back to the first color and each repeat starts where the previous one ended, with
        // no jump; ArgbEvaluator blends each channel, so frames in between are mixed colors.
        ValueAnimator animator = _u6dfu6dfu6e0u6e4u6e1u6e4._ۣۦۢۤ(new ArgbEvaluator(), new Object[]{
                _u6dfu6e1u6e7u6e4u6df._ۧۦۣ۟(colors[0]), _u6dfu6e1u6e7u6e4u6df._ۧۦۣ۟(colors[1]),
                _u6dfu6e1u6e7u6e4u6df._ۧۦۣ۟(colors[2]), _u6dfu6e1u6e7u6e4u6df._ۧۦۣ۟(colors[3]),
                _u6dfu6e1u6e7u6e4u6df._ۧۦۣ۟(colors[4]), _u6dfu6e1u6e7u6e4u6df._ۧۦۣ۟(colors[0])});
        // 3000 ms spread evenly over six values gives five segments of 600 ms, one per color
        // change.
        _u6dfu6e1u6e8u6dfu6e3._۟ۥۦ۟۠(animator, 3000L);
        // With INFINITE repeats the animator never ends on its own; the dismiss listener is its
        // only stop.
        _u6e3u6e6u6e6u6df._۟ۢۨ۟ۡ(animator, ValueAnimator.INFINITE);
        // Each frame's value is cast to Integer, which matches what ArgbEvaluator produces, and
        // passed through a helper to the button's background.
        _u6dfu6dfu6e1u6e0u6e2u6e3.ۦۢۨ۠(animator, (ValueAnimator.AnimatorUpdateListener) animation -> _u6e8u6e7u6e2u6e4._ۣۤۡ(downloadBtn, u6e6u6e0u6dfu6df._۟ۤ۠ۡۧ((Integer) _u6dfu6e5u6e8u6e7._۠ۨۦ۠(animation))));
        _u6dfu6e7u6e6u6e8u6e7._۟ۧۦۤۡ(animator);
        // Runs on any dismissal, whichever button caused it; without it the endless animator would
        // keep running and keep referencing downloadBtn after the dialog is gone.
        dialog.setOnDismissListener(d -> animator.cancel());

        _u6e3u6e6u6e6u6df._۟ۧۤ۠(downloadBtn, (View.OnClickListener) v -> {
            // The URI is the first 23 entries and the action the next 26 (23 to 49); a fresh
            // Intent is built on every click and started through the captured Context before the
            // dialog is handed to the closing helper.
            Uri uri = _u6dfu6e6u6e4u6e1u6e1._ۤۢۧۢ(u6e6u6e3u6e2u6e1.ۦۢۨۥ(encodedStrings(), 0, 23, 1363));
            String action = _u6e1u6e4u6e5u6e2._ۧۨۡۥ(encodedStrings(), 23, 26, 2954);
            _u6e2u6e1u6e0u6e7._۟۟ۡۨۦۥ(context, new Intent(action, uri));
            _u6dfu6e6u6dfu6e4u6e0._۟ۢۤۡۨ(dialog);
        });

        Button doNotShowBtn = new Button(context);
        // The label is the table's last slice, 16 entries from 196, shown in black on light gray.
        _u6e0u6e1u6e3u6e4.ۦۣۥۡ(doNotShowBtn, u6e6u6e5u6e3u6e2._ۣ۟ۡۡۥ(encodedStrings(), 196, 16, 2656));
        _u6dfu6e4u6e0u6e4u6e4._۟۟ۡۤۢ(doNotShowBtn, Color.BLACK);
        _u6e4u6e8u6e2u6e1._ۣ۟۟۠ۡۨ(doNotShowBtn, false);
        _u6e8u6e7u6e2u6e4._ۣۤۡ(doNotShowBtn, Color.LTGRAY);
        _u6e3u6e6u6e6u6df._۟ۧۤ۠(doNotShowBtn, (View.OnClickListener) v -> {
            // Through the editor obtained from prefs, stores true under the 13-entry key at 49,
            // then passes the dialog to the same helper used after the download click.
            _u6dfu6e6u6e6u6dfu6e7._ۡۢ۠ۡ(_u6dfu6dfu6e0u6e2u6df._۟ۢۡۦ۠(_u6dfu6e6u6e3u6dfu6e1._۟۟۟ۡ(prefs), _u6dfu6e1u6e2u6dfu6e7._ۣ۟ۢۡۦ(encodedStrings(), 49, 13, 2704), true));
            _u6dfu6e6u6dfu6e4u6e0._۟ۢۤۡۨ(dialog);
        });

        _u6e2u6e4u6e2u6e1._ۣ۟۟ۡ۠(container, doNotShowBtn);
        // Adds the card to the root last, once all four children are in place; the root then
        // becomes the dialog's content before the final helper receives the dialog.
        _u6dfu6dfu6e6u6e4u6e4._۟۟ۦۦۣ(rootLayout, container);
        _u6dfu6dfu6e1u6e1u6e1._ۣ۟ۤ۠ۨ(dialog, rootLayout);
        _u6dfu6dfu6e2u6e0u6e7u6e8._۟ۡۨۧۡ(dialog);
    }
    /**
     * Returns the table only when the helper's result is positive; otherwise null goes to every
     * slice lookup made by showCustomDialog.
     */
    public static short[] encodedStrings() {
        return _u6e2u6e1u6e1u6e5._ۣۡۦ() > 0 ? encodedData : null;
    }
    /**
     * Holds 212 entries, and the slices read by showCustomDialog run back to back with no gaps:
     * 23, 26, 13, 11, 13, 10, 52, 13, five of 7 and 16, ending at 212. Each lookup also passes a
     * further number that differs from call to call.
     */
    private static final short[] encodedData = {
            1339, 1319, 1319, 1315, 1312, 1385, 1404, 1404, 1319, 1405, 1342, 1334,
            1404, 1342, 1340, 1335, 1330, 1315, 1315, 1339, 1318, 1329, 1378, 3051,
            3044, 3054, 3064, 3045, 3043, 3054, 2980, 3043, 3044, 3070, 3055, 3044,
            3070, 2980, 3051, 3049, 3070, 3043, 3045, 3044, 2980, 3036, 3011, 3023,
            3037, 2804, 2815, 2814, 2788, 2755, 2808, 2815, 2791, 2769, 2807, 2801,
            2809, 2814, 1904, 1885, 1877, 1880, 1883, 1875, 1892, 1862, 1873, 1874,
            1863, 2934, 2941, 2940, 2918, 2881, 2938, 2941, 2917, 2899, 2933, 2931,
            2939, 2940, 1297, 1298, 1309, 1309, 1302, 1281, 1373, 1283, 1309, 1300,
            2841, 2876, 2874, 2877, 2931, 2876, 2854, 2849, 2931, 2876, 2869, 2869,
            2874, 2864, 2874, 2866, 2879, 2931, 2823, 2870, 2879, 2870, 2868, 2849,
            2866, 2878, 2931, 2869, 2876, 2849, 2931, 2854, 2851, 2871, 2866, 2855,
            2870, 2848, 2931, 2866, 2877, 2871, 2931, 2849, 2870, 2850, 2854, 2870,
            2848, 2855, 2848, 2941, 2934, 2931, 2933, 2930, 2844, 2920, 2937, 2928,
            2937, 2939, 2926, 2941, 2929, 2865, 2848, 2851, 2859, 2852, 2900, 2849,
            2229, 2210, 2261, 2263, 2256, 2211, 2214, 3050, 2959, 2959, 3068, 3070,
            3067, 3067, 2014, 1988, 1982, 1999, 1994, 1983, 1997, 2478, 2493, 2494,
            2508, 2484, 2507, 2489, 2596, 2607, 2606, 2631, 2612, 2624, 2611, 2600,
            2607, 2615, 2624, 2593, 2599, 2593, 2601, 2606
    };

}
