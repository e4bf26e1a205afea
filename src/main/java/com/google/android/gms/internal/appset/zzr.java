/*
 * Wraps two app set ID clients. Each request goes first to for__2, and its task is continued so
 * that certain failures become a second request to new__2 or a task failed with a readable
 * message. Successful tasks, cancelled tasks and all other failures, including failures that are
 * not an ApiException, are returned unchanged.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * An AppSetIdClient that asks a first client for the app set ID and falls back to a second client
 * for some error codes.
 */
public final class zzr implements AppSetIdClient {
    /**
     * Primary client, built from the context and the shared GoogleApiAvailabilityLight instance;
     * every request starts here.
     */
    public final AppSetIdClient for__2;
    /**
     * Fallback client, called only when the primary fails with status 43001, 43002, 43003 or 17.
     */
    public final AppSetIdClient new__2;

    public zzr(Context context) {
        final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        this.for__2 = new zzp(context, availability);
        this.new__2 = zzl.case__2(context);
    }

    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return for__2
                .getAppSetIdInfo()
                .continueWithTask(
                        task -> {
                            // A failed, not cancelled request is retried with the fallback client or
                            // turned into a readable error for these status codes.
                            if (!task.isSuccessful() && !task.isCanceled()) {
                                Exception exception = task.getException();
                                if (exception instanceof ApiException) {
                                    final int statusCode = ((ApiException) exception).getStatusCode();
                                    if (statusCode == 43001
                                            || statusCode == 43002
                                            || statusCode == 43003
                                            || statusCode == 17) {
                                        // The fallback's task replaces the primary's whether it
                                        // succeeds or fails, and its errors are not mapped again.
                                        return new__2.getAppSetIdInfo();
                                    } else if (statusCode == 43000) {
                                        // For statuses 43000 and 15 the ApiException is replaced
                                        // by a plain Exception, so callers lose the status code
                                        // and see only the message.
                                        return Tasks.forException(
                                                new Exception(
                                                        "Failed to get app set ID due to an internal error. Please try again later."));
                                    } else if (statusCode == 15) {
                                        return Tasks.forException(
                                                new Exception(
                                                        "The operation to get app set ID timed out. Please try again later."));
                                    }
                                }
                            }
                            // Reached on success, on cancellation and for any unmatched failure,
                            // which is passed on with its original exception.
                            return task;
                        });
    }
}
