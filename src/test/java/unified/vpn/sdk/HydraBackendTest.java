package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import backend.VpnBackendServer;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** HydraVpnManager's login and locations calls, through the SDK's backend and network layer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HydraBackendTest {
    private static final String CARRIER = "test_carrier";

    /** The backend chain UnifiedSdkConcrete builds for a client, pointed at baseUrl. */
    private Backend backend(String baseUrl) {
        Context context = RuntimeEnvironment.getApplication();
        ClientInfo client = ClientInfo.newBuilder().addUrl(baseUrl).carrierId(CARRIER).build();
        KeyValueStorage storage = new KeyValueStorageImpl(context);
        UrlRotator rotator = new UrlRotator() {
            @Override public String provide() { return baseUrl; }
            @Override public void success(String url, Object arg) { }
            @Override public void failure(String url, VpnException error) { }
            @Override public int size() { return 1; }
        };
        SdkApi sdkApi = new SdkApi(new SdkNetworkLayer(context, HttpClientConfigurer.EMPTY, VpnRouter.Companion.getEMPTY()),
                rotator, new RetryService(), Tracker.Companion.getINSTANCE());
        PartnerApi partnerApi = new PartnerApi(context, sdkApi, new GsonParser(), client, "1.0", "5.8.0",
                new DeviceIDProvider(context, new DeviceIdStorage(storage)), new PartnerCelpher(context));
        AccessTokenRepository tokens = new AccessTokenRepository(storage, CARRIER);
        CarrierBackend carrierBackend = new CarrierBackend(partnerApi, tokens, new EventBus(context), CARRIER);
        return new BackendImpl(carrierBackend, tokens, new DirectExecutor(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
    }

    private static <T> Object await(java.util.function.Consumer<Callback<T>> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        call.accept(new Callback<T>() {
            @Override public void success(T value) { result.set(value); latch.countDown(); }
            @Override public void failure(VpnException e) { result.set(e); latch.countDown(); }
        });
        assertTrue(latch.await(30, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void anonymousLoginThenHydraLocations() throws Exception {
        try (VpnBackendServer server = new VpnBackendServer(CARRIER)) {
            server.addLocation("US-California", "hydra-tcp", "US");
            server.addLocation("de", "hydra-tcp", "DE");
            server.addLocation("fr", "openvpn-tcp", "FR");
            Backend backend = backend(server.baseUrl());

            User user = (User) HydraBackendTest.<User>await(cb -> backend.login(AuthMethod.anonymous(), cb));
            assertFalse(user.getAccessToken().isEmpty());
            assertEquals(user.getAccessToken(), backend.getAccessToken());
            assertEquals(1, server.userCount());

            AvailableLocations locations =
                    (AvailableLocations) HydraBackendTest.<AvailableLocations>await(cb -> backend.locations(ConnectionType.HYDRA_TCP, cb));
            List<Location> list = locations.getLocations();
            assertEquals(2, list.size());
            assertEquals("US-California", list.get(0).getName());
            assertEquals("DE", list.get(1).getCountry());
        }
    }

    @Test
    public void backendDownFailsLogin() throws Exception {
        String url;
        try (VpnBackendServer server = new VpnBackendServer(CARRIER)) {
            url = server.baseUrl();
        }
        Object result = HydraBackendTest.<User>await(cb -> backend(url).login(AuthMethod.anonymous(), cb));
        assertNotNull(result);
        assertTrue(String.valueOf(result), result instanceof VpnException);
    }
}
