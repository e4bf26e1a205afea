package com.zenmevio.freefire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmevio.freefire.stubs.AppBackend;
import com.zenmevio.freefire.stubs.IpLookupServer;
import com.zenmevio.freefire.stubs.ShadowBridge;
import com.tencent.mmkv.MMKV;
import com.zenmevio.freefire.utils.HydraVpnManager;
import com.zenmevio.freefire.utils.IpInfoHelper;
import com.zenmevio.freefire.utils.JWTUtil;

import backend.VpnBackendServer;

import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import unified.vpn.sdk.AFVpnService;
import unified.vpn.sdk.DaemonsService;
import unified.vpn.sdk.DependenciesInitializer;
import unified.vpn.sdk.IpInfoFetcher;
import unified.vpn.sdk.SdkConnectionProbe;
import unified.vpn.sdk.UnifiedSdkInitProvider;

/** Drives the app as a user would: launcher, next screens, waiting for background work. */
public final class AppFlow {

    private AppFlow() {
    }

    public static final String CARRIER = "carrier_test";

    /**
     * Starts the VPN backend stand-in with a few locations (Germany premium), points the app's MMKV
     * settings at it and initialises HydraVpnManager again, now that the SDK's provider has run.
     * The SDK binds its VPN and daemons services as it starts: Robolectric hands it their binders.
     */
    public static VpnBackendServer startVpnBackend() throws Exception {
        VpnBackendServer server = new VpnBackendServer(CARRIER);
        server.addLocation("US-California", "hydra-tcp", "US");
        server.addLocation("gb", "hydra-tcp", "GB");
        server.addLocation("de", "hydra-tcp", "DE");
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("hydra_base_url", server.baseUrl());
        mmkv.encode("hydra_carrier_id", CARRIER);
        mmkv.encode("hydra_country_codes", "DE");
        IpInfoFetcher.url = server.baseUrl() + "/ip";
        SdkConnectionProbe.source = server.baseUrl() + "/probe";
        // On a device the services run in the ":vpn" process, which sets up its own SDK objects; here
        // they share this process, so those objects are set up before DaemonsService's thread looks.
        DependenciesInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        bindService(AFVpnService.class);
        bindService(DaemonsService.class);
        Robolectric.setupContentProvider(UnifiedSdkInitProvider.class, "com.zenmevio.freefire.unified.sdk.init");
        HydraVpnManager.instance = null;
        HydraVpnManager.getInstance().init(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Both stand-in backends around one test, the VPN disconnected after it. */
    public static final class Backends extends ExternalResource {
        public AppBackend app;
        public VpnBackendServer vpn;

        @Override
        protected void before() throws Throwable {
            app = startBackend();
            vpn = startVpnBackend();
        }

        @Override
        protected void after() {
            HydraVpnManager.getInstance().disconnect(null);
            vpn.close();
            app.stop();
        }
    }

    /** Makes this device's user premium until next year (what a verified payment does on the backend). */
    public static void premiumUntilNextYear(AppBackend backend) throws Exception {
        backend.setPremium(viewModel().getDeviceId().getValue(), (java.time.Year.now().getValue() + 1) + "-01-01T00:00:00Z",
                "google_play", "yearly_premium");
    }

    /** The app-scoped view model. */
    public static GlobalViewModel viewModel() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getViewModel(GlobalViewModel.class);
    }

    /** Creates the service and hands its binder to whoever binds it, as Android would. */
    private static void bindService(Class<? extends Service> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, type);
        // As on Android, unbinding does not report a disconnection (Robolectric's default does).
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(type, bind).create().get().onBind(bind));
    }

    /** Starts the app backend stand-in and points Bridge at it. */
    public static AppBackend startBackend() throws Exception {
        AppBackend backend = new AppBackend(new JWTUtil().secretKey).start();
        System.setProperty(ShadowBridge.BASE_URL_SETTING, backend.url());
        startIpLookup();
        return backend;
    }

    /** The IP lookup stand-in of the last startBackend(), which knows this machine's address. */
    public static IpLookupServer ipLookup;

    /**
     * Starts the IP lookup stand-in, points IpInfoHelper's providers at it, and routes osmdroid's
     * tile downloads through it as an HTTP proxy, so no map tile is fetched from the internet.
     */
    public static IpLookupServer startIpLookup() throws Exception {
        if (ipLookup != null) ipLookup.stop();
        ipLookup = new IpLookupServer().start();
        ipLookup.locate("127.0.0.1", new IpLookupServer.Place("Tallinn", "Harju", "Estonia", "EE",
                59.437, 24.7536, "Example Net", "AS64500"));
        for (int i = 0; i < IpInfoHelper.PROVIDER_URLS.length; i++) {
            IpInfoHelper.PROVIDER_URLS[i] = ipLookup.url(i);
        }
        org.osmdroid.config.Configuration.getInstance().setHttpProxy(
                new java.net.Proxy(java.net.Proxy.Type.HTTP, ipLookup.server.getAddress()));
        return ipLookup;
    }

    /** The activity the launcher intent resolves to through the manifest (an alias names its target). */
    public static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        ActivityInfo activity = info.activityInfo;
        String name = activity.targetActivity != null ? activity.targetActivity : activity.name;
        return Class.forName(name).asSubclass(Activity.class);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the activity that `from` started last, with the intent it used. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(type, intent);
    }

    /** Runs the main looper until the condition holds, letting background threads post; false on timeout. */
    public static boolean await(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** What a screen shows: each visible view with an id or a text, indented by depth. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = null;
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException ignored) {
            // a generated id has no name
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (id != null || !text.isEmpty()) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (!text.isEmpty()) out.append(" \"").append(text.replace('\n', ' ')).append('"');
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }
}
