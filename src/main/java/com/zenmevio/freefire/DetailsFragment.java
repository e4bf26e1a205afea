/*
 * Displays a details screen whose toolbar title and description text come from navigation
 * arguments, decoded lazily into DetailsViewModel. Toolbar clicks go to a DetailsClickListener
 * that holds this fragment. onCreateView must run before onViewCreated, because onViewCreated
 * fills views that only exist once the binding has been built.
 */
package com.zenmevio.freefire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import bindings.FragmentDetailsBinding;

import databinding.ToolbarBinding;

import details.DetailsClickListener;
import details.DetailsViewModel;

import kotlin.jvm.internal.Reflection;

/**
 * Shows a title and description taken from the fragment's arguments. The binding is set when the
 * view is inflated and cleared again by onDestroyView(). onViewCreated reads it without a null check.
 */
public final class DetailsFragment extends Fragment {
    public static final int STABLE;
    public FragmentDetailsBinding binding;
    /**
     * Decodes the arguments Bundle into DetailsViewModel on the first getValue call and reuses
     * that value afterwards; ArgumentsProvider throws if the fragment has no arguments.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(DetailsViewModel.class), new ArgumentsProvider(this));

    static {
        STABLE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        // missingId follows each lookup in turn, description then layoutToolbar, so the exception
        // below names the first required child that is absent.
        int missingId = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            missingId = R.id.layoutToolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                LinearLayout layout;
                // The root is cast to LinearLayout, so a layout with any other root type fails
                // here with ClassCastException.
                binding = new FragmentDetailsBinding(layout = (LinearLayout) view, description, toolbar);
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ToolbarBinding toolbar = binding.toolbar;
        TextView title = toolbar.textTitle;
        title.setText(((DetailsViewModel) viewModel.getValue()).title);
        DetailsClickListener listener = new DetailsClickListener(0, this);
        // Clicks anywhere on the toolbar root reach the listener, not only clicks on the title.
        toolbar.root.setOnClickListener(listener);
        binding.description.setText(((DetailsViewModel) viewModel.getValue()).description);
    }
}
