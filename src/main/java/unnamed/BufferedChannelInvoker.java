/*
 * Adapts a three-argument Kotlin function call onto BufferedChannel.for__2, putting the stored
 * receiver, channel and select instance ahead of the call's own arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * The select instance given to the constructor is kept and sent along with each call.
 */
public final class BufferedChannelInvoker implements Function3 {
    public final Object receiver;
    public final BufferedChannel channel;
    private final SelectInstance selectInstance;

    public BufferedChannelInvoker(Object receiver, BufferedChannel channel, SelectInstance selectInstance) {
        this.receiver = receiver;
        this.channel = channel;
        this.selectInstance = selectInstance;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The first argument is cast to Throwable and the third to CoroutineContext, so a value of
        // another type throws ClassCastException; the middle one goes through untyped.
        return BufferedChannel.for__2(receiver, channel, selectInstance, (Throwable) object, object2, (CoroutineContext) object3);
    }
}
