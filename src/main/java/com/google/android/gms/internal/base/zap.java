package com.google.android.gms.internal.base;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Combine for__2 into PendingIntent flags; below API 31 it adds no bits.
 */
public abstract class zap {
  /**
   * Platform dependent value for {@code PendingIntent#FLAG_MUTABLE}. Before Android S (31) the flag
   * is not defined, so {@code 0} is used instead.
   */
  public static final int for__2 = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
}
