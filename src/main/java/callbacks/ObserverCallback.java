package callbacks;

import adapters.FunctionObserver;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to its handler function. */
public final class ObserverCallback extends FunctionObserver {
    public ObserverCallback(int kind, Function1 handler) {
        super(handler);
    }
}
