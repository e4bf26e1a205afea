/*
 * Creates a ViewTranslationRequest builder for one view, which is identified by its autofill id
 * and a virtual child id.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class TranslationRequestBuilders {
    public static ViewTranslationRequest.Builder newRequest(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
