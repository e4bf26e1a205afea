package com.zenmevio.freefire.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.o_2;
import androidx.fragment.app.Fragment;

import authflow.BackPressHandler;

import com.google.android.gms.internal.ads.ej2;
import com.google.android.material.card.MaterialCardView;
import com.zenmevio.freefire.R;

import listeners.ButtonClickListener;

import vb.i_2;

/**
 * Final screen after a password change. Both the back-press handler and the complete button's
 * listener receive this fragment.
 */
public final class PassChangeCompleteFragment extends Fragment {
    public static final int ZERO;

    public ej2 binding;

    static {
        ZERO = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_pass_change_complete, container, false);
        MaterialCardView btnComplete = (MaterialCardView) d6.b_2.d(view, R.id.btnComplete);
        if (btnComplete != null) {
            RelativeLayout root = (RelativeLayout) view;
            // The binding wraps the root and the complete button, and it is kept only while the
            // view exists.
            this.binding = new ej2(root, 2, btnComplete);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnComplete)));
    }

    @Override
    public final void I() {
        Y = true;
        // Dropping the binding releases the views. A later read fails at the null check before
        // use.
        this.binding = null;
    }

    @Override
    public final void S(View view) {
        i_2.f("view", view);
        OnBackPressedDispatcher onBackPressedDispatcher = W().B;
        i_2.e("requireActivity().onBackPressedDispatcher", onBackPressedDispatcher);
        // Back presses on the hosting activity's dispatcher are routed to BackPressHandler for
        // this screen.
        o_2.b(onBackPressedDispatcher, w(), new BackPressHandler(this));
        ej2 binding = this.binding;
        i_2.c(binding);
        ((MaterialCardView) binding.x).setOnClickListener(new ButtonClickListener(2, this));
    }
}
