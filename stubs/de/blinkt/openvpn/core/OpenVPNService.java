package de.blinkt.openvpn.core;

import android.net.VpnService;

/**
 * Stands in for ics-openvpn's OpenVPNService, which no Maven repository serves. This build carries
 * no OpenVPN engine, so no OpenVPN tunnel is ever up and its status stays empty.
 */
public class OpenVPNService extends VpnService {
    private static String status = "";

    /** The last status the tunnel reported; empty while none is up. */
    public static String getStatus() {
        return status;
    }
}
