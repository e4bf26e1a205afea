/*
 * Supplier that reads the maximum fling velocity, in pixels per second scaled for display density,
 * from the stored ViewConfiguration on each get call and boxes it as Integer.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class ViewFlingVelocitySupplier implements Supplier {
    public final ViewConfiguration viewConfiguration;

    public ViewFlingVelocitySupplier(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final Object get() {
        int data;
        ViewConfiguration viewConfiguration = this.viewConfiguration;
        data = viewConfiguration.getScaledMaximumFlingVelocity();
        Integer valueOf = Integer.valueOf(data);
        return valueOf;
    }
}
