// Stand-in for the native performance-test module (Ptm) of the Hydra library: it records the
// test that runs; no traffic is measured.
package unified.vpn.sdk;

public final class Ptm {
    private static String running;

    private Ptm() {}

    public static synchronized void startPtm(String vpnIp, String protocols) { running = vpnIp + " " + protocols; }

    public static synchronized void abortPtm() { running = null; }
}
