/*
 * Watches activity lifecycle events for one zzbe form loader, tied to one activity. When a new
 * activity is created while the loader has a form window and super__2 is set, the watcher moves
 * the window to that activity. It also replaces the registered watcher with one for the new
 * activity and shows the window again. When its own activity is destroyed, a configuration change
 * only dismisses the window; any other case fails the loader.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

final class zzbb implements Application.ActivityLifecycleCallbacks {
  public final zzbe default_;
  public final Activity final__2;

  public zzbb(zzbe host, Activity activity) {
    this.default_ = Objects.requireNonNull(host);
    this.final__2 = activity;
  }

  public static void for__2(zzbb watcher) {
    watcher.new__2();
  }

  public final void new__2() {
    // Unregisters through the Application that zzbe.for__2 returns, so this watcher stops getting
    // callbacks after this call.
    zzbe.for__2(default_).unregisterActivityLifecycleCallbacks(this);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    zzbe main = this.default_;
    // Acts only when a window exists and super__2 is true, which zzbq.try__2 sets for pre-built
    // forms.
    if (zzbe.new__2(main) == null || (!main.super__2)) {
      return;
    }
    zzbe.new__2(main).setOwnerActivity(activity);
    if (zzbe.case__2(main) != null) {
      zzbe.case__2(main).for__2(activity);
    }
    zzbb currentWatcher =
        (zzbb) zzbe.else__2(main).getAndSet(null);
    if (currentWatcher != null) {
      currentWatcher.new__2();
      zzbb newWatcher = new zzbb(main, activity);
      zzbe.for__2(main).registerActivityLifecycleCallbacks(newWatcher);
      zzbe.else__2(main).set(newWatcher);
    }
    if (zzbe.new__2(main) != null) {
      zzbe.new__2(main).show();
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // The destruction of any other activity is ignored.
    if (activity == this.final__2) {
      // On a configuration change of a pre-built form, only the window is dismissed so the loader
      // survives; otherwise break_ fails it with code 3.
      if (activity.isChangingConfigurations()) {
        zzbe main = this.default_;
        if (main.super__2 && zzbe.new__2(main) != null) {
          zzbe.new__2(main).dismiss();
          return;
        }
      }
      this.default_.break_(
          new zzg(
              3, "Activity is destroyed."));
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityStarted(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}
}
