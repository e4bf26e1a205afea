/*
 * Builds the settings screen. onCreateView inflates the layout, checks that every required child
 * view exists and wraps them in a SettingBinding; onViewCreated then fills that binding and wires
 * its listeners. Switch states come from the static AppPreferences preferences, and the kill
 * switch, optimize network and auto connect switches are forced off and saved as false unless
 * AdHelper reports premium. General settings, legal information and social accounts are requested
 * through an ExploreViewModel kept in the activity's ViewModelStore, and the results go to
 * handlers through observers bound to the view lifecycle. The binding exists only between
 * onCreateView and onDestroyView, and each use in onViewCreated checks that it is not null.
 */
package com.zenmevio.freefire.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.factory.ViewModelFactory;
import com.zenmevio.freefire.data.repository.ExploreRepository;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;
import com.skydoves.androidveil.VeilLayout;

import androidx.viewbinding.ViewBindings;

import observers.LegalInformationObserver;

import databinding.ToolbarBinding;
import databinding.SettingBinding;

import listeners.NotificationSwitchListener;
import listeners.FaqClickListener;
import listeners.ReferClickListener;
import listeners.KillSwitchListener;
import listeners.OptimizeNetworkListener;
import listeners.AutoConnectListener;
import listeners.GeneralSettingsObserver;
import listeners.SocialAccountsObserver;
import listeners.LanguageClickListener;
import listeners.AboutAppClickListener;
import listeners.ContactClickListener;
import listeners.GeneralSettingsHandler;
import listeners.LegalInformationHandler;
import listeners.SocialAccountsHandler;
import listeners.BackClickListener;

import handlers.RemoveAdsClickListener;

import actions.SettingsClickListener;

import utils.AdHelper;
import utils.AppPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingFragment extends Fragment {

    public static final int INITIAL_INDEX;

    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so the fragment holds no views
     * after they are destroyed. Any read outside that window sees null.
     */
    public SettingBinding binding;

    /**
     * Resolved on the first getValue() call, not at construction. The instance lives in the
     * hosting activity's ViewModelStore, so it survives this fragment's view being recreated.
     * Another fragment of the same activity that asks that store for ExploreViewModel gets the
     * same instance.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Fails at once if inflater is null, before any layout work.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false. The container supplies only layout parameters, and the fragment
        // manager adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_setting, viewGroup, false);
        // missingId tracks the view being looked up, for the error message if it is absent
        int missingId = R.id.arrowAboutApp;
        // Each lookup below runs only if the one before it succeeded. The first absent view leaves
        // its ID in missingId, and control falls past all the braces to the throw at the end. For
        // example, if btnFaq is absent, missingId holds R.id.btnFaq when the loop of checks stops,
        // and the message names btnFaq.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrowAboutApp);
        if (imageView != null) {
            missingId = R.id.arrowSettings;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrowSettings);
            if (imageView2 != null) {
                missingId = R.id.btnAboutApp;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnAboutApp);
                if (materialCardView != null) {
                    missingId = R.id.btnAppDesc;
                    // btnAppDesc must exist, but its reference is dropped: it is not passed to
                    // SettingBinding.
                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnAppDesc)) != null) {
                        missingId = R.id.btnChangeLanguage;
                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnChangeLanguage);
                        if (materialCardView3 != null) {
                            missingId = R.id.btnContactUs;
                            MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnContactUs);
                            if (materialCardView4 != null) {
                                missingId = R.id.btnFaq;
                                MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnFaq);
                                if (materialCardView5 != null) {
                                    missingId = R.id.btnRefer;
                                    MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnRefer);
                                    if (materialCardView6 != null) {
                                        missingId = R.id.btnRemoveAds;
                                        MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnRemoveAds);
                                        if (materialCardView7 != null) {
                                            missingId = R.id.btnSetting;
                                            MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnSetting);
                                            if (materialCardView8 != null) {
                                                missingId = R.id.imageStart;
                                                // The eight star images from imageStart to
                                                // imageStarxxx are checked the same way. None of
                                                // them is stored in the binding either.
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageStart)) != null) {
                                                    missingId = R.id.imageStartt;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageStartt)) != null) {
                                                        missingId = R.id.imageStarttt;
                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageStarttt)) != null) {
                                                            missingId = R.id.imageStartttt;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageStartttt)) != null) {
                                                                missingId = R.id.imageStarvx;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageStarvx)) != null) {
                                                                    missingId = R.id.imageStarx;
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageStarx)) != null) {
                                                                        missingId = R.id.imageStarxx;
                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageStarxx)) != null) {
                                                                            missingId = R.id.imageStarxxx;
                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageStarxxx)) != null) {
                                                                                missingId = R.id.layoutAboutApp;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAboutApp);
                                                                                if (linearLayout != null) {
                                                                                    missingId = R.id.layoutLoading;
                                                                                    VeilLayout veilLayout = (VeilLayout) ViewBindings.findChildViewById(inflate, R.id.layoutLoading);
                                                                                    if (veilLayout != null) {
                                                                                        missingId = R.id.layoutSettings;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSettings);
                                                                                        if (linearLayout2 != null) {
                                                                                            missingId = R.id.layoutToolbar;
                                                                                            // The toolbar is an included layout, so it is found
                                                                                            // as a plain View and then wrapped by
                                                                                            // ToolbarBinding.bind. If bind throws, the exception
                                                                                            // comes from bind itself and never reaches the
                                                                                            // message at the end of this method.
                                                                                            View toolbarView = ViewBindings.findChildViewById(inflate, R.id.layoutToolbar);
                                                                                            if (toolbarView != null) {
                                                                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                                                missingId = R.id.recyclerLegalInformation;
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerLegalInformation);
                                                                                                if (recyclerView != null) {
                                                                                                    missingId = R.id.recyclerSocial;
                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerSocial);
                                                                                                    if (recyclerView2 != null) {
                                                                                                        missingId = R.id.switchAutoConnect;
                                                                                                        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switchAutoConnect);
                                                                                                        if (switchMaterial != null) {
                                                                                                            missingId = R.id.switchKillSwitch;
                                                                                                            SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switchKillSwitch);
                                                                                                            if (switchMaterial2 != null) {
                                                                                                                missingId = R.id.switchNotification;
                                                                                                                SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switchNotification);
                                                                                                                if (switchMaterial3 != null) {
                                                                                                                    missingId = R.id.switchOptimizeNetwork;
                                                                                                                    SwitchMaterial switchMaterial4 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switchOptimizeNetwork);
                                                                                                                    if (switchMaterial4 != null) {
                                                                                                                        missingId = R.id.textCopyright;
                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textCopyright);
                                                                                                                        if (textView != null) {
                                                                                                                            missingId = R.id.textDevelopedBy;
                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDevelopedBy);
                                                                                                                            if (textView2 != null) {
                                                                                                                                missingId = R.id.textEmail;
                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textEmail);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    missingId = R.id.textPhone;
                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textPhone);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        missingId = R.id.textSelectedLanguage;
                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textSelectedLanguage);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            // The argument order must match SettingBinding's
                                                                                                                                            // constructor. Several views of the same type sit
                                                                                                                                            // next to each other, so swapping two of them would
                                                                                                                                            // still compile but wire the wrong view. The root is
                                                                                                                                            // cast to LinearLayout, so the top element of
                                                                                                                                            // fragment_setting must be a LinearLayout, or this
                                                                                                                                            // throws ClassCastException.
                                                                                                                                            this.binding = new SettingBinding((LinearLayout) inflate, imageView, imageView2, materialCardView, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, linearLayout, veilLayout, linearLayout2, toolbarBinding, recyclerView, recyclerView2, switchMaterial, switchMaterial2, switchMaterial3, switchMaterial4, textView, textView2, textView3, textView4, textView5);
                                                                                                                                            LinearLayout linearLayout3 = (LinearLayout) inflate;
                                                                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.root");
                                                                                                                                            return linearLayout3;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // package:id/name form, so the message names the missing view instead of a bare number.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references. The fragment instance can outlive its view, for example while
        // on the back stack, and onCreateView builds a fresh binding the next time a view is
        // needed.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingBinding settingBinding = this.binding;
        // Every binding read in this method is preceded by checkNotNull, which throws if this runs
        // after onDestroyView has cleared the field.
        Intrinsics.checkNotNull(settingBinding);
        settingBinding.layoutToolbar.textTitle.setText(getString(R.string.setting));
        SettingBinding settingBinding2 = this.binding;
        Intrinsics.checkNotNull(settingBinding2);
        settingBinding2.layoutToolbar.btnBack.setOnClickListener(new BackClickListener(this, 1));
        SettingBinding settingBinding3 = this.binding;
        Intrinsics.checkNotNull(settingBinding3);
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // AppPreferences.preferences is a static field. checkNotNull makes the screen fail at once
        // if it was not set before this view was created.
        Intrinsics.checkNotNull(sharedPreferences);
        // Notification defaults to on when nothing is stored. The three premium switches below
        // default to off instead.
        boolean notificationEnabled = sharedPreferences.getBoolean("notification", true);
        SwitchMaterial switchMaterial = settingBinding3.switchNotification;
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire NotificationSwitchListener. Reversing the two steps would report the restored value
        // as if the user had changed it.
        switchMaterial.setChecked(notificationEnabled);
        SettingBinding settingBinding4 = this.binding;
        Intrinsics.checkNotNull(settingBinding4);
        settingBinding4.switchNotification.setOnCheckedChangeListener(new NotificationSwitchListener(this));
        // These requests run again every time a new view is created, because onViewCreated runs
        // once per view.
        getViewModel().generalSettings();
        getViewModel().legalInformation();
        getViewModel().socialAccounts();
        // Observers are registered with getViewLifecycleOwner() rather than the fragment, so their
        // lifetime follows this view and not the fragment instance, which can outlive several
        // views.
        getViewModel().getGeneralSettingsResponse().observe(getViewLifecycleOwner(), new GeneralSettingsObserver(0, new GeneralSettingsHandler(this)));
        getViewModel().getLegalInformationResponse().observe(getViewLifecycleOwner(), new LegalInformationObserver(new LegalInformationHandler(this)));
        getViewModel().getSocialAccountsResponse().observe(getViewLifecycleOwner(), new SocialAccountsObserver(new SocialAccountsHandler(this)));
        SettingBinding settingBinding5 = this.binding;
        Intrinsics.checkNotNull(settingBinding5);
        settingBinding5.btnSetting.setOnClickListener(new SettingsClickListener(this));
        SettingBinding settingBinding6 = this.binding;
        Intrinsics.checkNotNull(settingBinding6);
        settingBinding6.btnAboutApp.setOnClickListener(new AboutAppClickListener(2, this));
        SettingBinding settingBinding7 = this.binding;
        Intrinsics.checkNotNull(settingBinding7);
        settingBinding7.btnFaq.setOnClickListener(new FaqClickListener(this, 0));
        SettingBinding settingBinding8 = this.binding;
        Intrinsics.checkNotNull(settingBinding8);
        settingBinding8.btnContactUs.setOnClickListener(new ContactClickListener(1, this));
        SettingBinding settingBinding9 = this.binding;
        Intrinsics.checkNotNull(settingBinding9);
        settingBinding9.btnRefer.setOnClickListener(new ReferClickListener(this));
        SettingBinding settingBinding10 = this.binding;
        Intrinsics.checkNotNull(settingBinding10);
        View btnRemoveAds = settingBinding10.btnRemoveAds;
        Intrinsics.checkNotNullExpressionValue(btnRemoveAds, "binding.btnRemoveAds");
        AdHelper.INSTANCE.getClass();
        // 0 and 8 are View.VISIBLE and View.GONE. The remove-ads card shows only for non-premium
        // users, and when gone it takes no layout space.
        btnRemoveAds.setVisibility(!AdHelper.isPremium() ? 0 : 8);
        SettingBinding settingBinding12 = this.binding;
        Intrinsics.checkNotNull(settingBinding12);
        settingBinding12.btnRemoveAds.setOnClickListener(new RemoveAdsClickListener(1, this));
        // A non-premium user cannot keep the kill switch on. The switch is unchecked and false is
        // written back, so a value saved during an earlier premium state is overwritten, not
        // merely hidden. apply() writes to disk asynchronously, but the in-memory preferences hold
        // false at once.
        if (!AdHelper.isPremium()) {
            SettingBinding settingBinding13 = this.binding;
            Intrinsics.checkNotNull(settingBinding13);
            settingBinding13.switchKillSwitch.setChecked(false);
            SharedPreferences sharedPreferences2 = AppPreferences.preferences;
            Intrinsics.checkNotNull(sharedPreferences2);
            SharedPreferences.Editor edit = sharedPreferences2.edit();
            edit.putBoolean("kill_switch", false);
            edit.apply();
        } else {
            // A premium user sees the stored value, which defaults to off when it was never
            // written.
            SettingBinding settingBinding14 = this.binding;
            Intrinsics.checkNotNull(settingBinding14);
            SharedPreferences sharedPreferences3 = AppPreferences.preferences;
            Intrinsics.checkNotNull(sharedPreferences3);
            settingBinding14.switchKillSwitch.setChecked(sharedPreferences3.getBoolean("kill_switch", false));
        }
        SettingBinding settingBinding15 = this.binding;
        Intrinsics.checkNotNull(settingBinding15);
        // Attached only after the state above is set, so neither branch triggers
        // KillSwitchListener.
        settingBinding15.switchKillSwitch.setOnCheckedChangeListener(new KillSwitchListener(this));
        // Same rule as for the kill switch, applied to optimize_network. isPremium() is called
        // again for each switch rather than read once.
        if (!AdHelper.isPremium()) {
            SettingBinding settingBinding16 = this.binding;
            Intrinsics.checkNotNull(settingBinding16);
            settingBinding16.switchOptimizeNetwork.setChecked(false);
            SharedPreferences sharedPreferences4 = AppPreferences.preferences;
            Intrinsics.checkNotNull(sharedPreferences4);
            SharedPreferences.Editor edit2 = sharedPreferences4.edit();
            edit2.putBoolean("optimize_network", false);
            edit2.apply();
        } else {
            SettingBinding settingBinding17 = this.binding;
            Intrinsics.checkNotNull(settingBinding17);
            SharedPreferences sharedPreferences5 = AppPreferences.preferences;
            Intrinsics.checkNotNull(sharedPreferences5);
            settingBinding17.switchOptimizeNetwork.setChecked(sharedPreferences5.getBoolean("optimize_network", false));
        }
        SettingBinding settingBinding18 = this.binding;
        Intrinsics.checkNotNull(settingBinding18);
        // Attached after the state is restored, for the same reason as the kill switch listener.
        settingBinding18.switchOptimizeNetwork.setOnCheckedChangeListener(new OptimizeNetworkListener(this));
        // Same rule again, applied to auto_connect. A non-premium user ends with all three keys
        // stored as false.
        if (!AdHelper.isPremium()) {
            SettingBinding settingBinding19 = this.binding;
            Intrinsics.checkNotNull(settingBinding19);
            settingBinding19.switchAutoConnect.setChecked(false);
            SharedPreferences sharedPreferences6 = AppPreferences.preferences;
            Intrinsics.checkNotNull(sharedPreferences6);
            SharedPreferences.Editor edit3 = sharedPreferences6.edit();
            edit3.putBoolean("auto_connect", false);
            edit3.apply();
        } else {
            SettingBinding settingBinding20 = this.binding;
            Intrinsics.checkNotNull(settingBinding20);
            SharedPreferences sharedPreferences7 = AppPreferences.preferences;
            Intrinsics.checkNotNull(sharedPreferences7);
            settingBinding20.switchAutoConnect.setChecked(sharedPreferences7.getBoolean("auto_connect", false));
        }
        SettingBinding settingBinding21 = this.binding;
        Intrinsics.checkNotNull(settingBinding21);
        // Attached after the state is restored, so setting the initial state does not trigger
        // AutoConnectListener.
        settingBinding21.switchAutoConnect.setOnCheckedChangeListener(new AutoConnectListener(this));
        // Every branch below assigns both variables, and setText is called once after the chain.
        TextView textView;
        String languageName;
        // getLanguage() is read again for each comparison. areEqual tolerates null, so a null code
        // or any code not listed falls through to the English label. For example, "de" fails the
        // ar, bn and zh checks and sets "Deutsch".
        if (Intrinsics.areEqual(AppPreferences.getLanguage(), "ar")) {
            SettingBinding settingBinding22 = this.binding;
            Intrinsics.checkNotNull(settingBinding22);
            textView = settingBinding22.textSelectedLanguage;
            languageName = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "bn")) {
            SettingBinding settingBinding23 = this.binding;
            Intrinsics.checkNotNull(settingBinding23);
            textView = settingBinding23.textSelectedLanguage;
            languageName = "\u09ac\u09be\u0982\u09b2\u09be";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "zh")) {
            SettingBinding settingBinding24 = this.binding;
            Intrinsics.checkNotNull(settingBinding24);
            textView = settingBinding24.textSelectedLanguage;
            languageName = "\u4e2d\u56fd\u4eba";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "de")) {
            SettingBinding settingBinding25 = this.binding;
            Intrinsics.checkNotNull(settingBinding25);
            textView = settingBinding25.textSelectedLanguage;
            languageName = "Deutsch";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "es")) {
            SettingBinding settingBinding26 = this.binding;
            Intrinsics.checkNotNull(settingBinding26);
            textView = settingBinding26.textSelectedLanguage;
            languageName = "Espa\u00f1ol";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "fr")) {
            SettingBinding settingBinding27 = this.binding;
            Intrinsics.checkNotNull(settingBinding27);
            textView = settingBinding27.textSelectedLanguage;
            languageName = "Fran\u00e7ais";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "hi")) {
            SettingBinding settingBinding28 = this.binding;
            Intrinsics.checkNotNull(settingBinding28);
            textView = settingBinding28.textSelectedLanguage;
            languageName = "\u0939\u093f\u0902\u0926\u0940";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "ja")) {
            SettingBinding settingBinding29 = this.binding;
            Intrinsics.checkNotNull(settingBinding29);
            textView = settingBinding29.textSelectedLanguage;
            languageName = "\u65e5\u672c\u8a9e";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "pt")) {
            SettingBinding settingBinding30 = this.binding;
            Intrinsics.checkNotNull(settingBinding30);
            textView = settingBinding30.textSelectedLanguage;
            languageName = "Portugu\u00eas";
        } else if (Intrinsics.areEqual(AppPreferences.getLanguage(), "ru")) {
            SettingBinding settingBinding31 = this.binding;
            Intrinsics.checkNotNull(settingBinding31);
            textView = settingBinding31.textSelectedLanguage;
            languageName = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
        } else {
            SettingBinding settingBinding32 = this.binding;
            Intrinsics.checkNotNull(settingBinding32);
            textView = settingBinding32.textSelectedLanguage;
            languageName = "English";
        }
        textView.setText(languageName);
        SettingBinding settingBinding33 = this.binding;
        Intrinsics.checkNotNull(settingBinding33);
        settingBinding33.btnChangeLanguage.setOnClickListener(new LanguageClickListener(1, this));
    }

    /**
     * Only builds the lazy here. No view model, repository or context is touched until
     * getViewModel() is first called. That call must happen while the fragment is attached,
     * because the store getter calls requireActivity() and the factory calls requireContext().
     */
    public SettingFragment() {
        // A local class so that it can reach SettingFragment.this. Each invocation builds a
        // ViewModelFactory around a new ExploreRepository.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs only when the lazy needs a new ExploreViewModel. requireContext() is therefore called
                // then, not at construction. If the activity store already holds one, this factory
                // is not used.
                return new ViewModelFactory(new ExploreRepository(SettingFragment.this.requireContext()));
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Arguments in order: the view model class; the store that holds it, which is the
        // activity's; the creation extras, which are the activity's defaults; and the factory
        // producer used when that store has no instance for the class yet.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), new ActivityStoreGetter(this), new DefaultFactoryGetter(this),
                factoryProducer);
    }

    public final ExploreViewModel getViewModel() {
        // The first call resolves the lazy, and later calls return the same instance. Calling this
        // before the fragment is attached throws from requireActivity().
        return (ExploreViewModel) this.viewModelLazy.getValue();
    }
}
