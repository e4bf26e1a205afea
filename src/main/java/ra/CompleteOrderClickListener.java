package ra;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;
import com.zenmevio.freefire.ui.OfflinePaymentFragment;

import util.TokenManager;
import utils.DeviceUtils;

/**
 * The offline payment screen's "complete order": an empty transaction id is refused on its field;
 * otherwise the payment's description and transaction id go to support as a contact message, from
 * the signed-in user.
 */
public final class CompleteOrderClickListener implements View.OnClickListener {
    private final OfflinePaymentFragment fragment;

    public CompleteOrderClickListener(int kind, OfflinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String transactionId = String.valueOf(fragment.binding.transactionIdEt.getText()).trim();
        if (transactionId.isEmpty()) {
            fragment.binding.transactionIdLayout.setError(fragment.getString(R.string.enter_transaction_id));
            return;
        }
        fragment.binding.transactionIdLayout.setError(null);
        JsonObject profile = TokenManager.decodedToken();
        String message = fragment.binding.description.getText() + "\nTransaction ID: " + transactionId;
        ((ExploreViewModel) fragment.exploreViewModelLazy.getValue()).contactUs(claim(profile, "first_name"),
                claim(profile, "email"), DeviceUtils.getDeviceId(fragment.requireContext()), "", message);
    }

    private static String claim(JsonObject profile, String name) {
        JsonElement value = profile == null ? null : profile.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
