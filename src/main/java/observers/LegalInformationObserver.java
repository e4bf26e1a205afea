package observers;

import adapters.FunctionObserver;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to its handler function. */
public final class LegalInformationObserver extends FunctionObserver {
    public LegalInformationObserver(Function1 handler) {
        super(handler);
    }
}
