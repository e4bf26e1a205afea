/*
 * Runnable that, when run, hands the stored InputStream to LottieCompositionFactory.catch__2; the
 * stream is held until then.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;

public final class LottieStreamRunnable implements Runnable {
    public final InputStream inputStream;

    public LottieStreamRunnable(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public final void run() {
        InputStream inputStream = this.inputStream;
        LottieCompositionFactory.catch__2(inputStream);
    }
}
