/*
 * Writes each IP string it receives into the connection report's IP text.
 */
package uisupport;

import com.zenmevio.freefire.ui.ConnectionReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the public IP address once it is known. */
public final class IpAddressCallback extends Lambda<Unit> implements Function1<String, Unit> {
    private final ConnectionReportFragment fragment;

    public IpAddressCallback(ConnectionReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String ip) {
        // Only while the binding is present; a value arriving after it is null is dropped, not
        // stored for later.
        if (fragment.binding != null) {
            fragment.binding.textIp.setText(ip);
        }
        return Unit.INSTANCE;
    }
}
