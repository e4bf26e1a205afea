package unnamed;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;

/**
 * Does nothing when the app is deleted.
 */
public final class FirebaseLifecycleListener implements FirebaseAppLifecycleListener {
    @Override
    public void onDeleted(String name, FirebaseOptions options) {
    }
}
