/*
 * Shows social accounts as a row of icons, loading each account's first icon path, appended to the
 * API base URL, through Coil. A tap on a row passes that row's account to the onClick given at
 * construction. The list is stored as passed and is read on every count and bind, so the adapter
 * shows it as it is at that moment.
 */
package com.zenmevio.freefire.data.adapters;

import coil.Coil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;



import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.model.socialAccount.SocialAccountData;
import com.zenmevio.freefire.data.network.Api;

import coil.request.ImageRequest;

import kotlin.Unit;

import java.util.List;
import java.util.Optional;

import qa.ItemSocialBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import coil.ImageLoader;

public final class AdapterSocial extends RecyclerView.Adapter<AdapterSocial.ViewHolderSocial> {

    /**
     * The list reference is kept as given; getItemCount and onBindViewHolder read it directly.
     */
    @NonNull
    private final List<SocialAccountData> social;

    @NonNull
    private final Function1<SocialAccountData, Unit> onClick;

    public static final class ViewHolderSocial extends RecyclerView.ViewHolder {
        @NonNull
        private final ItemSocialBinding binding;

        public ViewHolderSocial(@NonNull ItemSocialBinding itemSocialBinding) {
            super(itemSocialBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemSocialBinding, "binding");
            this.binding = itemSocialBinding;
        }

        @NonNull
        public final ItemSocialBinding getBinding() {
            return binding;
        }
    }

    public AdapterSocial( @NonNull List<SocialAccountData> social, @NonNull Function1<? super SocialAccountData, Unit> onClick) {
        Intrinsics.checkNotNullParameter(social, "social");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.social = social;
        // The cast narrows the wildcard type; it holds because the callback only ever receives
        // SocialAccountData values.
        this.onClick = (Function1<SocialAccountData, Unit>) onClick;
    }

    @Override
    public int getItemCount() {
        return social.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSocial holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The account is captured here so the click listener below reports this row's account.
        SocialAccountData provider = social.get(position);
        ImageView imageView = holder.getBinding().icon;

        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        // A missing or empty icon list yields null from orElse, which is then concatenated onto
        // the base URL.
        String imageURl = Api.Companion.getBaseUrl() + (
                Optional.ofNullable(provider.getIcon())
                        // Skip empty lists
                        .filter(list -> !list.isEmpty())
                        // Take the first element
                        .map(list -> list.get(0))
                        // Null if no value exists
                        .orElse(null));

        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(imageURl);
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
        // The listener is replaced on each bind, so a recycled view always reports its current
        // account.
        holder.itemView.setOnClickListener(view -> onClick.invoke(provider));
    }

    @Override
    @NonNull
    public ViewHolderSocial onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_social, parent, false);
        if (view != null) {
            // The inflated root is itself the ImageView, so it serves as both the binding's root
            // and its icon.
            ImageView imageView = (ImageView) view;
            ItemSocialBinding itemSocialBinding = new ItemSocialBinding(imageView, imageView);
            return new ViewHolderSocial(itemSocialBinding);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
