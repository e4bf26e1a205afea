/*
 * Callable that, when called, passes the stored stream, string key and flag to
 * LottieCompositionFactory.final__2 and returns its result, so an executor can run that call.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final InputStream inputStream;
    public final String key;
    public final boolean flag;

    public LottieCompositionCallable(InputStream inputStream, String key, boolean flag) {
        this.inputStream = inputStream;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        InputStream inputStream = this.inputStream;
        String str = key;
        boolean z = flag;
        return LottieCompositionFactory.final__2(inputStream, str, z);
    }
}
