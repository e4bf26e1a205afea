/*
 * Turns a tapped server into the current selection by writing it to the selected-VPN value of the
 * fragment's view model.
 */
package ra;

import com.zenmevio.freefire.data.model.SelectedVPN;
import com.zenmevio.freefire.ui.ServersTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tapped server becomes the selected VPN of the activity's shared view model. */
public final class ServerSelectListener extends Lambda<Unit> implements Function1<SelectedVPN, Unit> {
    private final ServersTabFragment fragment;

    public ServerSelectListener(ServersTabFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SelectedVPN vpn) {
        // Nothing is checked here: a null server is written as given.
        fragment.getViewModel().getSelectedVpn().setValue(vpn);
        return Unit.INSTANCE;
    }
}
