/*
 * Runnable that parses an action name and a JSON parameter string, then offers the lowercased
 * action and the parsed object to each zzd in array order. Each handler runs on the Executor
 * returned by its own zza, and run blocks until that handler's result arrives. The loop stops at
 * the first handler that returns true, or when the thread is interrupted. An empty action, or
 * parameters that are not valid JSON, end the run before any handler is called.
 */
package com.google.android.gms.internal.consent_sdk;

import android.text.TextUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzc
implements Runnable {
    public final String final__2;
    public final String default_;
    public final zzd[] private_;

    public zzc(String action, String params, zzd[] handlers) {
        this.final__2 = action;
        this.default_ = params;
        this.private_ = handlers;
    }

    @Override
    public final void run() {
        String action = this.final__2;
        if (TextUtils.isEmpty(action)) {
            return;
        }
        String rawParams = this.default_;
        // Locale.ROOT gives the same lowercase result in every device locale; for example "Write"
        // becomes "write".
        String lowerAction = action.toLowerCase(Locale.ROOT);
        JSONObject params;
        // Null or empty parameters become an empty object, so every handler receives a non-null
        // JSONObject.
        if (TextUtils.isEmpty(rawParams)) {
            params = new JSONObject();
        } else {
            try {
                params = new JSONObject(rawParams);
            }
            catch (JSONException jsonException) {
                return;
            }
        }
        zzd[] handlers = this.private_;
        params.toString();
        // Stops at the first handler that reports the action as handled.
        for (int i = 0; i < handlers.length; ++i) {
            zzd handler = handlers[i];
            JSONObject handlerParams = params;
            FutureTask<Boolean> futureTask = new FutureTask<>(() -> handler.zzb(lowerAction, handlerParams));
            handler.zza().execute(futureTask);
            try {
                if (futureTask.get()) {
                    break;
                }
            }
            catch (ExecutionException executionException) {
                // A handler that throws is treated like one that returned false, and the loop goes
                // on to the next handler.
                executionException.getCause();
            }
            catch (InterruptedException interruptedException) {
                // Restoring the interrupt flag lets the caller still see the interruption after
                // the loop stops.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }
}
