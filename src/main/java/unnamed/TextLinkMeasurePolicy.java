/*
 * Compose measure policy tied to one annotated text range: each measure call hands the
 * TextLinkScope, that range and the measure scope to TextLinkScope.for__2 and returns its result.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;

public final class TextLinkMeasurePolicy implements TextRangeScopeMeasurePolicy {
    public final TextLinkScope linkScope;
    /**
     * Fixed at construction, so one policy instance serves exactly one range.
     */
    public final AnnotatedString.Range range;

    public TextLinkMeasurePolicy(TextLinkScope linkScope, AnnotatedString.Range range) {
        this.linkScope = linkScope;
        this.range = range;
    }

    @Override
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope scope) {
        TextLinkScope textLinkScope = linkScope;
        return TextLinkScope.for__2(textLinkScope, range, scope);
    }
}
