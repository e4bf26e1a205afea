package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/** Creates executor services from a thread factory. */
public interface zaq {

    /** Returns a new instance of an ExecutorService */
    ExecutorService for__2(ThreadFactory threadFactory, int size);
}
