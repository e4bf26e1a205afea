/*
 * Exception that keeps an int code beside its message; for__2 turns the two into a FormError.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public final class zzg extends Exception {
    public final int final__2;

    public zzg(int i, String str) {
        super(str);
        this.final__2 = i;
    }

    public final FormError for__2() {
        if (getCause() == null) {
            String message = super.getMessage();
        } else {
            String message2 = super.getMessage();
            getCause();
        }
        return new FormError(this.final__2, super.getMessage());
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return super.getMessage();
    }

    /**
     * Works like the two-argument constructor but also keeps th as the cause, which getCause()
     * then returns.
     */
    public zzg(int i, String str, Throwable th) {
        super(str, th);
        this.final__2 = i;
    }
}
