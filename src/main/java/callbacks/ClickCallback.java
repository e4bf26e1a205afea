package callbacks;

import android.view.View;
import android.widget.Toast;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.ui.auth.OtpFragment;

/** The OTP screen's submit button: an empty code is refused, any other is sent. */
public final class ClickCallback implements View.OnClickListener {
    private final OtpFragment fragment;

    public ClickCallback(int kind, OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String otp = fragment.binding.otpView.getOTP();
        if (otp.isEmpty()) {
            Toast.makeText(fragment.requireContext(), R.string.enter_otp, Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.submitOtp(otp);
    }
}
