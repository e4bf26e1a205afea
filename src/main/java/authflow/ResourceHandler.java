package authflow;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.network.Resource;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a sign-in request's state on its screen: the progress bar while loading, a toast with the
 * error, and on success the given step (or a "successful" toast). Nothing happens once the
 * screen's view is gone (the progress bar supplier gives null).
 */
public class ResourceHandler extends Lambda<Unit> implements Function1<Resource<?>, Unit> {
    private final Fragment fragment;
    private final Supplier<ProgressBar> progressBar;
    private final Runnable onSuccess;

    ResourceHandler(Fragment fragment, Supplier<ProgressBar> progressBar, Runnable onSuccess) {
        super(1);
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.onSuccess = onSuccess;
    }

    @Override
    public Unit invoke(Resource<?> resource) {
        ProgressBar bar = progressBar.get();
        if (bar == null) {
            return Unit.INSTANCE;
        }
        bar.setVisibility(resource instanceof Resource.Loading ? View.VISIBLE : View.GONE);
        if (resource instanceof Resource.Error) {
            Toast.makeText(fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (resource instanceof Resource.Success && onSuccess != null) {
            onSuccess.run();
        } else if (resource instanceof Resource.Success) {
            Toast.makeText(fragment.requireContext(), R.string.sucessfull, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
