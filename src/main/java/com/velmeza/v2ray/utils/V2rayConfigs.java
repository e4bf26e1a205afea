package com.velmeza.v2ray.utils;

import com.velmeza.v2ray.model.V2rayConfigModel;

/**
 * Static fields hold one process-wide copy, so a change here is seen by every reader in the same
 * process.
 */
public abstract class V2rayConfigs {

    //To indicate what is the current state of the connectivity
    public static V2rayConstants.CONNECTION_STATES connectionState = V2rayConstants.CONNECTION_STATES.DISCONNECTED;
    //To indicate what is the current mode of the service
    public static V2rayConstants.SERVICE_MODES serviceMode = V2rayConstants.SERVICE_MODES.VPN_MODE;
    public static V2rayConfigModel config = new V2rayConfigModel();
    public static boolean loggingEnabled = true;
    public static int retryCount = 3;
    public static long timeoutMillis = 3000;
}
