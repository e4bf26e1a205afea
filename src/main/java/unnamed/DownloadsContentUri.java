/*
 * Returns the MediaStore content URI for the Downloads collection on external storage.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public abstract class DownloadsContentUri {

    public static Uri downloadsContentUri() {
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }
}
