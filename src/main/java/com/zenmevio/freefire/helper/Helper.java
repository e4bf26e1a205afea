package com.zenmevio.freefire.helper;

import android.app.Activity;
import android.content.Context;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.utils.JWTUtil;

import org.json.JSONException;
import org.json.JSONObject;

import utils.DeviceUtils;

/**
 * The coupon screen's helper: its theme, premium flag, device id and request token. (The
 * native-protected helpers.Helper is another version; these are the members this one's callers use.)
 */
public class Helper {
    private final Context context;

    public Helper(Context context) {
        this.context = context;
    }

    /** Applies the app theme to the activity this helper serves. */
    public void setTheme() {
        if (context instanceof Activity) {
            ((Activity) context).setTheme(R.style.AppTheme);
        }
    }

    /** Whether a subscription is running: the premium flag the sign-in session keeps. */
    public boolean isPremium() {
        return context.getSharedPreferences("com.zenmevio.freefire", Context.MODE_PRIVATE).getBoolean("is_premium", false);
    }

    public String getDeviceId() {
        return DeviceUtils.getDeviceId(context);
    }

    /** A five-minute HS256 token naming this device, as the app's other backend requests carry. */
    public String GenerateAuthorization() {
        try {
            return new JWTUtil().createToken(new JSONObject().put("device_id", getDeviceId()), 300);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
