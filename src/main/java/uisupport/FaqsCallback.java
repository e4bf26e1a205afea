/*
 * Turns the FAQ request's states into the question list or an error toast.
 */
package uisupport;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmevio.freefire.data.adapters.AdapterFaqs;
import com.zenmevio.freefire.data.model.faqs.ResponseFaqs;
import com.zenmevio.freefire.data.network.Resource;
import com.zenmevio.freefire.ui.FaqsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Lists the questions once they arrive; a failure is shown as a toast. */
public final class FaqsCallback extends Lambda<Unit> implements Function1<Resource<ResponseFaqs>, Unit> {
    private final FaqsFragment fragment;

    public FaqsCallback(FaqsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Resource<ResponseFaqs> resource) {
        // A null binding ends the call, so states that arrive without the views change nothing.
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        // A success whose list is null falls through both branches and, like a loading state,
        // changes nothing.
        if (resource instanceof Resource.Success && resource.getData().getData() != null) {
            // Layout manager and adapter are rebuilt on each success with data, replacing any
            // earlier list.
            fragment.binding.recyclerFaqs.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            fragment.binding.recyclerFaqs.setAdapter(new AdapterFaqs(resource.getData().getData()));
        } else if (resource instanceof Resource.Error) {
            Toast.makeText(fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
