/*
 * Marks a MediaStore URI so that opening it returns the original, unredacted media content.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public abstract class MediaStoreUriHelper {
    public static Uri requireOriginal(Uri uri) {
        return MediaStore.setRequireOriginal(uri);
    }
}
