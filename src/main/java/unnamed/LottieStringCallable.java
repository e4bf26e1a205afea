/*
 * Callable that keeps a Lottie animation view and a string stored as cacheKey; each call passes
 * both to LottieAnimationView.try__2 and returns its result, so it fits wherever a Callable is
 * expected.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieStringCallable implements Callable {

    public final LottieAnimationView animationView;
    public final String cacheKey;

    public LottieStringCallable(LottieAnimationView animationView, String cacheKey) {
        this.animationView = animationView;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        return LottieAnimationView.try__2(animationView, cacheKey);
    }
}
