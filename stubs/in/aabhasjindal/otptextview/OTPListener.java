package in.aabhasjindal.otptextview;

/** Stands in for the OTP view library's listener (JitPack only, not on Maven Central). */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
