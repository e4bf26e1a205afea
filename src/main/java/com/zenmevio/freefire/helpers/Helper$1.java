/*
 * Captures the generic type ArrayList<AppInfo> in a TypeToken subclass so Gson can rebuild lists
 * of AppInfo at runtime.
 */
package com.zenmevio.freefire.helpers;

import com.google.gson.reflect.TypeToken;
import com.zenmevio.freefire.models.AppInfo;

import java.util.ArrayList;

class Helper$1 extends TypeToken<ArrayList<AppInfo>> {
    final Helper helper;

    public Helper$1(Helper helper) {
        super();
        this.helper = helper;
    }
}
