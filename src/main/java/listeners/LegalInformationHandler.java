/*
 * On each successful legal-information result, gives recyclerLegalInformation a vertical
 * LinearLayoutManager and a new AdapterLegal over the returned items. The adapter's click callback
 * packs the item's name and description into a Bundle and navigates to the details destination.
 */
package listeners;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.adapters.AdapterLegal;
import com.zenmevio.freefire.data.model.legalInformation.ResponseLegalInformation;
import com.zenmevio.freefire.data.network.Resource;
import com.zenmevio.freefire.ui.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Lists the legal pages; a tapped one opens the details screen with its name and text. */
public final class LegalInformationHandler extends Lambda<Unit> implements Function1<Resource<ResponseLegalInformation>, Unit> {
    private final SettingFragment fragment;

    public LegalInformationHandler(SettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Resource<ResponseLegalInformation> resource) {
        // Loading and Error states, a null binding and a null item list all leave the list as it
        // was.
        if (fragment.binding == null || !(resource instanceof Resource.Success) || resource.getData().getData() == null) {
            return Unit.INSTANCE;
        }
        // Set again on every success, so a repeated result replaces the previous adapter rather
        // than adding to it.
        fragment.binding.recyclerLegalInformation.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.binding.recyclerLegalInformation.setAdapter(new AdapterLegal(resource.getData().getData(), item -> {
            Bundle args = new Bundle();
            // The keys title and description match the ones DetailsViewModel.fromBundle reads.
            args.putString("title", item.getName());
            args.putString("description", item.getDescription());
            NavHostFragment.findNavController(fragment).navigate(R.id.detailsFragment, args);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
