package unnamed;

import com.google.firebase.FirebaseAppLifecycleListener;

/**
 * Declares no members of its own; only the interface type is supplied.
 */
public final class FirebaseLifecycleListener implements FirebaseAppLifecycleListener {}
