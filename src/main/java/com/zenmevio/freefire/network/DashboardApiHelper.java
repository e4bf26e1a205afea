/*
 * Calls the backend's dashboard, profile and subscription endpoints through one OkHttp client
 * whose interceptor decrypts API responses. Each request carries a bearer token built from the
 * view model's device info and a device-id header. The async methods run profile and subscription
 * calls on a new thread and report results on the main thread. loadDashboard races a background
 * fetch against a four-second wait, serving fresh data when it arrives in time and otherwise the
 * DashboardCache copy, and saves fresh results to that cache, including late ones through a
 * refresh thread.
 */
package com.zenmevio.freefire.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenmevio.freefire.cache.DashboardCache;
import com.zenmevio.freefire.utils.Bridge;
import com.zenmevio.freefire.utils.JWTUtil;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.net.URLEncoder;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class DashboardApiHelper {

  /**
   * Called on the main thread; isFromCache tells whether the data came from the cache rather than
   * a fresh response.
   */
  public interface DashboardCallback {
    void onDataReceived(String decryptedData, boolean isFromCache);
    void onError(String errorMessage);
  }

  public interface ProfileCallback {
    void onSuccess(String responseData);
    void onError(String errorMessage);
  }

  public interface SubscriptionCallback {
    void onSuccess(String responseData);
    void onError(String errorMessage);
  }

  /**
   * How long loadDashboard waits for a fresh response before turning to the cache; 4 becomes 4000
   * ms in the await.
   */
  private static final int API_TIMEOUT_SECONDS = 4;

  private final Context context;
  public final DashboardCache cache;
  public final OkHttpClient httpClient;

  public DashboardApiHelper(Context context) {
    this.context = context;
    this.cache = new DashboardCache(context);
    // With followRedirects off, a 3xx reply is returned as is and, not being 2xx, counts as a
    // failure in every caller; followSslRedirects matters only when redirects are followed. The
    // interceptor runs on every call made through this client.
    this.httpClient = new OkHttpClient.Builder()
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(20, TimeUnit.SECONDS)
      .writeTimeout(20, TimeUnit.SECONDS)
      .retryOnConnectionFailure(true)
      .followSslRedirects(true)
      .followRedirects(false)
      .addInterceptor(new DecryptionInterceptor())
      .build();
  }

  /**
   * Returns at once; the request runs on a new unnamed thread and the callback runs later on the
   * main thread.
   */
  public void updateProfileAsync(GlobalViewModel globalViewModel, String name, String email, ProfileCallback callback) {
    new Thread(() -> sendProfileUpdate(globalViewModel, name, email, callback)).start();
  }

  public void verifySubscriptionAsync(GlobalViewModel globalViewModel, SubscriptionCallback callback) {
    new Thread(() -> sendSubscriptionVerification(globalViewModel, callback)).start();
  }

  public boolean isCached() {
    return cache.hasCache();
  }

  /**
   * Runs on the fetch thread. Exactly one of result or err is set, an empty body counting as an
   * error, and the finally block sets done and releases the latch even when fetchDashboard throws,
   * so loadDashboard wakes on failure as well as success.
   */
  public final void fetchDashboardInto(GlobalViewModel globalViewModel, AtomicReference<String> result, AtomicReference<Exception> err, AtomicBoolean done, CountDownLatch latch) {
    try {
      String data = fetchDashboard(globalViewModel);
      if (data != null && !data.isEmpty()) {
        result.set(data);
      } else {
        err.set(new Exception("Empty response from API"));
      }
    } catch (Exception e) {
      err.set(e);
      e.getMessage();
    } finally {
      done.set(true);
      latch.countDown();
    }
  }

  /**
   * A failure status reports, for example, "Profile update failed: 401". Any exception, including
   * a null device id, goes to onError with its message; for a requireNonNull failure that message
   * is null.
   */
  public final void sendProfileUpdate(GlobalViewModel globalViewModel, String name, String email, ProfileCallback callback) {
    try {
      final Bridge bridge = new Bridge();
      final JWTUtil jwtUtil = new JWTUtil();
      final String token = jwtUtil.createToken(globalViewModel.buildDeviceInfo(), 300);
      final String deviceId = globalViewModel.getDeviceId().getValue();
      Objects.requireNonNull(deviceId);

      final String endpoint = bridge.getAPIBaseURL() + "/profile/update";

      final JSONObject json = new JSONObject();
      json.put("name", name);
      json.put("email", email);

      final RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
      final Request request = new Request.Builder()
        .url(endpoint)
        .post(body)
        .header("Accept", "application/json")
        .header("Content-Type", "application/json")
        .header("Authorization", "Bearer " + token)
        .header("device-id", deviceId)
        .build();

      try (Response response = httpClient.newCall(request).execute()) {
        if (response.isSuccessful() && response.body() != null) {
          final String responseData = response.body().string();
          new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(responseData));
        } else {
          if (response.body() != null) response.body().string();
          response.code();
          new Handler(Looper.getMainLooper()).post(() -> callback.onError("Profile update failed: " + response.code()));
        }
      }
    } catch (Exception e) {
      new Handler(Looper.getMainLooper()).post(() -> callback.onError(e.getMessage()));
    }
  }

  /**
   * Sends an empty-body POST; success hands the response body to onSuccess, any other status
   * reports "Verification failed: <code>" and exceptions pass their message to onError.
   */
  public final void sendSubscriptionVerification(GlobalViewModel globalViewModel, SubscriptionCallback callback) {
    try {
      final Bridge bridge = new Bridge();
      final JWTUtil jwtUtil = new JWTUtil();
      final String token = jwtUtil.createToken(globalViewModel.buildDeviceInfo(), 300);
      final String deviceId = globalViewModel.getDeviceId().getValue();
      Objects.requireNonNull(deviceId);

      final String endpoint = bridge.getAPIBaseURL() + "/billing/verify-subscription";

      final Request request = new Request.Builder()
        .url(endpoint)
        .post(RequestBody.create(new byte[0]))
        .header("Accept", "application/json")
        .header("Authorization", "Bearer " + token)
        .header("device-id", deviceId)
        .build();

      try (Response response = httpClient.newCall(request).execute()) {
        if (response.isSuccessful() && response.body() != null) {
          final String responseData = response.body().string();
          new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(responseData));
        } else {
          new Handler(Looper.getMainLooper()).post(() -> callback.onError("Verification failed: " + response.code()));
        }
      }
    } catch (Exception e) {
      new Handler(Looper.getMainLooper()).post(() -> callback.onError(e.getMessage()));
    }
  }

  /**
   * Null or empty input gives an empty string. Example: "São Paulo" becomes "S%C3%A3o+Paulo", the
   * space turned into + and the accented letter into its UTF-8 bytes.
   */
  public final String encodeHeaderValue(String headerValue) {
    if (headerValue == null || headerValue.isEmpty()) {
      return "";
    }
    try {
      // URL encode the value to handle special characters
      return URLEncoder.encode(headerValue, "UTF-8");
    } catch (Exception e) {
      // Fallback: remove non-ASCII characters
      return headerValue.replaceAll("[^\\x00-\\x7F]", "");
    }
  }

  /**
   * Lets a fetch that outlived the wait still refresh the cache: a separate thread joins the fetch
   * thread for at most 30000 ms and saves only if the fetch finished with data. A failed or slower
   * fetch leaves the existing cache untouched.
   */
  public final void scheduleCacheRefresh(Thread fetchThread, AtomicReference<String> result, AtomicBoolean done, DashboardCache cache) {
    new Thread(() -> {
      try {
        fetchThread.join(30000);

        if (done.get() && result.get() != null) {
          cache.saveData(result.get());
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }, "DashboardCacheRefresh").start();
  }

  /**
   * Blocks on a synchronous call and returns the body text. deviceId, city, country, IP and FCM
   * values must all be non-null, or a NullPointerException is thrown before any request is made.
   */
  public final String fetchDashboard(GlobalViewModel globalViewModel) throws Exception {
    final Bridge bridge = new Bridge();
    final JWTUtil jwtUtil = new JWTUtil();
    final String token = jwtUtil.createToken(globalViewModel.buildDeviceInfo(), 300);
    final String deviceId = globalViewModel.getDeviceId().getValue();
    Objects.requireNonNull(deviceId);
    final String city = globalViewModel.getUserCity().getValue();
    Objects.requireNonNull(city);
    final String country = globalViewModel.getUserCountry().getValue();
    Objects.requireNonNull(country);
    final String userIp = globalViewModel.getUserIp().getValue();
    Objects.requireNonNull(userIp);
    final String fcm = globalViewModel.getUserFcm().getValue();
    Objects.requireNonNull(fcm);

    final String endpoint = bridge.getAPIBaseURL() + "/home/dashboard";

    // City and country are trimmed and sent URL-encoded, or dropped when blank, "Unknown" or
    // "virtual" in any letter case; " Berlin " is sent as "Berlin", " unknown " not at all.
    final String cityValue = (city.trim().isEmpty() || "Unknown".equalsIgnoreCase(city.trim()) || "virtual".equalsIgnoreCase(city.trim())) ? "" : encodeHeaderValue(city.trim());
    final String countryValue = (country.trim().isEmpty() || "Unknown".equalsIgnoreCase(country.trim()) || "virtual".equalsIgnoreCase(country.trim())) ? "" : encodeHeaderValue(country.trim());

    // The IP is only trimmed, not encoded, and is dropped when blank, "Not Available" or
    // "virtual".
    final String ipValue = (userIp.trim().isEmpty() || "Not Available".equalsIgnoreCase(userIp.trim()) || "virtual".equalsIgnoreCase(userIp.trim())) ? "" : userIp.trim();

    Request.Builder requestBuilder = new Request.Builder()
      .url(endpoint)
      .header("Accept", "application/json")
      .header("Authorization", "Bearer " + token)
      .header("device-id", deviceId)
      .header("installation-source", globalViewModel.getInstallationSource())
      .header("app-name", context.getString(context.getApplicationInfo().labelRes))
      .header("package-name", context.getPackageName())
      .header("app-version-code", globalViewModel.getAppVersionCode())
      .header("is-rooted", String.valueOf(bridge.isDeviceRooted()))
      .header("fcm", fcm);

    // Headers are added only for non-empty values, so an unresolved location is absent from the
    // request rather than sent empty.
    if (!cityValue.isEmpty()) {
      requestBuilder.header("city", cityValue);
    }

    if (!countryValue.isEmpty()) {
      requestBuilder.header("country", countryValue);
    }

    if (!ipValue.isEmpty()) {
      requestBuilder.header("ip", ipValue);
    }

    Request request = requestBuilder.build();

    // The body is returned only for 2xx status codes; other codes throw. Non-2xx bodies pass the
    // interceptor without decryption.
    try (Response response = httpClient.newCall(request).execute()) {
      if (!response.isSuccessful()) throw new Exception("Dashboard request failed: " + response.code());
      if (response.body() == null) throw new Exception("Response body is null");
      return response.body().string();
    }
  }

  /**
   * Blocks the calling thread for up to 4 s, and up to 10 s more when there is no cache, so
   * calling it on the main thread stalls the UI that long. Fresh data in time is cached and
   * delivered with isFromCache false; an in-time error falls back to the cache; a timeout serves
   * cached data and refreshes the cache later, or with no cache keeps waiting.
   */
  public void loadDashboard(GlobalViewModel globalViewModel, DashboardCallback callback) {
    final AtomicReference<String> result = new AtomicReference<>(null);
    final AtomicReference<Exception> err = new AtomicReference<>(null);
    final AtomicBoolean done = new AtomicBoolean(false);
    final CountDownLatch latch = new CountDownLatch(1);

    Thread fetchThread = new Thread(() -> fetchDashboardInto(globalViewModel, result, err, done, latch));
    fetchThread.start();

    boolean arrivedInTime = false;
    try {
      // True only if fetchDashboardInto counted down within 4000 ms; an interrupt leaves it false
      // and restores the interrupt flag.
      arrivedInTime = latch.await(API_TIMEOUT_SECONDS * 1000L, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }

    // Once the latch is released exactly one of result or err is set, so these two branches cover
    // every in-time outcome and the final else runs only on timeout or interrupt.
    if (arrivedInTime && result.get() != null) {
      final String data = result.get();
      cache.saveData(data);
      new Handler(Looper.getMainLooper()).post(() -> callback.onDataReceived(data, false));

    } else if (arrivedInTime && err.get() != null) {
      err.get().getMessage();
      fallbackToCache(callback);

    } else {
      final String cached = cache.getCachedData();

      if (cached != null) {
        cache.getCacheAgeSeconds();
        new Handler(Looper.getMainLooper()).post(() -> callback.onDataReceived(cached, true));

        // Wait for fetch to complete in background and update cache
        scheduleCacheRefresh(fetchThread, result, done, cache);

      } else {
        try {
          // Worst case without cache is 4 s plus 10 s, 14 s in all. If the first wait was
          // interrupted, the restored flag makes this await throw at once, which reports "Request
          // interrupted".
          if (latch.await(10, TimeUnit.SECONDS)) {
            if (result.get() != null) {
              cache.saveData(result.get());
              new Handler(Looper.getMainLooper()).post(() -> callback.onDataReceived(result.get(), false));
            } else {
              new Handler(Looper.getMainLooper()).post(() -> callback.onError("API request failed: " + (err.get() != null ? err.get().getMessage() : "Unknown error")));
            }
          } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError("API request timeout exceeded"));
          }
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          new Handler(Looper.getMainLooper()).post(() -> callback.onError("Request interrupted"));
        }
      }
    }
  }

  /**
   * Serves the cached copy with isFromCache true when one exists, otherwise reports that both the
   * API call and the cache failed.
   */
  public final void fallbackToCache(DashboardCallback callback) {
    final String cached = cache.getCachedData();

    if (cached != null) {
      cache.getCacheAgeSeconds();
      new Handler(Looper.getMainLooper()).post(() -> callback.onDataReceived(cached, true));
    } else {
      new Handler(Looper.getMainLooper()).post(() -> callback.onError("API request failed and no cached data available"));
    }
  }
}
