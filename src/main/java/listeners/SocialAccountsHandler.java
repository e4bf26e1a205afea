/*
 * Fills the settings screen's horizontal social-accounts list from each successful response, with
 * a tap handler that does nothing.
 */
package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmevio.freefire.data.adapters.AdapterSocial;
import com.zenmevio.freefire.data.model.socialAccount.ResponseSocialAccount;
import com.zenmevio.freefire.data.network.Resource;
import com.zenmevio.freefire.ui.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the social accounts' icons (the API gives no link to open). */
public final class SocialAccountsHandler extends Lambda<Unit> implements Function1<Resource<ResponseSocialAccount>, Unit> {
    private final SettingFragment fragment;

    public SocialAccountsHandler(SettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Resource<ResponseSocialAccount> resource) {
        // Nothing changes when the binding is null, for loading or error states, or when the
        // response carries no list.
        if (fragment.binding == null || !(resource instanceof Resource.Success) || resource.getData().getData() == null) {
            return Unit.INSTANCE;
        }
        // A new layout manager and adapter are set on every success, so each success replaces the
        // previous list rather than updating it.
        fragment.binding.recyclerSocial.setLayoutManager(
                new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.binding.recyclerSocial.setAdapter(new AdapterSocial(resource.getData().getData(), item -> Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
