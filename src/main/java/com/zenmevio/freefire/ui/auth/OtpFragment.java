package com.zenmevio.freefire.ui.auth;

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
import androidx.fragment.app.b1_2;
import androidx.lifecycle.ViewModelLazy;

import authflow.OtpFragmentArgs;
import authflow.OtpInputListener;
import authflow.RegisterVerifyHandler;
import authflow.ResendHandler;
import authflow.ResetRequestHandler;
import authflow.ResetVerifyHandler;

import callbacks.ClickCallback;

import com.google.android.gms.internal.ads.t4_2;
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

import vb.i_2;
import vb.j_2;
import vb.r_2;

/**
 * Screen for entering the one-time code sent to the email argument. The isRegister argument
 * decides whether it verifies a registration or a password reset.
 */
public final class OtpFragment extends Fragment {
    public static final int ZERO;

    public final n1.f argsLazy = new n1.f<>(r_2.a(OtpFragmentArgs.class), new OtpFragment$ArgumentsLookup(this));

    /**
     * Set by setTimer at the start of view setup. Teardown cancels it and throws if it was never
     * assigned.
     */
    public CountDownTimer resendTimer;

    public final ViewModelLazy exploreViewModel;

    public FragmentOtpBinding binding;

    static {
        ZERO = 0;
    }

    public OtpFragment() {
        // Creates the view model factory on first access.
        final class FactoryProvider extends j_2 implements ub.a_2 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ViewModelFactory(new ExploreRepository(OtpFragment.this.X()));
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        OtpFragment$FragmentLookup fragmentLookup = new OtpFragment$FragmentLookup(this);
        ib.e_2 ownerLazy = t4_2.e(new OtpFragment$OwnerLookup(fragmentLookup));
        // The owner lookup returns this fragment, so the view model is scoped to this fragment's
        // own store.
        exploreViewModel = b1_2.e(this, r_2.a(ExploreViewModel.class), new OtpFragment$ViewModelStoreLookup(ownerLazy), new OtpFragment$DefaultFactoryLookup(ownerLazy), factoryProvider);
    }

    public final OtpFragmentArgs getArgs() {
        return (OtpFragmentArgs) argsLazy.getValue();
    }

    public final ExploreViewModel getViewModel() {
        return (ExploreViewModel) exploreViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f("inflater", inflater);
        // The view is not attached to the container here; it is only returned.
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view not found.
        int missingId = R.id.btnResend;
        TextView textView = (TextView) d6.b_2.d(view, R.id.btnResend);
        if (textView != null) {
            missingId = R.id.btnSubmit;
            MaterialCardView materialCardView = (MaterialCardView) d6.b_2.d(view, R.id.btnSubmit);
            if (materialCardView != null) {
                missingId = R.id.email;
                TextView textView2 = (TextView) d6.b_2.d(view, R.id.email);
                if (textView2 != null) {
                    missingId = R.id.otp_view;
                    OtpTextView otpTextView = (OtpTextView) d6.b_2.d(view, R.id.otp_view);
                    if (otpTextView != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) d6.b_2.d(view, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.resendTime;
                            TextView textView3 = (TextView) d6.b_2.d(view, R.id.resendTime);
                            if (textView3 != null) {
                                // The binding is kept only while the view exists; the timer
                                // callbacks and the listeners all read it.
                                FragmentOtpBinding binding = new FragmentOtpBinding((RelativeLayout) view, textView, materialCardView, textView2, otpTextView, progressBar, textView3);
                                this.binding = binding;
                                return (RelativeLayout) view;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when the layout lacks one of these ids, so the layout and this list must
        // stay in step.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void I() {
        Y = true;
        // The timer must be cancelled before the binding is cleared. Its callbacks read the
        // binding, and a tick after clearing would fail the null check.
        CountDownTimer resendTimer = this.resendTimer;
        if (resendTimer == null) {
            i_2.l("timer");
            throw null;
        }
        resendTimer.cancel();
        this.binding = null;
    }

    @Override
    public final void S(View view) {
        i_2.f("view", view);
        // The timer starts first so that resendTimer is assigned before any teardown can try to
        // cancel it.
        setTimer();
        // All four responses are observed here. Which one reports back depends on the flow chosen
        // in submitOtp and on the resend and reset requests.
        getViewModel().getRegisterVerifyResponse().e(w(), new GeneralSettingsObserver(1, new RegisterVerifyHandler(this)));
        getViewModel().getResetVerifyResponse().e(w(), new StateObserver(1, new ResetVerifyHandler(this)));
        getViewModel().getResendResponse().e(w(), new FunctionObserver(new ResendHandler(this)));
        getViewModel().getResetRequestResponse().e(w(), new ResultObserver(1, new ResetRequestHandler(this)));
        FragmentOtpBinding binding = this.binding;
        i_2.c(binding);
        // Shows the sent-OTP text, then one space, then the target email.
        binding.email.setText(i2.l_2.a(v(R.string.sent_otp), " ", getArgs().email));
        binding = this.binding;
        i_2.c(binding);
        binding.otpView.setOtpListener(new OtpInputListener(this));
        binding = this.binding;
        i_2.c(binding);
        binding.btnSubmit.setOnClickListener(new ClickCallback(2, this));
        binding = this.binding;
        i_2.c(binding);
        binding.btnResend.setOnClickListener(new ActionClickListener(2, this));
    }

    /**
     * isRegister picks the flow. Both verifications use the same email argument, and the code is
     * passed on unchanged, including an empty one.
     */
    public final void submitOtp(String otp) {
        if (getArgs().isRegister) {
            getViewModel().registerVerify(getArgs().email, otp);
        } else {
            getViewModel().resetVerify(getArgs().email, otp);
        }
    }

    /**
     * Hides the resend button and shows the countdown until the timer finishes.
     */
    public final void setTimer() {
        FragmentOtpBinding binding = this.binding;
        i_2.c(binding);
        View btnResend = binding.btnResend;
        i_2.e("binding.btnResend", btnResend);
        // 8 is View.GONE, so the button takes no space while the countdown is shown. 0 is
        // View.VISIBLE.
        btnResend.setVisibility(8);
        binding = this.binding;
        i_2.c(binding);
        View resendTime = binding.resendTime;
        i_2.e("binding.resendTime", resendTime);
        resendTime.setVisibility(0);
        // Counts down 60 seconds before the resend button is shown again.
        CountDownTimer timer = new CountDownTimer(60000L, 1000L) {
            @Override
            public final void onFinish() {
                OtpFragment fragment = OtpFragment.this;
                FragmentOtpBinding binding = fragment.binding;
                i_2.c(binding);
                View btnResend = binding.btnResend;
                i_2.e("binding.btnResend", btnResend);
                // Swaps the two views back: the resend button becomes visible and the countdown is
                // removed.
                btnResend.setVisibility(0);
                binding = fragment.binding;
                i_2.c(binding);
                View resendTime = binding.resendTime;
                i_2.e("binding.resendTime", resendTime);
                resendTime.setVisibility(8);
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                // Integer division truncates; for example, 59,400 ms left shows as 59.
                String seconds = String.valueOf(millisUntilFinished / 1000);
                OtpFragment fragment = OtpFragment.this;
                FragmentOtpBinding binding = fragment.binding;
                i_2.c(binding);
                // The text is the resend_otp string, a space, then the whole seconds left.
                String text = fragment.v(R.string.resend_otp) + " " + seconds;
                binding.resendTime.setText(text);
            }
        }.start();
        i_2.e("private fun setTimer() {\u2026}\n        }.start()\n    }", timer);
        // Kept so that teardown can cancel the timer before the binding goes away.
        resendTimer = timer;
    }
}
