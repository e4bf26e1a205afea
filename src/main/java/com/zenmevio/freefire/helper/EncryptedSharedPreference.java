/*
 * Keeps strings, ints, booleans and JSON-encoded lists in an encrypted preferences file, doing
 * every read and write on one background thread. The public save, get, remove and clear methods
 * only queue a task on the single-thread executor, and the private store and load methods do the
 * work there. Load methods post their result to the main looper, so callbacks run on the main
 * thread. Because there is one worker thread, tasks run in the order they were submitted, so a get
 * queued after a save for the same key sees that saved value.
 */
package com.zenmevio.freefire.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class EncryptedSharedPreference {

    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;
    private final Gson gson = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With a single thread, queued tasks never overlap, so the shared editor and preferences are
     * touched by one worker thread at a time.
     */
    private final java.util.concurrent.ExecutorService executorService = java.util.concurrent.Executors.newSingleThreadExecutor();

    public interface Callback<T> {
        void onComplete(T result);
    }

    /**
     * Any failure while building the key or opening the file is wrapped in a RuntimeException, so
     * a caller sees an unchecked exception from the constructor.
     */
    public EncryptedSharedPreference(Context context) {
        try {
            MasterKey masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            sharedPreferences = EncryptedSharedPreferences.create(
                    context,
                    "encrypted_app_data",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

            // One editor is reused by every write, and each write calls apply, which updates the
            // in-memory values at once and saves to disk in the background.
            editor = sharedPreferences.edit();
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize EncryptedSharedPreferences", e);
        }
    }

    // =====================================================
    // Public Asynchronous API
    // =====================================================

    public void saveString(final String key, final String value) {
        executorService.execute(() -> storeString(key, value));
    }

    public void saveInt(final String key, final int value) {
        executorService.execute(() -> storeInt(key, value));
    }

    public void saveBoolean(final String key, final boolean value) {
        executorService.execute(() -> storeBoolean(key, value));
    }

    public <T> void saveArraylist(final String key, final ArrayList<T> list) {
        // The list is copied now, so changes made to it after this call are not stored.
        final ArrayList<T> snapshot = list == null ? null : new ArrayList<>(list);
        // A null list reaches storeArraylist as null, and Gson encodes it as the text null.
        executorService.execute(() -> storeArraylist(snapshot, key));
    }

    public void remove(final String key) {
        executorService.execute(() -> removeNow(key));
    }

    public void clearAll() {
        executorService.execute(this::clearAllNow);
    }

    public void getString(final String key, final String defaultValue, final Callback<String> callback) {
        executorService.execute(() -> loadString(key, defaultValue, callback));
    }

    public void getInt(final String key, final int defaultValue, final Callback<Integer> callback) {
        executorService.execute(() -> loadInt(key, defaultValue, callback));
    }

    public void getBoolean(final String key, final boolean defaultValue, final Callback<Boolean> callback) {
        executorService.execute(() -> loadBoolean(key, defaultValue, callback));
    }

    /**
     * The class must be an array type such as String[].class, because the stored JSON is decoded
     * as an array and then copied into a new list.
     */
    public <T> void getArraylist(final String key, final Class<T[]> clazz, final ArrayList<T> defaultValue, final Callback<ArrayList<T>> callback) {
        executorService.execute(() -> loadArraylist(key, clazz, callback, defaultValue));
    }

    // =====================================================
    // Internal Implementation (runs via ExecutorService)
    // =====================================================

    private void storeString(String key, String value) {
        editor.putString(key, value).apply();
    }

    private void storeInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    private void storeBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    private void storeArraylist(ArrayList<?> list, String key) {
        // For example, a list of "a" and "b" is stored as the string ["a","b"] under the key.
        String json = gson.toJson(list);
        editor.putString(key, json).apply();
    }

    private void removeNow(String key) {
        editor.remove(key).apply();
    }

    private void clearAllNow() {
        editor.clear().apply();
    }

    // ---------------- Read Operations ----------------

    private void loadString(String key, String defaultValue, Callback<String> callback) {
        String value = sharedPreferences.getString(key, defaultValue);
        // The value is read on the worker thread and captured, so the callback on the main thread
        // receives it without touching the preferences again.
        mainHandler.post(() -> callback.onComplete(value));
    }

    private void loadInt(String key, int defaultValue, Callback<Integer> callback) {
        int value = sharedPreferences.getInt(key, defaultValue);
        mainHandler.post(() -> callback.onComplete(value));
    }

    private void loadBoolean(String key, boolean defaultValue, Callback<Boolean> callback) {
        boolean value = sharedPreferences.getBoolean(key, defaultValue);
        mainHandler.post(() -> callback.onComplete(value));
    }

    private <T> void loadArraylist(String key, Class<T[]> clazz, Callback<ArrayList<T>> callback, ArrayList<T> defaultValue) {
        String json = sharedPreferences.getString(key, null);

        // A missing key hands back the caller's default without any parsing.
        if (json == null) {
            mainHandler.post(() -> callback.onComplete(defaultValue));
            return;
        }

        try {
            // For example, [1,2] with Integer[].class gives a list of 1 and 2; the stored text
            // null yields a null array, so Arrays.asList throws and the catch hands back the
            // default.
            T[] array = gson.fromJson(json, clazz);
            ArrayList<T> result = new ArrayList<>(Arrays.asList(array));
            mainHandler.post(() -> callback.onComplete(result));
        } catch (Exception e) {
            // On any decoding error the callback still gets the default, so each path through this
            // method posts exactly one callback.
            e.printStackTrace();
            mainHandler.post(() -> callback.onComplete(defaultValue));
        }
    }
}
