/*
 * Supplies the current time in milliseconds. DEFAULT reads System.currentTimeMillis, and other
 * implementations can supply a different clock.
 */
package unified.vpn.sdk;

public interface TimeProvider {
    long provide();

    TimeProvider DEFAULT = new TimeProvider() {
        @Override
        public long provide() {
            return System.currentTimeMillis();
        }
    };

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
