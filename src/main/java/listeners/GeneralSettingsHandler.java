/*
 * Reacts to each state of the general-settings request. Loading veils the settings placeholder and
 * stops, and every other state first unveils it. An Error shows its message as a short toast. Any
 * other result stores the first entry's play-store link under the play_store key in
 * AppPreferences.
 */
package listeners;

import android.widget.Toast;

import com.zenmevio.freefire.data.model.generalSettings.GeneralSettingsData;
import com.zenmevio.freefire.data.model.generalSettings.ResponseGeneralSettings;
import com.zenmevio.freefire.data.network.Resource;
import com.zenmevio.freefire.ui.SettingFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppPreferences;

/**
 * The settings' placeholder stays veiled while the general settings load; once they arrive the
 * store link is kept (the rate button opens it) and the placeholder is lifted. A failure is a toast.
 */
public final class GeneralSettingsHandler extends Lambda<Unit> implements Function1<Resource<ResponseGeneralSettings>, Unit> {
    private final SettingFragment fragment;

    public GeneralSettingsHandler(SettingFragment fragment) {
        // Arity 1, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Resource<ResponseGeneralSettings> resource) {
        // A null binding leaves no view to update, so this state is dropped.
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        if (resource instanceof Resource.Loading) {
            fragment.binding.layoutLoading.veil();
            return Unit.INSTANCE;
        }
        fragment.binding.layoutLoading.unVeil();
        if (resource instanceof Resource.Error) {
            Toast.makeText(fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (resource.getData().getData() != null) {
            List<GeneralSettingsData> settings = resource.getData().getData().getData();
            if (settings != null && !settings.isEmpty()) {
                AppPreferences.INSTANCE.saveString("play_store", settings.get(0).getPlayStoreLink());
            }
        }
        return Unit.INSTANCE;
    }
}
