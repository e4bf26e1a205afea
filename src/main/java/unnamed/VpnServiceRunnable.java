/*
 * Runnable bound to one V2rayVPNService; running it calls V2rayVPNService.runTask with that
 * service, so the task can be queued or posted.
 */
package unnamed;

import com.velmeza.v2ray.services.V2rayVPNService;

public final class VpnServiceRunnable implements Runnable {
    public final V2rayVPNService v2rayVPNService;

    public VpnServiceRunnable(V2rayVPNService v2rayVPNService) {
        this.v2rayVPNService = v2rayVPNService;
    }

    @Override
    public final void run() {
        V2rayVPNService.runTask(v2rayVPNService);
    }
}
