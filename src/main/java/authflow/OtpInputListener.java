package authflow;

import com.zenmevio.freefire.ui.auth.OtpFragment;

import in.aabhasjindal.otptextview.OTPListener;

/** Sends the code as soon as all its digits are typed. */
public final class OtpInputListener implements OTPListener {
    private final OtpFragment fragment;

    public OtpInputListener(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInteractionListener() {
    }

    @Override
    public void onOTPComplete(String otp) {
        fragment.submitOtp(otp);
    }
}
