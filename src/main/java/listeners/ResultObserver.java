package listeners;

import adapters.FunctionObserver;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to its handler function. */
public final class ResultObserver extends FunctionObserver {
    public ResultObserver(int kind, Function1 handler) {
        super(handler);
    }
}
