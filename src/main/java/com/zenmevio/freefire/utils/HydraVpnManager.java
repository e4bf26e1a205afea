package com.zenmevio.freefire.utils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.enums.ServerType;
import com.zenmevio.freefire.models.Server;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unified.vpn.sdk.AuthMethod;
import unified.vpn.sdk.AvailableLocations;
import unified.vpn.sdk.Callback;
import unified.vpn.sdk.ClientInfo;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.ConnectionType;
import unified.vpn.sdk.HydraTransportConfig;
import unified.vpn.sdk.Location;
import unified.vpn.sdk.SdkNotificationConfig;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.UnifiedSdkConfig;
import unified.vpn.sdk.User;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;
import unified.vpn.sdk.VpnStateListener;

/**
 * Manager for Hydra VPN implementation using Unified SDK.
 * Handles VPN connection logic, state management, and server fetching.
 */
public class HydraVpnManager {

    public static HydraVpnManager instance;
    private Context context;
    public UnifiedSdk sdk;
    public android.app.Application application;
    public boolean initialized = false;
    /**
     * Raw list of Location objects, null until the first successful fetch.
     */
    public java.util.List servers = null;
    public boolean locationsLoaded = false;

    // Connection state
    public VpnState state = VpnState.IDLE;
    public Location selectedLocation = null;

    public interface HydraConnectionListener {
    }

    public interface HydraServersCallback {
        void onServers(java.util.List servers);
        void onError(String error);
    }

    public interface HydraServerListCallback {
        void onServers(ArrayList<Server> servers);
        void onError(String message);
    }

    public static synchronized HydraVpnManager getInstance() {
        if (instance == null) {
            instance = new HydraVpnManager();
        }
        return instance;
    }

    /**
     * Register the notification channel used by the VPN service notification.
     */
    public final void createNotificationChannel(Application app) {
        // Requires the application label to be a string resource; a zero labelRes makes getString
        // throw.
        String appName = app.getString(app.getApplicationInfo().labelRes);
        // The channel id is the package name; the notification configs in init and
        // updateNotification use the same id and must keep matching it.
        NotificationChannel channel = new NotificationChannel(app.getPackageName(), appName,
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("VPN Service Notification");
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Initialize the Unified SDK with necessary configurations.
     */
    public void init(android.app.Application app) {
        // Once initialized, later calls do nothing, including calls with a different Application.
        if (initialized) return;
        
        this.context = app.getApplicationContext();
        application = app;
        
        try {
            // Register notification channel
            createNotificationChannel(app);

            String baseUrl = getBaseUrl();
            String carrierId = getCarrierId();
            
            // 1. Create Client Info from the stored backend settings
            ClientInfo clientInfo = ClientInfo.newBuilder()
                    .addUrl(baseUrl)
                    .carrierId(carrierId)
                    .build();
                    
            // 2. Setup Hydra Transport using the static factory method
            java.util.List<unified.vpn.sdk.TransportConfig> transports = new java.util.ArrayList<>();
            transports.add(HydraTransportConfig.create());
            UnifiedSdk.update(transports, unified.vpn.sdk.CompletableCallback.EMPTY);
            
            // 3. Get Unified SDK Instance
            sdk = UnifiedSdk.getInstance(clientInfo, UnifiedSdkConfig.newBuilder().build());

            // 4. Customize Persistent VPN Notification using the saved locale
            Context localizedContext = LanguageHelper.wrapWithSavedLocale(app);
            String appName = localizedContext.getString(app.getApplicationInfo().labelRes);
            UnifiedSdk.update(SdkNotificationConfig.newBuilder()
                    .title(appName)
                    .channelId(app.getPackageName())
                    .build());

            // 5. Set logging level
            UnifiedSdk.setLoggingLevel(Log.VERBOSE);

            // Set before refreshState and login, because both return early while uninitialized.
            initialized = true;

            // Sync state after init
            refreshState();
            
            // Immediately attempt authentication
            login(null);
        } catch (Exception e) {
            Log.e("HydraVpnManager", "SDK init failed", e);
        }
    }

    /**
     * Connect to the VPN.
     * @param apiLocation Raw location id from internal API (e.g., "US-California")
     * @param packagesForBypass List of app package names for the app policy
     * @param callback Completion listener
     */
    public void connect(String apiLocation, List packagesForBypass, CompletableCallback callback) {
        // The callback is not called in this case.
        if (!initialized || sdk == null) return;

        final String currentLocation = apiLocation;

        SessionConfig.Builder sessionBuilder = new SessionConfig.Builder()
                .withReason("m_ui")
                .withTransport("hydra"); // Explicitly set transport to Hydra

        // With a null or empty location, no location is set on the session.
        if (currentLocation != null && !currentLocation.isEmpty()) {
            sessionBuilder.withLocation(currentLocation); // pass raw string as supplied by API
        }

        // --- App policy for the listed packages ---
        if (packagesForBypass != null && !packagesForBypass.isEmpty()) {
            for (Object packageId : packagesForBypass) {
            }
            unified.vpn.sdk.AppPolicy appPolicy = unified.vpn.sdk.AppPolicy.newBuilder()
                    .policy(2)
                    .appList(packagesForBypass)
                    .build();
            sessionBuilder.withPolicy(appPolicy);
        } else {
            // Otherwise apply the policy to all apps
            sessionBuilder.withPolicy(unified.vpn.sdk.AppPolicy.forAll());
        }

        SessionConfig sessionConfig = sessionBuilder.build();

        // Start VPN
        sdk.getVpn().start(sessionConfig, new CompletableCallback() {
            @Override
            public void complete() {
                if (callback != null) callback.complete();
            }

            @Override
            public void error(VpnException error) {
                if (callback != null) callback.error(error);
            }
        });
    }

    /**
     * Convert Unified SDK location object into our Server model.
     */
    public Server toServer(Location sdkLocation) {
        if (sdkLocation == null) return null;

        // Never null here, since both getLocationName and describeLocation return a value for a
        // non-null location; parseLocation then never yields null fields, so the isEmpty checks
        // below hold.
        String rawLoc = getLocationName(sdkLocation);
        ParsedLocation parsed = parseLocation(rawLoc);

        String server_name = rawLoc;
        String country = parsed.country;
        String city = parsed.city;
        String countryCode = parsed.countryCode;

        // Check against remote premium list from MMKV (matches by name OR code)
        String serverStatus = isPremiumCountry(country, countryCode) ? "premium" : "free";

        // Ids are unique only as long as the raw location names are unique.
        String serverId = "hydra_" + rawLoc;

        // Positions follow what the lists read through Server's getters: getHost and getUsername
        // group by country, getCountry gives the flag code, getRegion and getLabel the premium
        // status, getDisplayName the row title, getServerName/getNotes the ping range, getAddress
        // the city chip (none: the title already names the city) and getCity the searched city.
        return new Server(
                serverId,
                country,
                server_name,
                countryCode,
                "hydra",
                country,
                serverStatus,
                country,
                city.isEmpty() ? country : city,
                "10",
                "50",
                serverStatus,
                "",
                city,
                ServerType.OPEN_VPN,
                "",
                "",
                true
        );
    }

    /**
     * Fetch locations / servers from Unified SDK backend.
     */
    public void fetchLocations(final HydraServersCallback callback) {
        if (!initialized || sdk == null) {
            if (callback != null) callback.onError("SDK not initialized");
            return;
        }

        sdk.getBackend().locations(ConnectionType.HYDRA_TCP, new Callback<AvailableLocations>() {
            @Override
            public void success(AvailableLocations availableLocations) {
                // Each successful fetch replaces the whole list that getServerList reads.
                servers = availableLocations.getLocations();
                // Set on the first success and never reset.
                locationsLoaded = true;
                if (callback != null) callback.onServers(servers);
            }

            @Override
            public void failure(VpnException error) {
                if (callback != null) callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Disconnect from VPN.
     */
    public void disconnect(CompletableCallback callback) {
        if (initialized && sdk != null) {
            sdk.getVpn().stop("m_ui", new CompletableCallback() {
                @Override
                public void complete() {
                    state = VpnState.IDLE;
                    // The selected location is cleared only when the stop succeeds.
                    selectedLocation = null;
                    if (callback != null) callback.complete();
                }

                @Override
                public void error(VpnException error) {
                    
                    // The cached state becomes IDLE even when stopping fails.
                    state = VpnState.IDLE;
                    if (callback != null) callback.error(error);
                }
            });
        } else {
            // Without an SDK there is nothing to stop, so this completes at once.
            state = VpnState.IDLE;
            if (callback != null) callback.complete();
        }
    }

    /**
     * Reads the cached state, which only refreshState, queryIsConnected and disconnect update, so
     * it may lag the SDK.
     */
    public boolean isConnected() {
        return state == VpnState.CONNECTED;
    }

    public boolean isConnecting() {
        return state == VpnState.CONNECTING_VPN
                || state == VpnState.CONNECTING_CREDENTIALS
                || state == VpnState.CONNECTING_PERMISSIONS;
    }

    public String getLocationName(Location location) {
        if (location == null) return "Unknown";
        
        // 1. Try getName()
        try {
            // Looked up reflectively; if the method is missing, throws or returns null, the name
            // falls back to describeLocation.
            java.lang.reflect.Method getNamer = Location.class.getMethod("getName");
            Object res = getNamer.invoke(location);
            if (res != null) return res.toString();
        } catch (Exception e) { /* continue */ }

        // 2. Try describeLocation return
        return describeLocation(location);
    }

    public ArrayList<Server> getServerList() {
        ArrayList<Server> serverList = new ArrayList<>();
        // Returns an empty list until a fetch has succeeded.
        if (servers == null || servers.isEmpty()) return serverList;

        for (Object object : servers) {
            // Elements come from AvailableLocations.getLocations and are taken as Location.
            com.zenmevio.freefire.models.Server s = toServer((Location) object);
            if (s != null) serverList.add(s);
        }
        return serverList;
    }

    public final String describeLocation(Location obj) {
        if (obj == null) return null;
        try {
            // Fallback order is country, then id, then toString.
            java.lang.reflect.Method getCountry = Location.class.getMethod("getCountry");
            Object res = getCountry.invoke(obj);
            if (res != null) return res.toString();
        } catch (Exception ignored) {}
        
        try {
            java.lang.reflect.Method g2 = Location.class.getMethod("getId");
            Object res = g2.invoke(obj);
            if (res != null) return res.toString();
        } catch (Exception ignored) {}

        return obj.toString();
    }

    public void updateNotification(String timeText) {
        if (!initialized || application == null) return;
        
        try {
            // Use the saved app locale for the notification title
            Context localizedContext = LanguageHelper.wrapWithSavedLocale(application);
            String title = (timeText != null && !timeText.isEmpty()) 
                ? localizedContext.getString(R.string.hydra_connected, timeText)
                : localizedContext.getString(application.getApplicationInfo().labelRes);
            
            UnifiedSdk.update(SdkNotificationConfig.newBuilder()
                    .title(title)
                    .channelId(application.getPackageName())
                    .build());
        } catch (Exception e) {
        }
    }

    /**
     * Re-create the SDK session for an already initialized application.
     */
    public void restoreSession(android.content.Context context) {
        // Needs the Application stored by an earlier init; client info is rebuilt from the current
        // stored URL and carrier id, so changed values take effect here.
        if (application == null) return;
        try {
            String baseUrl = getBaseUrl();
            String carrierId = getCarrierId();
            
            ClientInfo clientInfo = ClientInfo.newBuilder()
                    .addUrl(baseUrl)
                    .carrierId(carrierId)
                    .build();
                    
            java.util.List<unified.vpn.sdk.TransportConfig> transports = new java.util.ArrayList<>();
            transports.add(HydraTransportConfig.create());
            UnifiedSdk.update(transports, unified.vpn.sdk.CompletableCallback.EMPTY);
            
            sdk = UnifiedSdk.getInstance(clientInfo, UnifiedSdkConfig.newBuilder().build());
            // Set before login, which returns early while uninitialized.
            initialized = true;
            
            // Issue login to connect sdk to backend locations
            login(null);
        } catch (Exception e) {
            Log.e("HydraVpnManager", "Session restore failed", e);
        }
    }

    public void login(CompletableCallback callback) {
        // The callback is not called in this case, so loadServers then reports neither servers nor
        // an error.
        if (!initialized || sdk == null) return;
        
        AuthMethod auth = AuthMethod.anonymous();
        sdk.getBackend().login(auth, new Callback<User>() {
            @Override
            public void success(User user) {
                if (callback != null) callback.complete();
            }

            @Override
            public void failure(VpnException e) {
                if (callback != null) callback.error(e);
            }
        });
    }

    public void loadServers(final HydraServerListCallback serverCallback) {
        // Log in first, then fetch the locations
        login(new CompletableCallback() {
            @Override
            public void complete() {
                fetchLocations(new HydraServersCallback() {
                    @Override
                    public void onServers(java.util.List sdkServers) {
                        // The list passed in is the same one fetchLocations just stored in
                        // servers.
                        ArrayList<Server> serverList = getServerList();
                        if (serverCallback != null) serverCallback.onServers(serverList);
                    }

                    @Override
                    public void onError(String error) {
                        if (serverCallback != null) serverCallback.onError(error);
                    }
                });
            }

            @Override
            public void error(VpnException error) {
                if (serverCallback != null) serverCallback.onError("Login failed: " + error.getMessage());
            }
        });
    }

    public void refreshState() {
        if (!initialized) return;
        UnifiedSdk.getVpnState(new Callback<VpnState>() {
            @Override
            public void success(VpnState vpnState) {
                state = vpnState;
            }

            @Override
            public void failure(VpnException error) {
            }
        });
    }

    public boolean queryIsConnected() {
        if (!initialized) return false;
        // One-element array so the anonymous callback can write the result.
        final boolean[] connected = {false};
        final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        
        try {
            UnifiedSdk.getVpnState(new Callback<VpnState>() {
                @Override
                public void success(VpnState vpnState) {
                    // Any connecting state counts as not connected.
                    connected[0] = (vpnState == VpnState.CONNECTED);
                    state = vpnState;
                    latch.countDown();
                }

                @Override
                public void failure(VpnException error) {
                    
                    latch.countDown();
                }
            });
            
            // Wait up to 500ms for a response
            latch.await(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        
        // Blocks the caller up to 500 ms and returns false on timeout, failure or interrupt; a
        // late success still updates state afterwards.
        return connected[0];
    }

    public void addStateListener(VpnStateListener listener) {
        // Without a started SDK the call would throw inside the SDK's shared scope and cancel it.
        if (!initialized) return;
        UnifiedSdk.addVpnStateListener(listener);
    }

    public void removeVpnStateListener(VpnStateListener listener) {
        if (!initialized) return;
        UnifiedSdk.removeVpnStateListener(listener);
    }

    public void addTrafficListener(unified.vpn.sdk.TrafficListener listener) {
        UnifiedSdk.addTrafficListener(listener);
    }

    public void removeTrafficListener(unified.vpn.sdk.TrafficListener listener) {
        UnifiedSdk.removeTrafficListener(listener);
    }

    public final String getBaseUrl() {
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv != null) {
                // A missing or empty stored value falls back to the default below.
                String decoded = mmkv.decodeString("hydra_base_url", "");
                if (decoded != null && !decoded.isEmpty()) return decoded;
            }
        } catch (Exception e) {
        }
        return "https://vpn-backend.example"; // Default backend URL
    }

    public final String getCarrierId() {
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv != null) {
                String decoded = mmkv.decodeString("hydra_carrier_id", "");
                if (decoded != null && !decoded.isEmpty()) return decoded;
            }
        } catch (Exception e) {
        }
        return "YOUR_CARRIER_ID"; // Default carrier id
    }

    public final String getCountryCodes() {
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv != null) {
                // Returns "" when the key is absent; this is the comma-separated premium list read
                // by isPremiumCountry.
                return mmkv.decodeString("hydra_country_codes", "");
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Parsed location result holding country name, city, and ISO code.
     */
    public static class ParsedLocation {
        public String country;
        public String city;
        public String countryCode;

        public ParsedLocation(String country, String city, String countryCode) {
            this.country = country;
            this.city = city;
            this.countryCode = countryCode;
        }
    }

    /**
     * Parse a Hydra VPN location string (e.g., "US-California")
     * into a country name, city, and ISO country code.
     */
    public final ParsedLocation parseLocation(String raw) {
        // An empty name gives empty country, city and code, so toServer shows an empty name and
        // marks the location free unless the list holds such an entry.
        if (raw == null || raw.isEmpty()) return new ParsedLocation("", "", "");

        // --- Generic ISO-3166-1 Alpha-2 Parsing ---
        String[] splitByDash = raw.split("-", 2);
        // The split limit of 2 keeps any further dashes in the city part, so "US-New-York" gives
        // code "US" and raw city "New-York", shown as "New York".
        String potentialCode = splitByDash[0] != null ? splitByDash[0].trim().toUpperCase(Locale.US) : "";
        
        // A two-letter ISO prefix wins before the multi-word names below, e.g. "US-California"
        // gives code "us", city "California" and the country's display name in the device's
        // default locale.
        if (potentialCode.length() == 2 && isIsoCountry(potentialCode)) {
            String rawCity = splitByDash.length > 1 ? splitByDash[1] : "";
            if (rawCity.contains("-")) {
                rawCity = rawCity.replace("-", " ");
            }
            String city = toTitleCase(rawCity);
            String country = new Locale("", potentialCode).getDisplayCountry();
            // Falls back to the upper-case code when the platform has no display name for it.
            if (country == null || country.isEmpty() || country.equalsIgnoreCase(potentialCode)) {
                country = potentialCode;
            }
            // The code is stored lower case; isPremiumCountry compares ignoring case, so a list
            // entry "US" still matches "us".
            return new ParsedLocation(country, city, potentialCode.toLowerCase(Locale.US));
        }

        String upperRaw = raw.toUpperCase(Locale.US);

        // Handle UNITED-KINGDOM and UNITED-STATES explicitly
        if (upperRaw.startsWith("UNITED-KINGDOM")) {
            // 15 is the length of "UNITED-KINGDOM-", so "United-Kingdom-London" leaves "London";
            // input without a city part leaves an empty city.
            String remainder = raw.length() > 15 ? raw.substring(15) : "";
            remainder = remainder.replace("-", " ");
            return new ParsedLocation("United Kingdom", toTitleCase(remainder), "gb");
        }
        if (upperRaw.startsWith("UNITED-STATES") || upperRaw.startsWith("US-")) {
            // 14 skips "UNITED-STATES-" ("US-" ones are taken by the ISO branch above).
            String remainder = raw.length() > 14 ? raw.substring(14) : "";
            remainder = remainder.replace("-", " ");
            return new ParsedLocation("United States", toTitleCase(remainder), "us");
        }
        if (upperRaw.startsWith("NEW-ZEALAND")) {
            // 12 skips "NEW-ZEALAND-" including its dash; the other fixed offsets below follow the
            // same rule (prefix length plus one).
            String remainder = raw.length() > 12 ? raw.substring(12) : "";
            remainder = remainder.replace("-", " ");
            return new ParsedLocation("New Zealand", toTitleCase(remainder), "nz");
        }
        if (upperRaw.startsWith("HONG-KONG")) {
            // 10 skips "HONG-KONG-".
            String remainder = raw.length() > 10 ? raw.substring(10) : "";
            remainder = remainder.replace("-", " ");
            return new ParsedLocation("Hong Kong", toTitleCase(remainder), "hk");
        }
        if (upperRaw.startsWith("SOUTH-AFRICA")) {
            // 13 skips "SOUTH-AFRICA-".
            String remainder = raw.length() > 13 ? raw.substring(13) : "";
            remainder = remainder.replace("-", " ");
            return new ParsedLocation("South Africa", toTitleCase(remainder), "za");
        }
        if (upperRaw.startsWith("SOUTH-KOREA")) {
            // 12 skips "SOUTH-KOREA-".
            String remainder = raw.length() > 12 ? raw.substring(12) : "";
            remainder = remainder.replace("-", " ");
            return new ParsedLocation("South Korea", toTitleCase(remainder), "kr");
        }
        if (upperRaw.startsWith("SAUDI-ARABIA")) {
            // 13 skips "SAUDI-ARABIA-".
            String remainder = raw.length() > 13 ? raw.substring(13) : "";
            remainder = remainder.replace("-", " ");
            return new ParsedLocation("Saudi Arabia", toTitleCase(remainder), "sa");
        }
        if (upperRaw.startsWith("COSTA-RICA")) {
            // 11 skips "COSTA-RICA-".
            String remainder = raw.length() > 11 ? raw.substring(11) : "";
            remainder = remainder.replace("-", " ");
            return new ParsedLocation("Costa Rica", toTitleCase(remainder), "cr");
        }

        // Generic: split at first dash to separate country-part and city-part
        String[] parts = raw.split("-", 2);
        String countryPart = parts[0];
        String cityPart = parts.length > 1 ? parts[1] : "";
        if (cityPart.contains("-")) {
            cityPart = cityPart.replace("-", " ");
        }

        String country = toTitleCase(countryPart);
        String city = toTitleCase(cityPart);
        String matchedCode = toCountryCode(countryPart);

        return new ParsedLocation(country, city, matchedCode);
    }

    /**
     * Check if a location matches any entry in the premium list (from API).
     * Compares against both the English country name and the ISO code.
     * For example, if the API returns "225,US,253,GB", both "US" and "GB"
     * (and their full English names) are checked against the location.
     */
    public final boolean isPremiumCountry(String countryName, String countryCode) {
        String premiumList = getCountryCodes();
        // With no stored list, or only blanks, every location is free.
        if (premiumList == null || premiumList.trim().isEmpty()) return false;

        // Entries are trimmed and blanks skipped; an entry like "225" only matches if a code or
        // name equals it exactly.
        String[] entries = premiumList.split(",");
        for (String entry : entries) {
            entry = entry.trim();
            if (entry.isEmpty()) continue;

            // 1. Direct match with ISO code (e.g., "US", "GB")
            if (countryCode != null && entry.equalsIgnoreCase(countryCode)) {
                return true;
            }

            // 2. Direct match with country name (e.g., "America", "Netherlands")
            if (countryName != null && entry.equalsIgnoreCase(countryName)) {
                return true;
            }

            // 3. If entry is a 2-letter ISO code, compare its full English name to the location name
            if (entry.length() == 2) {
                try {
                    // Uses the same default-locale display name as parseLocation, so the two stay
                    // comparable on any device language.
                    String officialName = new Locale("", entry.toUpperCase()).getDisplayCountry();
                    if (officialName != null && countryName != null
                            && officialName.equalsIgnoreCase(countryName)) {
                        return true;
                    }
                } catch (Exception ignored) {}
            }
        }
        return false;
    }

    public final boolean isIsoCountry(String code) {
        if (code == null || code.length() != 2) return false;
        // Exact, case-sensitive scan over all ISO codes, so callers pass upper case.
        String[] countries = Locale.getISOCountries();
        for (String country : countries) {
            if (country.equals(code)) return true;
        }
        return false;
    }

    /**
     * Convert a string to Title Case (first letter of each word capitalized).
     */
    public final String toTitleCase(String input) {
        // Null stays null and empty stays empty; repeated spaces collapse because empty words are
        // skipped.
        if (input == null || input.isEmpty()) return input;
        String[] names = input.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            if (name.length() > 0) {
                sb.append(name.substring(0, 1).toUpperCase());
                sb.append(name.substring(1).toLowerCase());
                sb.append(" ");
            }
        }
        return sb.toString().trim();
    }

    /**
     * Map common country names to ISO 3166-1 alpha-2 country codes.
     */
    public final String toCountryCode(String name) {
        if (name == null || name.isEmpty()) return "";

        String upperName = name.toUpperCase(Locale.US);

        // 1. If input is already a valid ISO-3166-1 alpha-2 code (e.g. "DK"), return it immediately
        if (upperName.length() == 2 && isIsoCountry(upperName)) {
            return upperName.toLowerCase(Locale.US);
        }

        // 2. Handle common aliases and edge cases not matching standard display names
        if ("UK".equals(upperName) || "UNITED-KINGDOM".equals(upperName)) return "gb";
        if ("UAE".equals(upperName)) return "ae";
        if ("TURKEY".equals(upperName)) return "tr";

        // 3. Dynamically match using Java's built-in ISO-supported country list
        try {
            String[] countries = Locale.getISOCountries();
            for (String code : countries) {
                Locale locale = new Locale("", code);
                String displayCountry = locale.getDisplayCountry();
                // Display names come from the default locale, so a match on an English name such
                // as "Germany" only works while the device language gives that name.
                if (displayCountry != null && displayCountry.equalsIgnoreCase(name)) {
                    return code.toLowerCase(Locale.US);
                }
            }
        } catch (Exception ignored) {}

        // 4. Safe Fallback: Slice up to 2 chars and map to lowercase to avoid substring crashes!
        return name.substring(0, Math.min(2, name.length())).toLowerCase(Locale.US);
    }
}
