/*
 * Orders AppInfo entries by delegating to SplitTunneling.compareAppNames; both arguments are cast,
 * so anything else throws ClassCastException.
 */
package unnamed;

import com.zenmevio.freefire.models.AppInfo;
import com.zenmevio.freefire.screens.SplitTunneling;

import java.util.Comparator;

public final class AppInfoComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        AppInfo appInfo = (AppInfo) first;
        AppInfo appInfo2 = (AppInfo) second;
        return SplitTunneling.compareAppNames(appInfo, appInfo2);
    }
}
