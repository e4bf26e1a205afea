/*
 * Executor factory whose pools have exactly one thread: for__2 ignores the requested count, and
 * new__2 ignores maxPendingTasks and queues tasks without bound.
 */
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class zas implements zaq {

    public zas(zar accessTag) {}

    @Override
    public final ExecutorService for__2(
            ThreadFactory threadFactory, int potentialThreadCount) {
        return new__2(1, threadFactory, 1);
    }

    public final ExecutorService new__2(
            int minimumSize, ThreadFactory threadFactory, int maxPendingTasks) {
        // Fixed size pool whose core threads may time out when idle.
        ThreadPoolExecutor threadPoolExecutor =
                new ThreadPoolExecutor(
                        minimumSize /* corePoolSize */,
                        minimumSize /* maximumPoolSize */,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory);

        // The single thread exits after 60 idle seconds and is recreated for the next task, so an
        // unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        // The wrapper hides the ThreadPoolExecutor, so callers cannot resize or reconfigure it.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
