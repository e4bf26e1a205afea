package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stands in for the OTP view library (JitPack only, not on Maven Central): one field for the
 * code; each edit reports an interaction, and a code of {@link #LENGTH} digits (as the Explore backend mails) reports completion.
 */
public class OtpTextView extends FrameLayout {
    static final int LENGTH = 6;
    private final EditText field;
    private OTPListener listener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(field);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                listener.onInteractionListener();
                if (s.length() == LENGTH) {
                    listener.onOTPComplete(s.toString());
                }
            }
        });
    }

    public void setOtpListener(OTPListener listener) {
        this.listener = listener;
    }

    public String getOTP() {
        return field.getText().toString();
    }

    public void setOTP(String otp) {
        field.setText(otp);
    }
}
