package unified.vpn.sdk;

/**
 * Each url taken from provide should be reported back through success or failure.
 */
public interface UrlRotator {
    /**
     * Provide a server where we can connect to.
     *
     * @return server url
     */
    String provide();

    /**
     * Report about successful attempt.
     *
     * @param url used server url
     * @param arg any extra argument
     */
    void success(String url, Object arg);

    /**
     * Register a fail for current attempt.
     *
     * @param url   used server url
     * @param error error occurred during request
     */
    void failure(String url, VpnException error);

    int size();
}
