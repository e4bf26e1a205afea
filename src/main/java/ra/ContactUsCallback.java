/*
 * Maps each state of the sent order onto the offline payment screen: progress bar during loading,
 * a toast on error, and on success a toast plus navigating up.
 */
package ra;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.zenmevio.freefire.data.model.ResponseSuccess;
import com.zenmevio.freefire.data.network.Resource;
import com.zenmevio.freefire.ui.OfflinePaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The sent order's progress; once accepted its message is shown and the screen closes. */
public final class ContactUsCallback extends Lambda<Unit> implements Function1<Resource<ResponseSuccess>, Unit> {
    private final OfflinePaymentFragment fragment;

    public ContactUsCallback(OfflinePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Resource<ResponseSuccess> resource) {
        // Skipped when the binding is null, so a state arriving with no views touches nothing.
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        // Set for every state, so any state other than loading, error or success alike, hides the
        // bar.
        fragment.binding.progressBar.setVisibility(resource instanceof Resource.Loading ? View.VISIBLE : View.GONE);
        if (resource instanceof Resource.Error) {
            Toast.makeText(fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (resource instanceof Resource.Success) {
            Toast.makeText(fragment.requireContext(), resource.getData().getMessage(), Toast.LENGTH_SHORT).show();
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
