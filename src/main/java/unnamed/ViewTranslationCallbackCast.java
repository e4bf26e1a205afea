/*
 * Casts an object to ViewTranslationCallback; an object of another type throws ClassCastException.
 */
package unnamed;

public abstract class ViewTranslationCallbackCast {
    public static android.view.translation.ViewTranslationCallback toViewTranslationCallback(Object object) {
        return (android.view.translation.ViewTranslationCallback) object;
    }
}
