/*
 * Displays a chat history in a RecyclerView, using one row layout that holds both a user bubble
 * and an AI bubble and shows one of them per message. onBindViewHolder passes each ChatMessage to
 * ChatViewHolder.bind, which picks the bubble, fills text and a formatted timestamp, and for an AI
 * message still loading shows three typing dots with a looping bounce. bind always stops the
 * previous animation before starting a new one, because recycled holders can still carry a running
 * animator.
 */
package com.zenmevio.freefire.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.ChatMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ChatViewHolder> {

    /**
     * Used as given, not copied, so the caller's later changes to this list decide what
     * getItemCount and onBindViewHolder see.
     */
    public final List<ChatMessage> messages;

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout userContainer;
        public final LinearLayout aiContainer;
        public final LinearLayout loadingIndicator;
        public final TextView userMessage;
        public final TextView aiMessage;
        public final TextView userTime;
        public final TextView aiTime;
        public final View typingDot1;
        public final View typingDot2;
        public final View typingDot3;
        /**
         * Holds the running dot animation so stopTypingAnimation can cancel it; null when nothing
         * is running.
         */
        public AnimatorSet typingAnimator;

        public ChatViewHolder(View view) {
            super(view);
            userContainer = view.findViewById(R.id.user_message_container);
            userMessage = view.findViewById(R.id.tv_user_message);
            userTime = view.findViewById(R.id.tv_user_time);
            aiContainer = view.findViewById(R.id.ai_message_container);
            aiMessage = view.findViewById(R.id.tv_ai_message);
            aiTime = view.findViewById(R.id.tv_ai_time);
            loadingIndicator = view.findViewById(R.id.loading_indicator);
            typingDot1 = view.findViewById(R.id.typing_dot_1);
            typingDot2 = view.findViewById(R.id.typing_dot_2);
            typingDot3 = view.findViewById(R.id.typing_dot_3);
        }

        public void bind(ChatMessage message) {
            // Formatted even when the time view stays hidden, as it does for a loading message.
            String time = timeFormat.format(new Date(message.getTimestamp()));
            
            // Stop any existing animation when binding
            stopTypingAnimation();

            if (message.isUser()) {
                userContainer.setVisibility(View.VISIBLE);
                aiContainer.setVisibility(View.GONE);
                userMessage.setText(message.getContent());
                userTime.setText(time);
            } else {
                userContainer.setVisibility(View.GONE);
                aiContainer.setVisibility(View.VISIBLE);
                
                // A loading AI message hides both the text and the time and shows only the dots.
                if (message.isLoading()) {
                    aiMessage.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.VISIBLE);
                    aiTime.setVisibility(View.GONE);
                    startTypingAnimation();
                } else {
                    aiMessage.setVisibility(View.VISIBLE);
                    aiMessage.setText(message.getContent());
                    loadingIndicator.setVisibility(View.GONE);
                    aiTime.setVisibility(View.VISIBLE);
                    aiTime.setText(time);
                }
            }
        }

        /**
         * Returns without animating when the layout lacks any of the three dot views, since
         * findViewById then gives null. Each call creates a new set without cancelling the old
         * one, which is why bind calls stopTypingAnimation first.
         */
        public final void startTypingAnimation() {
            if (typingDot1 == null || typingDot2 == null || typingDot3 == null) return;

            ObjectAnimator anim1 = createBounceAnimator(typingDot1, 0);
            // Start delays of 0, 150 and 300 ms stagger the dots. Each cycle is 600 ms and
            // restarts with no delay, so the dots keep that offset and bounce in a wave.
            ObjectAnimator anim2 = createBounceAnimator(typingDot2, 150);
            ObjectAnimator anim3 = createBounceAnimator(typingDot3, 300);

            typingAnimator = new AnimatorSet();
            typingAnimator.playTogether(anim1, anim2, anim3);
            typingAnimator.start();
        }

        public final void stopTypingAnimation() {
            if (typingAnimator != null) {
                // The animators repeat forever, so the holder must cancel them or they keep
                // running after it is reused.
                typingAnimator.cancel();
                typingAnimator = null;
            }
            // Reset translation
            if (typingDot1 != null) typingDot1.setTranslationY(0);
            if (typingDot2 != null) typingDot2.setTranslationY(0);
            if (typingDot3 != null) typingDot3.setTranslationY(0);
        }

        public final ObjectAnimator createBounceAnimator(View target, long startDelay) {
            // Translation goes 0 to -8 to 0, in pixels, so each cycle lifts the dot by 8 pixels
            // and brings it back.
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", 0f, -8f, 0f);
            animator.setDuration(600);
            animator.setStartDelay(startDelay);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            return animator;
        }
    }

    /**
     * Shows a 12-hour time with an AM/PM marker in the device locale. One instance is shared by
     * every holder.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());

    public ChatMessageAdapter(List<ChatMessage> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_message, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        holder.bind(message);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
