/*
 * Firebase Provider whose get always returns the shared immutable empty set from Collections.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider {
    @Override
    public final Object get() {
        Set emptySet;
        emptySet = Collections.EMPTY_SET;
        return emptySet;
    }
}
