package ra;

import android.view.View;

import com.zenmevio.freefire.ui.ServersTabFragment;

/** The server tab's refresh button: loads the list again from its first page. */
public final class RefreshClickListener implements View.OnClickListener {
    private final ServersTabFragment fragment;

    public RefreshClickListener(int kind, ServersTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.adapterServer.refresh();
    }
}
