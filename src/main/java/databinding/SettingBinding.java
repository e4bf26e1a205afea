/*
 * Binds the settings screen: bind takes an already inflated root view and finds 24 required
 * children by id, one after another in field order, and builds the binding only when all are
 * present. The first child not found ends the lookup with a NullPointerException naming that id,
 * thrown by the private missing helper. The toolbar include is found as a plain View and handed to
 * ToolbarBinding.bind, so its two inner views are checked by that class. No inflate method is
 * given here, so the layout must be inflated elsewhere and its root passed to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.androidveil.VeilLayout;

/** View binding of a toolbar include */
public final class SettingBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The two arrow images are found like every other child and are only held here.
     */
    @NonNull
    public final ImageView arrowAboutApp;
    @NonNull
    public final ImageView arrowSettings;
    /**
     * Seven MaterialCardView rows (about, language, contact, FAQ, refer, remove ads, settings) are
     * found by id; this class attaches no listeners to them.
     */
    @NonNull
    public final MaterialCardView btnAboutApp;
    @NonNull
    public final MaterialCardView btnChangeLanguage;
    @NonNull
    public final MaterialCardView btnContactUs;
    @NonNull
    public final MaterialCardView btnFaq;
    @NonNull
    public final MaterialCardView btnRefer;
    @NonNull
    public final MaterialCardView btnRemoveAds;
    @NonNull
    public final MaterialCardView btnSetting;
    /**
     * Containers for the about and settings sections, each required by bind like the rest.
     */
    @NonNull
    public final LinearLayout layoutAboutApp;
    /**
     * GeneralSettingsHandler veils this VeilLayout while a request is loading and unveils it on
     * any other state.
     */
    @NonNull
    public final VeilLayout layoutLoading;
    @NonNull
    public final LinearLayout layoutSettings;
    /**
     * A nested binding rather than a view: the include's root is wrapped by ToolbarBinding, whose
     * fields give the title and the back button.
     */
    @NonNull
    public final ToolbarBinding layoutToolbar;
    /**
     * LegalInformationHandler gives recyclerLegalInformation a layout manager and an adapter once
     * its data arrives; the other list is only held here.
     */
    @NonNull
    public final RecyclerView recyclerLegalInformation;
    @NonNull
    public final RecyclerView recyclerSocial;
    /**
     * Four switches; their checked state and listeners are handled outside this class.
     */
    @NonNull
    public final SwitchMaterial switchAutoConnect;
    @NonNull
    public final SwitchMaterial switchKillSwitch;
    @NonNull
    public final SwitchMaterial switchNotification;
    @NonNull
    public final SwitchMaterial switchOptimizeNetwork;
    /**
     * Five text views, held only; this class sets no text on them.
     */
    @NonNull
    public final TextView textCopyright;
    @NonNull
    public final TextView textDevelopedBy;
    @NonNull
    public final TextView textEmail;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textSelectedLanguage;

    /**
     * Stores each argument as given, without checks; bind is the path that guarantees none is
     * null.
     */
    public SettingBinding(@NonNull LinearLayout root, @NonNull ImageView arrowAboutApp, @NonNull ImageView arrowSettings, @NonNull MaterialCardView btnAboutApp, @NonNull MaterialCardView btnChangeLanguage, @NonNull MaterialCardView btnContactUs, @NonNull MaterialCardView btnFaq, @NonNull MaterialCardView btnRefer, @NonNull MaterialCardView btnRemoveAds, @NonNull MaterialCardView btnSetting, @NonNull LinearLayout layoutAboutApp, @NonNull VeilLayout layoutLoading, @NonNull LinearLayout layoutSettings, @NonNull ToolbarBinding layoutToolbar, @NonNull RecyclerView recyclerLegalInformation, @NonNull RecyclerView recyclerSocial, @NonNull SwitchMaterial switchAutoConnect, @NonNull SwitchMaterial switchKillSwitch, @NonNull SwitchMaterial switchNotification, @NonNull SwitchMaterial switchOptimizeNetwork, @NonNull TextView textCopyright, @NonNull TextView textDevelopedBy, @NonNull TextView textEmail, @NonNull TextView textPhone, @NonNull TextView textSelectedLanguage) {
        this.root = root;
        this.arrowAboutApp = arrowAboutApp;
        this.arrowSettings = arrowSettings;
        this.btnAboutApp = btnAboutApp;
        this.btnChangeLanguage = btnChangeLanguage;
        this.btnContactUs = btnContactUs;
        this.btnFaq = btnFaq;
        this.btnRefer = btnRefer;
        this.btnRemoveAds = btnRemoveAds;
        this.btnSetting = btnSetting;
        this.layoutAboutApp = layoutAboutApp;
        this.layoutLoading = layoutLoading;
        this.layoutSettings = layoutSettings;
        this.layoutToolbar = layoutToolbar;
        this.recyclerLegalInformation = recyclerLegalInformation;
        this.recyclerSocial = recyclerSocial;
        this.switchAutoConnect = switchAutoConnect;
        this.switchKillSwitch = switchKillSwitch;
        this.switchNotification = switchNotification;
        this.switchOptimizeNetwork = switchOptimizeNetwork;
        this.textCopyright = textCopyright;
        this.textDevelopedBy = textDevelopedBy;
        this.textEmail = textEmail;
        this.textPhone = textPhone;
        this.textSelectedLanguage = textSelectedLanguage;
    }

    /**
     * Returns the stored root; the override narrows the ViewBinding return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each lookup's generic result is cast to the local's type on assignment, so a view of the
     * wrong class fails with ClassCastException, while an absent one goes to missing. The order of
     * the checks decides which id is reported when several are absent: with both btnFaq and
     * textPhone gone, the message names btnFaq.
     */
    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // id is rewritten before every lookup, so it always names the view being searched for when
        // missing is called; the initial 0 is never reported.
        int id = 0;
        id = com.zenmevio.freefire.R.id.arrowAboutApp;
        ImageView arrowAboutApp = ViewBindings.findChildViewById(rootView, id);
        if (arrowAboutApp == null) {
            // missing never returns normally; writing return lets bind stop here while still
            // compiling with its SettingBinding return type.
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.arrowSettings;
        ImageView arrowSettings = ViewBindings.findChildViewById(rootView, id);
        if (arrowSettings == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnAboutApp;
        MaterialCardView btnAboutApp = ViewBindings.findChildViewById(rootView, id);
        if (btnAboutApp == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnChangeLanguage;
        MaterialCardView btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
        if (btnChangeLanguage == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnContactUs;
        MaterialCardView btnContactUs = ViewBindings.findChildViewById(rootView, id);
        if (btnContactUs == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnFaq;
        MaterialCardView btnFaq = ViewBindings.findChildViewById(rootView, id);
        if (btnFaq == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnRefer;
        MaterialCardView btnRefer = ViewBindings.findChildViewById(rootView, id);
        if (btnRefer == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnRemoveAds;
        MaterialCardView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
        if (btnRemoveAds == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnSetting;
        MaterialCardView btnSetting = ViewBindings.findChildViewById(rootView, id);
        if (btnSetting == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.layoutAboutApp;
        LinearLayout layoutAboutApp = ViewBindings.findChildViewById(rootView, id);
        if (layoutAboutApp == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.layoutLoading;
        VeilLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoading == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.layoutSettings;
        LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
        if (layoutSettings == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.layoutToolbar;
        // Found as a plain View because the include is wrapped next, not stored directly.
        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarView == null) {
            return missing(rootView, id);
        }
        // This is the inner lookup of textTitle and btnBack; a failure there throws from
        // ToolbarBinding.missing before the remaining settings views are checked.
        ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
        id = com.zenmevio.freefire.R.id.recyclerLegalInformation;
        RecyclerView recyclerLegalInformation = ViewBindings.findChildViewById(rootView, id);
        if (recyclerLegalInformation == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.recyclerSocial;
        RecyclerView recyclerSocial = ViewBindings.findChildViewById(rootView, id);
        if (recyclerSocial == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.switchAutoConnect;
        SwitchMaterial switchAutoConnect = ViewBindings.findChildViewById(rootView, id);
        if (switchAutoConnect == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.switchKillSwitch;
        SwitchMaterial switchKillSwitch = ViewBindings.findChildViewById(rootView, id);
        if (switchKillSwitch == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.switchNotification;
        SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
        if (switchNotification == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.switchOptimizeNetwork;
        SwitchMaterial switchOptimizeNetwork = ViewBindings.findChildViewById(rootView, id);
        if (switchOptimizeNetwork == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textCopyright;
        TextView textCopyright = ViewBindings.findChildViewById(rootView, id);
        if (textCopyright == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textDevelopedBy;
        TextView textDevelopedBy = ViewBindings.findChildViewById(rootView, id);
        if (textDevelopedBy == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textEmail;
        TextView textEmail = ViewBindings.findChildViewById(rootView, id);
        if (textEmail == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textPhone;
        TextView textPhone = ViewBindings.findChildViewById(rootView, id);
        if (textPhone == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textSelectedLanguage;
        TextView textSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
        if (textSelectedLanguage == null) {
            return missing(rootView, id);
        }
        // Reached only after all 24 lookups succeed; rootView must itself be a LinearLayout or
        // this cast throws ClassCastException.
        return new SettingBinding((LinearLayout) rootView, arrowAboutApp, arrowSettings, btnAboutApp, btnChangeLanguage, btnContactUs, btnFaq, btnRefer, btnRemoveAds, btnSetting, layoutAboutApp, layoutLoading, layoutSettings, layoutToolbar, recyclerLegalInformation, recyclerSocial, switchAutoConnect, switchKillSwitch, switchNotification, switchOptimizeNetwork, textCopyright, textDevelopedBy, textEmail, textPhone, textSelectedLanguage);
    }

    /**
     * Always throws. getResourceName turns the numeric id into its package:type/name string for
     * the message, and itself throws Resources.NotFoundException if the id is unknown.
     */
    private static SettingBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
