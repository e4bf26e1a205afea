/*
 * Immutable holder for a device id, a carrier id and an access token, all set once in the
 * constructor and exposed through getters.
 */
package unified.vpn.sdk;

public class SdkInfo {

    private final String deviceId;
    private final String carrierId;
    private final String accessToken;

    public SdkInfo(String deviceId, String carrierId, String accessToken) {
        this.deviceId = deviceId;
        this.carrierId = carrierId;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        // The output includes all three values, the access token among them, each wrapped in
        // single quotes.
        return "SdkInfo{" +
                "deviceId='" + deviceId + '\'' +
                "carrierId='" + carrierId + '\'' +
                "accessToken='" + accessToken + '\'' +
                '}';
    }
}
