/*
 * Manages the app's display language. It keeps a fixed list of supported languages, stores the
 * user's choice in a private preferences file, and applies that choice either to an existing
 * context's resources or to a new wrapped context. setLanguage ties these together: it saves and
 * applies the choice, then restarts the main screen so every view is rebuilt in the new language.
 * Reads default to English when nothing is stored or a code is unknown.
 */
package com.zenmevio.freefire.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import com.zenmevio.freefire.MainActivity;
import com.zenmevio.freefire.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LanguageHelper {

    /**
     * Pairs a language code with its name written in that language and a resource id for a
     * translated label.
     */
    public static class Language {
        public String code;
        public String displayName;
        public int nameResId; // String resource for the language name

        public Language(String code, String displayName, int nameResId) {
            this.code = code;
            this.displayName = displayName;
            this.nameResId = nameResId;
        }
    }

    /**
     * Get available languages with their display names
     */
    public static List<Language> getLanguages() {
        // Builds a new 15-entry list on each call, in this order, so callers may change the
        // returned list without affecting later calls. Codes are bare language codes with no
        // region.
        List<Language> languages = new ArrayList<>();

        // Language code, display name, string resource ID
        languages.add(new Language("en", "English", R.string.language_english));
        languages.add(new Language("es", "Español", R.string.language_spanish));
        languages.add(new Language("pt", "Português", R.string.language_portuguese));
        languages.add(new Language("fr", "Français", R.string.language_french));
        languages.add(new Language("de", "Deutsch", R.string.language_german));
        languages.add(new Language("ru", "Русский", R.string.language_russian));
        languages.add(new Language("id", "Indonesia", R.string.language_indonesian));
        languages.add(new Language("tr", "Türkçe", R.string.language_turkish));
        languages.add(new Language("th", "ไทย", R.string.language_thai));
        languages.add(new Language("ko", "한국어", R.string.language_korean));
        languages.add(new Language("ja", "日本語", R.string.language_japanese));
        languages.add(new Language("vi", "Tiếng Việt", R.string.language_vietnamese));
        languages.add(new Language("zh", "中文", R.string.language_chinese));
        languages.add(new Language("hi", "हिन्दी", R.string.language_hindi));
        languages.add(new Language("ar", "العربية", R.string.language_arabic));

        return languages;
    }

    /**
     * Save language preference
     */
    public static void saveLanguage(Context context, String languageCode) {
        // The file "language_prefs" and key "language_code" must match getSavedLanguage, which
        // reads the same pair. apply() writes to disk asynchronously.
        SharedPreferences prefs = context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
        prefs.edit().putString("language_code", languageCode).apply();
    }

    /**
     * Apply locale to context
     */
    public static void applyLocale(Context context, String languageCode) {
        // Changes the JVM default locale as well as this context's resources. updateConfiguration
        // alters those resources in place, unlike createLocalizedContext, which returns a new
        // context and leaves the original's configuration unchanged.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocales(new LocaleList(locale));

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Create a localized context
     */
    public static Context createLocalizedContext(Context context, String languageCode) {
        // Also sets the JVM default locale, so each call switches locale-dependent formatting for
        // the whole process, not only for the returned context.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocales(new LocaleList(locale));

        return context.createConfigurationContext(configuration);
    }

    /**
     * Get saved language code, English by default
     */
    public static String getSavedLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
        return prefs.getString("language_code", "en"); // Default to English
    }

    /**
     * Get language display name by code
     */
    public static String getLanguageName(Context context, String code) {
        // The context is not used. Lookup is by exact, case-sensitive code, and any code not in
        // the list, including null, yields "English".
        List<Language> languages = getLanguages();
        for (Language lang : languages) {
            if (lang.code.equals(code)) {
                return lang.displayName;
            }
        }
        return "English";
    }

    /**
     * Wrap context with saved locale
     */
    public static Context wrapWithSavedLocale(Context baseContext) {
        // Reads the stored code (default "en") and returns a new context that carries it; the base
        // context's configuration is not changed.
        String savedLang = getSavedLanguage(baseContext);
        return createLocalizedContext(baseContext, savedLang);
    }

    /**
     * Set language and restart app
     */
    public static void setLanguage(Activity activity, String languageCode) {
        // Saving first keeps the choice across the restart.
        saveLanguage(activity, languageCode);
        applyLocale(activity, languageCode);
        restartApp(activity);
    }

    /**
     * The restart runs on the main thread 200 ms later, not at once. NEW_TASK with CLEAR_TASK
     * starts MainActivity in a fresh task, and finishAffinity closes this activity and those below
     * it in its task.
     */
    public static void restartApp(Activity activity) {
        // Create handler for delayed restart
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Start MainActivity
            activity.startActivity(intent);

            // Finish all activities in the task
            activity.finishAffinity();

            // Apply transition
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }, 200);
    }
}
