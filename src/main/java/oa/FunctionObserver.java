package oa;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to its handler function. */
public final class FunctionObserver extends adapters.FunctionObserver {
    public FunctionObserver(int kind, Function1 handler) {
        super(handler);
    }
}
