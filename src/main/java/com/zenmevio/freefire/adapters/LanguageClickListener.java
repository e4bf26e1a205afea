package com.zenmevio.freefire.adapters;

import android.view.View;

import com.zenmevio.freefire.utils.LanguageHelper;

/**
 * Forwards a click on a language row to its view holder.
 */
public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Holder and language are fixed at construction, so one listener serves a single row binding.
     */
    public final LanguageAdapter.LanguageViewHolder viewHolder;
    public final LanguageHelper.Language language;

    public LanguageClickListener(LanguageAdapter.LanguageViewHolder languageViewHolder, LanguageHelper.Language language) {
        this.viewHolder = languageViewHolder;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        // Hands the stored language to the listener of the adapter the holder is bound to, as the
        // holder's own click does.
        LanguageAdapter adapter = (LanguageAdapter) viewHolder.getBindingAdapter();
        if (adapter != null && adapter.listener != null) adapter.listener.onLanguageSelected(language);
    }
}
