/*
 * Function3 bound to a BufferedChannel that forwards its second and third arguments to
 * BufferedChannel.try__2.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelInvokeFunction implements Function3 {
    public final BufferedChannel channel;

    public ChannelInvokeFunction(BufferedChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        BufferedChannel bufferedChannel = channel;
        NullCheckHelper.checkNull(first);
        // The first argument is only checked, not forwarded; null goes in its place.
        return BufferedChannel.try__2(bufferedChannel, null, second, third);
    }
}
