/*
 * Shuts an executor down and waits for termination; the common ForkJoinPool is never shut down
 * here.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdownHelper {
  public static void shutdownAndAwait(final ExecutorService exec) {
    if (exec != ForkJoinPool.commonPool()) {
      boolean interrupted = false;
      if (!exec.isTerminated()) {
        exec.shutdown();
        boolean normal = false;
        while (!normal) {
          try {
            // Waits in one-day slices until termination; the first interrupt escalates to
            // shutdownNow, then waiting continues.
            normal = exec.awaitTermination(1, TimeUnit.DAYS);
          }
          catch (final InterruptedException e) {
            if (!interrupted) {
              exec.shutdownNow();
              interrupted = true;
            }
          }
        }
        if (interrupted) {
          // The interrupt swallowed above is restored so callers still see it.
          Thread.currentThread().interrupt();
        }
      }
    }
  }
}
