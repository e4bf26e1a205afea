// Stand-in for the Hydra native library's JNI class (libhydra.so, reached through HydraApi): the
// tunnel is a device, so this keeps the calls' state in memory: the running config and rules, the
// network type, and the error and info codes. It carries no traffic.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public final class AFHydra {
    private static String config;
    private static String rules;
    private static int networkType;
    private static int error;
    private static int scanned;
    private static int sessionScanned;
    private static final StringBuilder log = new StringBuilder();

    private AFHydra() {}

    public static synchronized boolean start(HydraHeaderListener listener, String cfg, boolean mobileDetection,
            boolean wifiDetection, boolean logConnectionCrash, String reportPath, String reportFile) {
        if (config != null || cfg == null || cfg.isEmpty()) {
            error = -1;
            return false;
        }
        config = cfg;
        error = 0;
        sessionScanned = 0;
        log.append("start\n");
        return true;
    }

    public static synchronized int stop() {
        int code = config == null ? -1 : 0;
        config = null;
        log.append("stop\n");
        return code;
    }

    public static synchronized void crash() {
        config = null;
        error = -2;
        log.append("crash\n");
    }

    public static synchronized int error() { return error; }

    /** 1 while a config runs, else 0. */
    public static synchronized int info() { return config == null ? 0 : 1; }

    public static synchronized List<HydraConnInfo> getConnectionInfo(int timeOutMs) { return new ArrayList<>(); }

    public static synchronized String getConnectionLog() { return log.toString(); }

    public static synchronized void updateNetwork(int type) { networkType = type; }

    public static synchronized void updateRules(String newRules) { rules = newRules; }

    public static synchronized int getTotalScannedConnections() { return scanned; }

    public static synchronized int getTotalScannedConnectionsFile(String file) { return scanned; }

    public static synchronized int getCurrentScannedConnections() { return sessionScanned; }

    public static synchronized void resetScannedConnections() { scanned = 0; sessionScanned = 0; }

    public static String getVersion() { return "stand-in"; }
}
