/*
 * Creates a RouteDiscoveryPreference.Builder from a list of preferred route feature strings and
 * the active-scan flag, passed unchanged.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.List;

public abstract class RouteDiscoveryPreferenceBuilderFactory {
    public static RouteDiscoveryPreference.Builder createBuilder(List<String> paramList, boolean paramBoolean) {
        return new RouteDiscoveryPreference.Builder(paramList, paramBoolean);
    }
}
