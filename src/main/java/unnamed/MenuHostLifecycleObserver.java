/*
 * Lifecycle observer capturing a menu host helper, a target lifecycle state and a menu provider;
 * every lifecycle event, with its owner, is passed together with all three to
 * MenuHostHelper.for__2.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuHostLifecycleObserver implements LifecycleEventObserver {

    public final MenuHostHelper menuHostHelper;
    /**
     * Fixed at construction and handed on unchanged with every event.
     */
    public final Lifecycle.State state;
    public final MenuProvider menuProvider;

    public MenuHostLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHostHelper = menuHostHelper;
        this.state = state;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper.for__2(menuHostHelper, state, menuProvider, lifecycleOwner, event);
    }
}
