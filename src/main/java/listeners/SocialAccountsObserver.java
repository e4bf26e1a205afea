package listeners;

import adapters.FunctionObserver;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to its handler function. */
public final class SocialAccountsObserver extends FunctionObserver {
    public SocialAccountsObserver(Function1 handler) {
        super(handler);
    }
}
