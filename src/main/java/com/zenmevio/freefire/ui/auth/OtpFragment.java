/*
 * Runs the one-time-code screen: it shows where the code was sent, takes the code, and sends it to
 * registration or reset verification depending on the arguments. onViewCreated starts a 60-second
 * resend countdown, observes four response streams of the shared ExploreViewModel, and wires the
 * code input, submit and resend controls. The binding and the countdown live only while the view
 * exists, and onDestroyView cancels the timer before clearing the binding. The view model and
 * arguments resolve lazily through the lookup classes.
 */
package com.zenmevio.freefire.ui.auth;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.FunctionObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import authflow.OtpFragmentArgs;
import authflow.OtpInputListener;
import authflow.RegisterVerifyHandler;
import authflow.ResendHandler;
import authflow.ResetRequestHandler;
import authflow.ResetVerifyHandler;

import callbacks.ClickCallback;

import kotlin.LazyKt;
import com.google.android.material.card.MaterialCardView;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.factory.ViewModelFactory;
import com.zenmevio.freefire.data.repository.ExploreRepository;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;

import databinding.FragmentOtpBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import listeners.ActionClickListener;
import listeners.GeneralSettingsObserver;
import listeners.ResultObserver;
import listeners.StateObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpFragment extends Fragment {
    public static final int ZERO;

    /**
     * Parsed from the fragment's Bundle on the first getArgs call; throws if no arguments were
     * supplied.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OtpFragmentArgs.class), new OtpFragment$ArgumentsLookup(this));

    /**
     * Holds the countdown most recently started by setTimer. onDestroyView requires it to be set,
     * which onViewCreated ensures by calling setTimer before anything else.
     */
    public CountDownTimer resendTimer;

    /**
     * Built on first access by a factory over an ExploreRepository made from requireContext, so it
     * may only be read once the fragment is attached.
     */
    public final ViewModelLazy exploreViewModel;

    public FragmentOtpBinding binding;

    static {
        ZERO = 0;
    }

    public OtpFragment() {
        // Creates the view model factory on first access.
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ViewModelFactory(new ExploreRepository(OtpFragment.this.requireContext()));
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        OtpFragment$FragmentLookup fragmentLookup = new OtpFragment$FragmentLookup(this);
        Lazy ownerLazy = LazyKt.lazy(new OtpFragment$OwnerLookup(fragmentLookup));
        exploreViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), new OtpFragment$ViewModelStoreLookup(ownerLazy), new OtpFragment$DefaultFactoryLookup(ownerLazy), factoryProvider);
    }

    /**
     * Its email and isRegister fields decide both the label text and which verify call submitOtp
     * makes.
     */
    public final OtpFragmentArgs getArgs() {
        return (OtpFragmentArgs) argsLazy.getValue();
    }

    /**
     * The first call creates the model through the factory; later calls return the same instance
     * from the fragment's store.
     */
    public final ExploreViewModel getViewModel() {
        return (ExploreViewModel) exploreViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        // missingId follows each lookup, so the error names the first absent view; for example, a
        // missing otp_view reports otp_view rather than btnResend.
        int missingId = R.id.btnResend;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnResend);
        if (textView != null) {
            missingId = R.id.btnSubmit;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnSubmit);
            if (materialCardView != null) {
                missingId = R.id.email;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.email);
                if (textView2 != null) {
                    missingId = R.id.otp_view;
                    OtpTextView otpTextView = (OtpTextView) ViewBindings.findChildViewById(view, R.id.otp_view);
                    if (otpTextView != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.resendTime;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.resendTime);
                            if (textView3 != null) {
                                // The root is cast to RelativeLayout, so the layout's top element
                                // must be one.
                                FragmentOtpBinding binding = new FragmentOtpBinding((RelativeLayout) view, textView, materialCardView, textView2, otpTextView, progressBar, textView3);
                                this.binding = binding;
                                return (RelativeLayout) view;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The timer must be cancelled before the binding is cleared, because its onTick and
        // onFinish read the binding and would fail on null after the view is gone. If no timer was
        // ever set, this raises the uninitialized-property error for "timer".
        CountDownTimer resendTimer = this.resendTimer;
        if (resendTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
        resendTimer.cancel();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The countdown starts first, so the resend button is hidden as soon as the view appears.
        setTimer();
        // Each response stream gets its own handler bound to this fragment; using the view
        // lifecycle owner removes these observers together with the view.
        getViewModel().getRegisterVerifyResponse().observe(getViewLifecycleOwner(), new GeneralSettingsObserver(1, new RegisterVerifyHandler(this)));
        getViewModel().getResetVerifyResponse().observe(getViewLifecycleOwner(), new StateObserver(1, new ResetVerifyHandler(this)));
        getViewModel().getResendResponse().observe(getViewLifecycleOwner(), new FunctionObserver(new ResendHandler(this)));
        getViewModel().getResetRequestResponse().observe(getViewLifecycleOwner(), new ResultObserver(1, new ResetRequestHandler(this)));
        FragmentOtpBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The label is the sent_otp string, a space, then the email from the arguments.
        binding.email.setText(getString(R.string.sent_otp) + " " + getArgs().email);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.otpView.setOtpListener(new OtpInputListener(this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnSubmit.setOnClickListener(new ClickCallback(2, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnResend.setOnClickListener(new ActionClickListener(2, this));
    }

    /**
     * The isRegister argument picks the call: true sends the email and code to registerVerify,
     * false sends them to resetVerify. The outcome returns through the matching observed response,
     * not through a return value.
     */
    public final void submitOtp(String otp) {
        if (getArgs().isRegister) {
            getViewModel().registerVerify(getArgs().email, otp);
        } else {
            getViewModel().resetVerify(getArgs().email, otp);
        }
    }

    /**
     * Hides the resend button, shows the countdown text, and starts a timer that ticks every
     * second for 60 seconds. Each call creates a new timer and stores it in resendTimer.
     */
    public final void setTimer() {
        FragmentOtpBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View btnResend = binding.btnResend;
        Intrinsics.checkNotNullExpressionValue(btnResend, "binding.btnResend");
        // 8 is View.GONE and 0 is View.VISIBLE, so the button gives up its space while the
        // countdown text is shown.
        btnResend.setVisibility(8);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View resendTime = binding.resendTime;
        Intrinsics.checkNotNullExpressionValue(resendTime, "binding.resendTime");
        resendTime.setVisibility(0);
        // Counts down 60 seconds before the resend button is shown again.
        CountDownTimer timer = new CountDownTimer(60000L, 1000L) {
            @Override
            public final void onFinish() {
                OtpFragment fragment = OtpFragment.this;
                FragmentOtpBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View btnResend = binding.btnResend;
                Intrinsics.checkNotNullExpressionValue(btnResend, "binding.btnResend");
                btnResend.setVisibility(0);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View resendTime = binding.resendTime;
                Intrinsics.checkNotNullExpressionValue(resendTime, "binding.resendTime");
                resendTime.setVisibility(8);
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,500 ms remaining is shown as 59.
                String seconds = String.valueOf(millisUntilFinished / 1000);
                OtpFragment fragment = OtpFragment.this;
                FragmentOtpBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The text is the resend_otp string, a space, then the seconds, for example that
                // string followed by " 42".
                String text = fragment.getString(R.string.resend_otp) + " " + seconds;
                binding.resendTime.setText(text);
            }
        }.start();
        Intrinsics.checkNotNullExpressionValue(timer, "private fun setTimer() {\u2026}\n        }.start()\n    }");
        // Kept so onDestroyView can cancel the countdown before the binding goes away.
        resendTimer = timer;
    }
}
