package ra;

import adapters.FunctionObserver;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to its handler function. */
public final class ServerListObserver extends FunctionObserver {
    public ServerListObserver(Function1 handler) {
        super(handler);
    }
}
