/*
 * Drives the unified.vpn.sdk classes against a local VpnBackendServer. init points the SDK's IP
 * lookup and probe at that server, starts the SDK through its content provider and builds the
 * client for the carrier. Each test asks for one answer through a Callback that stores either the
 * value or the VpnException in an AtomicReference. await then runs the main looper until that
 * reference is filled. The tests cover the idle state after init, anonymous login, the Hydra
 * location list, and a login against a server that has already closed.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import backend.VpnBackendServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK as HydraVpnManager drives it: started by its manifest provider, a client built from the
 * backend URL and carrier id, then state, anonymous login and Hydra locations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HydraSdkTest {
    /**
     * The same carrier id goes to each server and to ClientInfo. The server echoes it as the
     * subscriber's carrier_id on login.
     */
    private static final String CARRIER = "carrier_1";

    /**
     * The started SDK is static; left in place, a later test's MainApplication.onCreate would init
     * HydraVpnManager with its default (non-local) backend URL instead of failing before any call.
     */
    @After
    public void tearDown() {
        SdkInitProvider.global = null;
    }

    /** HydraVpnManager.init's SDK calls, after the provider has started the SDK. */
    private static UnifiedSdk init(String baseUrl) {
        // These static fields are set before the provider and the client. The /ip and /probe paths
        // are ones that VpnBackendServer answers.
        IpInfoFetcher.url = baseUrl + "/ip";
        SdkConnectionProbe.source = baseUrl + "/probe";
        // The authority string must be the one the provider is registered under.
        // setupContentProvider creates the provider and runs its onCreate, which fills the static
        // state that tearDown clears.
        Robolectric.setupContentProvider(UnifiedSdkInitProvider.class, "com.zenmevio.freefire.unified.sdk.init");
        ClientInfo client = ClientInfo.newBuilder().addUrl(baseUrl).carrierId(CARRIER).build();
        List<TransportConfig> transports = new ArrayList<>();
        transports.add(HydraTransportConfig.create());
        UnifiedSdk.update(transports, CompletableCallback.EMPTY);
        UnifiedSdk sdk = UnifiedSdk.getInstance(client, UnifiedSdkConfig.newBuilder().build());
        UnifiedSdk.update(SdkNotificationConfig.newBuilder().title("VPN").channelId("com.zenmevio.freefire").build());
        UnifiedSdk.setLoggingLevel(Log.VERBOSE);
        return sdk;
    }

    /** Runs the main looper, where the SDK answers by default, until the callback has answered. */
    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        // Polls for at most 30 seconds, running posted main-looper work each pass with a 10 ms
        // pause. On timeout it returns null, so the caller's cast passes and the next call or
        // assertion fails instead.
        long end = System.currentTimeMillis() + 30_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    /**
     * Success and failure share one reference, so callers tell them apart by type. A VpnException
     * stored there makes the cast to User or AvailableLocations throw ClassCastException.
     */
    private static <T> Callback<T> into(AtomicReference<Object> result) {
        return new Callback<T>() {
            @Override public void success(T value) { result.set(value); }
            @Override public void failure(VpnException e) { result.set(e); }
        };
    }

    @Test
    public void initLeavesTheVpnIdle() throws Exception {
        // try-with-resources stops the server's HTTP listener when the test ends.
        try (VpnBackendServer server = new VpnBackendServer(CARRIER)) {
            init(server.baseUrl());
            AtomicReference<Object> state = new AtomicReference<>();
            UnifiedSdk.getVpnState(into(state));
            assertEquals(VpnState.IDLE, await(state));
        }
    }

    @Test
    public void anonymousLoginGivesAToken() throws Exception {
        try (VpnBackendServer server = new VpnBackendServer(CARRIER)) {
            UnifiedSdk sdk = init(server.baseUrl());
            AtomicReference<Object> user = new AtomicReference<>();
            // The server accepts only auth_method anonymous with a non-empty device_id. It answers
            // with a new token of 32 hex characters built from 16 random bytes.
            sdk.getBackend().login(AuthMethod.anonymous(), into(user));
            String token = ((User) await(user)).getAccessToken();
            assertFalse(token.isEmpty());
            // The backend keeps the token it received, so later requests can send it.
            assertEquals(token, sdk.getBackend().getAccessToken());
            // One device id logged in, so the server holds one subscriber entry.
            assertEquals(1, server.userCount());
        }
    }

    /** As HydraVpnManager.loadServers: log in, then ask for the Hydra locations. */
    @Test
    public void hydraLocationsAfterLogin() throws Exception {
        try (VpnBackendServer server = new VpnBackendServer(CARRIER)) {
            // Three locations over two protocol types. The expected count of 2 relies on the
            // request for HYDRA_TCP arriving with type hydra-tcp, which the server uses as its
            // filter. The server keeps locations in insertion order.
            server.addLocation("US-California", "hydra-tcp", "US");
            server.addLocation("de", "hydra-tcp", "DE");
            server.addLocation("fr", "openvpn-tcp", "FR");
            UnifiedSdk sdk = init(server.baseUrl());
            AtomicReference<Object> user = new AtomicReference<>();
            sdk.getBackend().login(AuthMethod.anonymous(), into(user));
            // Login has to finish first, because /user/locations answers 401 to a token the server
            // has not issued.
            await(user);

            AtomicReference<Object> answer = new AtomicReference<>();
            sdk.getBackend().locations(ConnectionType.HYDRA_TCP, into(answer));
            List<Location> locations = ((AvailableLocations) await(answer)).getLocations();
            assertEquals(2, locations.size());
            assertEquals("US-California", locations.get(0).getName());
            // The country comes from the server's labels.country, which is "DE" for the location
            // named "de". The name is returned unchanged.
            assertEquals("DE", locations.get(1).getCountry());
        }
    }

    @Test
    public void backendDownFailsTheLogin() throws Exception {
        String url;
        // The server is closed as soon as its URL is read, so nothing listens on that port when
        // login runs. The failure must arrive through the callback as a VpnException.
        try (VpnBackendServer server = new VpnBackendServer(CARRIER)) {
            url = server.baseUrl();
        }
        AtomicReference<Object> answer = new AtomicReference<>();
        init(url).getBackend().login(AuthMethod.anonymous(), into(answer));
        assertTrue(String.valueOf(answer.get()), await(answer) instanceof VpnException);
    }
}
