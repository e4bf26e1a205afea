/*
 * Store for an access token, with a validity check, a reset and listener subscriptions.
 */
package unified.vpn.sdk;

public interface TokenRepository {
    String getAccessToken();

    void store(String token);

    boolean isValid();

    void reset();

    ObservableSubscription listen(ObservableListener listener);
}
