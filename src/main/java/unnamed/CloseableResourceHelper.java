/*
 * Releases a resource of any of several kinds by choosing the release call that fits its runtime
 * type, and rethrows failures unchecked.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public abstract class CloseableResourceHelper {
  public static void closeResource(Object closeableObject)
      throws IOException {
    try {
      // AutoCloseable is tested first, so a type that is also one of the later types is closed
      // rather than shut down or recycled.
      if (closeableObject instanceof AutoCloseable) {
        ((AutoCloseable) closeableObject).close();
      }
      else if (closeableObject instanceof ExecutorService) {
        ExecutorShutdownHelper.shutdownAndAwait((ExecutorService) closeableObject);
      }
      else if (closeableObject instanceof TypedArray) {
        ((TypedArray) closeableObject).recycle();
      }
      else if (closeableObject instanceof MediaMetadataRetriever) {
        ((MediaMetadataRetriever) closeableObject).release();
      }
      else if (closeableObject instanceof MediaDrm) {
        ((MediaDrm) closeableObject).release();
      }
      else {
        // Any other type, including null, falls through to here and is rejected with
        // IllegalArgumentException.
        IllegalArgumentThrower.throwIllegalArgument(closeableObject);
      }
    } catch (Throwable thrown) {
      // Checked exceptions such as IOException leave unwrapped through rethrow's generic cast.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
