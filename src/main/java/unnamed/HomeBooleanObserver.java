/*
 * LiveData observer bound to one view: each emitted value is cast to Boolean and given, with that
 * view, to Home.setViewHidden.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zenmevio.freefire.fragments.Home;

public final class HomeBooleanObserver implements Observer {

    public final View view;

    public HomeBooleanObserver(View view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object object) {
        Home.setViewHidden(view, (Boolean) object);
    }
}
