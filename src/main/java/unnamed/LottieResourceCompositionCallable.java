/*
 * Task that builds a Lottie composition for a resource id when it is called, passing all four
 * captured arguments to LottieCompositionFactory.for__2.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class LottieResourceCompositionCallable implements Callable {
    /**
     * Both a weak reference and a strong Context are stored and passed on exactly as given, so
     * for__2 decides which of them it uses.
     */
    public final WeakReference contextRef;
    public final Context context;
    /**
     * Passed through unchanged; this class does no caching itself.
     */
    public final String cacheKey;
    public final int resId;

    public LottieResourceCompositionCallable(WeakReference contextRef, Context context, int resId, String cacheKey) {
        this.contextRef = contextRef;
        this.context = context;
        this.resId = resId;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        return LottieCompositionFactory.for__2(this.contextRef, this.context, this.resId, this.cacheKey);
    }
}
