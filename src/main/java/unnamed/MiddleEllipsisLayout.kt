/*
 * Wraps a fixed set of text, style and layout values as a two-argument function. When called with
 * a subcompose measure scope and constraints, it passes every stored value plus those two
 * arguments to else__2 and returns that call's result.
 */
package unnamed

import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import com.stripe.android.uicore.text.else__2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Each property is set once at construction and read on each invoke. resultRef is a Kotlin
 * Ref.ObjectRef, a mutable holder that the creator and the callee share.
 */
class MiddleEllipsisLayout(val resultRef: Ref.ObjectRef<*>, val text: String, val ellipsisChar: Char, val fontSize: Long, val letterSpacing: Long, val fontStyle: FontStyle, val fontWeight: FontWeight, val fontFamily: FontFamily, val lineHeight: Long, val textDecoration: TextDecoration, val textAlign: TextAlign, val textIndent: Long, val softWrap: Boolean, val style: TextStyle, val middleText: String, val onResult: Function1<*, *>?, val maxLines: Int, val segments: List<*>) : Function2<SubcomposeMeasureScope, Constraints, Any?> {
    override operator fun invoke(p1: SubcomposeMeasureScope, p2: Constraints): Any? {
        // Arguments follow the constructor order, with the scope and constraints appended last.
        // The result is returned unchanged.
        return else__2(resultRef, text, ellipsisChar, fontSize, letterSpacing, fontStyle, fontWeight, fontFamily, lineHeight, textDecoration, textAlign, textIndent, softWrap, style, middleText, onResult, maxLines, segments, p1, p2);
    }
}
