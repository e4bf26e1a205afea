/*
 * SavedStateProvider that, whenever the registry asks for saved state, returns the Bundle built by
 * SavedStateHandle.for__2 from the stored handle.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateHandleProvider implements SavedStateRegistry.SavedStateProvider {
    public final SavedStateHandle savedStateHandle;

    public SavedStateHandleProvider(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle;
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // A new Bundle is requested on each saveState call; nothing is cached here.
        bundle = SavedStateHandle.for__2(savedStateHandle);
        return bundle;
    }
}
