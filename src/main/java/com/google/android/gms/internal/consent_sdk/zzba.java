package com.google.android.gms.internal.consent_sdk;

/** It will execute when the web view has timed out. */
public final class zzba implements Runnable {
  /** Host Form loader instance. **/
  public final zzbe final__2;

  public zzba(zzbe owner) {
    this.final__2 = owner;
  }

  @Override
  public final void run() {
    // Error code 4 is what the host loader receives when the web view times out.
    zzg timeout =
        new zzg(4,
        "Web view timed out.");
    final__2.class_(timeout);
  }
}
