/*
 * Lists the selectable app languages, each with a flag string, and marks the one whose code equals
 * selectedCode. Every row shows a selection icon and swaps its image between selected and not
 * selected. A tap passes the row's language to the listener. Nothing in this class changes
 * selectedCode after construction, so a new choice appears only once a caller updates the field
 * and rebinds the rows.
 */
package com.zenmevio.freefire.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.utils.LanguageHelper;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguageHelper.Language language);
    }

    public final List<LanguageHelper.Language> languages;
    /**
     * Compared with each language's code in bind; a value that matches no code leaves every row
     * unselected.
     */
    public String selectedCode;
    public final OnLanguageSelectedListener listener;

    public LanguageAdapter(List<LanguageHelper.Language> languages, String selectedCode,
                           OnLanguageSelectedListener listener) {
        this.languages = languages;
        this.selectedCode = selectedCode;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.bind(languages.get(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final TextView name;
        public final TextView flag;
        public final ImageView selectedIcon;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.language_item_root);
            name = itemView.findViewById(R.id.tv_language_name);
            flag = itemView.findViewById(R.id.tv_language_flag);
            selectedIcon = itemView.findViewById(R.id.iv_selected);
        }

        public void bind(LanguageHelper.Language language) {
            name.setText(language.displayName);
            flag.setText(getFlagEmoji(language.code));

            // Calls equals on the row's code, so a null selectedCode simply matches nothing.
            if (language.code.equals(selectedCode)) {
                selectedIcon.setImageResource(R.drawable.ic_round_selected);
            } else {
                selectedIcon.setImageResource(R.drawable.ic_round_not_selected);
            }
            // The icon stays visible either way, so recycled rows never keep a stale hidden state.
            selectedIcon.setVisibility(View.VISIBLE);
            
            // Set again on every bind so the lambda holds this row's current language and not one
            // from an earlier use of the holder. A null listener makes taps do nothing.
            root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLanguageSelected(language);
                }
            });
        }

        /**
         * Maps the listed language codes to fixed flag strings, and any other code to one shared
         * fallback string.
         */
        public final String getFlagEmoji(String code) {
            switch (code) {
                case "en": return "\ud83c\uddfa\ud83c\uddf8";
                case "es": return "\ud83c\uddea\ud83c\uddf8";
                case "fr": return "\ud83c\uddeb\ud83c\uddf7";
                case "de": return "\ud83c\udde9\ud83c\uddea";
                case "pt": return "\ud83c\uddf5\ud83c\uddf9";
                case "ru": return "\ud83c\uddf7\ud83c\uddfa";
                case "zh": return "\ud83c\udde8\ud83c\uddf3";
                case "ja": return "\ud83c\uddef\ud83c\uddf5";
                case "ko": return "\ud83c\uddf0\ud83c\uddf7";
                case "ar": return "\ud83c\uddf8\ud83c\udde6";
                case "hi": return "\ud83c\uddee\ud83c\uddf3";
                case "tr": return "\ud83c\uddf9\ud83c\uddf7";
                case "vi": return "\ud83c\uddfb\ud83c\uddf3";
                case "th": return "\ud83c\uddf9\ud83c\udded";
                case "id": return "\ud83c\uddee\ud83c\udde9";
                default: return "\ud83c\udf10";
            }
        }
    }
}
