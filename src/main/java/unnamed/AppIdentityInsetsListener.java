/*
 * Stateless window-insets listener: each dispatch goes, with its view, to
 * AppIdentityActivity.applySystemBarInsets, whose returned insets become this listener's result.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AppIdentityInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return com.zenmevio.freefire.screens.AppIdentityActivity.applySystemBarInsets(view, windowInsets);
    }
}
