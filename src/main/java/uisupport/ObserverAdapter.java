package uisupport;

import adapters.FunctionObserver;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to its handler function. */
public final class ObserverAdapter extends FunctionObserver {
    public ObserverAdapter(int kind, Function1 handler) {
        super(handler);
    }
}
