/*
 * Callback that receives a tracking subject together with a Bundle of extra values.
 */
package unified.vpn.sdk;

import android.os.Bundle;

public interface SdkTrackerDelegate {
    void track(String subject, Bundle arg);
}
