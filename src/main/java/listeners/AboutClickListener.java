package listeners;

import android.view.View;

import authflow.NewPassFragmentArgs;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;
import com.zenmevio.freefire.ui.auth.NewPassFragment;

import databinding.FragmentNewPassBinding;

/**
 * The new password screen's button: an empty password or a confirmation that differs is refused
 * with an error on its field; otherwise the reset is confirmed with the email and code passed in.
 */
public final class AboutClickListener implements View.OnClickListener {
    private final NewPassFragment fragment;

    public AboutClickListener(int kind, NewPassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentNewPassBinding binding = fragment.binding;
        String password = String.valueOf(binding.passwordEt.getText());
        String confirm = String.valueOf(binding.confirmPasswordEt.getText());
        binding.passwordLayout.setError(password.isEmpty() ? fragment.getString(R.string.enter_password) : null);
        binding.confirmPasswordLayout.setError(password.equals(confirm) ? null : fragment.getString(R.string.password_not_match));
        if (password.isEmpty() || !password.equals(confirm)) {
            return;
        }
        NewPassFragmentArgs args = (NewPassFragmentArgs) fragment.argsLazy.getValue();
        ((ExploreViewModel) fragment.exploreViewModel.getValue()).resetConfirm(args.email, password, args.code);
    }
}
