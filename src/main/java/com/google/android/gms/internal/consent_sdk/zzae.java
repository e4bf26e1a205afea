/*
 * Holds one shared zzaf instance, created when the class is initialized.
 */
package com.google.android.gms.internal.consent_sdk;

abstract class zzae {
  public static final zzaf for__2 = new zzaf();
}
