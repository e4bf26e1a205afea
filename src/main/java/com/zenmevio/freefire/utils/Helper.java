/*
 * Provides a flag image for a server name and a connectivity check. getFlagDrawable first tries
 * two bundled game images by substring match, then asks FlagKit, then falls back to the launcher
 * icon. isNetworkAvailable inspects the transports of the active network.
 */
package com.zenmevio.freefire.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.content.res.ResourcesCompat;

import com.murgupluoglu.flagkit.FlagKit;
import com.zenmevio.freefire.R;

import java.util.Locale;

public class Helper {

    private final Context context;

    public Helper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Drawable getFlagDrawable(String countryName, Context context) {
        // Locale.US keeps lower-casing independent of the device language. Matching is by
        // substring, so "BGMI India" gets the bgmi image before the Free Fire check runs.
        if (countryName != null && countryName.toLowerCase(Locale.US).contains("bgmi")) {
            try {
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.bgmi, null);
            } catch (Exception ignored) {
            }
        }

        if (countryName != null) {
            String lower = countryName.toLowerCase(Locale.US);
            if (lower.contains("free fire") || lower.contains("freefire")) {
                // If loading the bundled image throws, control falls through to the FlagKit
                // lookup.
                try {
                    return ResourcesCompat.getDrawable(context.getResources(), R.drawable.freefire, null);
                } catch (Exception ignored) {
                }
            }
        }

        // Whatever FlagKit returns for the name is used; only a null result triggers the launcher
        // icon fallback.
        Drawable flag = FlagKit.INSTANCE.getDrawable(context, countryName);

        if (flag == null) {
            flag = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_launcher, null);
        }

        return flag;
    }

    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            Network n = cm.getActiveNetwork();
            if (n == null) return false;
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(n);
            // Accepts only Wi-Fi, cellular or Ethernet transports, so a network reporting only
            // TRANSPORT_BLUETOOTH returns false. Validation is not checked, so a connected network
            // without internet access still counts.
            return capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            );
        } catch (Exception e) {
            // Any exception, such as a SecurityException when the network-state permission is
            // missing, is reported as no network.
            return false;
        }
    }
}
