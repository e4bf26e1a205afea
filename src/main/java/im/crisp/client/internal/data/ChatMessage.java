package im.crisp.client.internal.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.crisp.client.Crisp;
import im.crisp.client.internal.content.AnimationContent;
import im.crisp.client.internal.content.AudioContent;
import im.crisp.client.internal.content.CarouselContent;
import im.crisp.client.internal.content.Content;
import im.crisp.client.internal.content.FieldContent;
import im.crisp.client.internal.content.FileContent;
import im.crisp.client.internal.content.PickerContent;
import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.session.ContactPreferences;
import im.crisp.client.internal.json.GsonHolder;
import im.crisp.client.internal.manager.SessionManager;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.preview.Preview;
import im.crisp.client.internal.util.LocaleUtils;
import im.crisp.client.internal.util.MessageUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat message, serialized to and from JSON.
 */
public final class ChatMessage implements Serializable {

    static final long serialVersionUID = 1L;

    public static final String KEY_CONTENT = "content";
    public static final String KEY_FINGERPRINT = "fingerprint";
    public static final String KEY_FROM = "from";
    public static final String KEY_IS_ME = "is_me";
    public static final String KEY_ORIGIN = "origin";
    public static final String KEY_PREVIEW = "preview";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_TYPE = "type";
    public static final String KEY_READ = "read";
    public static final String KEY_USER = "user";
    public static final String KEY_REMOVED = "removed";
    public static final String KEY_SEND_TIMESTAMP = "sendTimestamp";
    public static final String KEY_DELIVERING = "delivering";
    public static final String KEY_DELIVERY_FAILED = "deliveryFailed";
    public static final String KEY_IS_FIRST_MESSAGE_STREAK = "isFirstMessageStreak";
    public static final String KEY_IS_LAST_MESSAGE_STREAK = "isLastMessageStreak";
    public static final String KEY_DISPLAY_READ_MARK = "displayReadMark";

    @SerializedName(KEY_CONTENT)
    private Content content;

    public Content getContent() {
        return this.content;
    }

    /**
     * Replace the inner existent content with the given one.
     *
     * @param content {@link Content}
     */
    public void replaceContent(@NonNull Content content) {
        // Keep the old reference before overwriting, so the new content can merge from it. The old
        // content may be null if none was set.
        Content oldContent = this.content;
        this.content = content;
        this.content.merge(oldContent);
    }

    /**
     * Transfer properties from the given message.
     *
     * @param from Source {@link ChatMessage}.
     */
    public void mergeFrom(@Nullable ChatMessage from) {
        // A null source leaves this message unchanged. Only local state (send date, delivery
        // flags, streak flags, read mark) is copied, and the content is merged. Fingerprint,
        // author, timestamp and read stay this message's own. This message's content must be
        // non-null.
        if (from != null) {
            this.sendTimestamp = from.sendTimestamp;
            this.delivering = from.delivering;
            this.deliveryFailed = from.deliveryFailed;
            this.firstMessageStreak = from.firstMessageStreak;
            this.lastMessageStreak = from.lastMessageStreak;
            this.displayReadMark = from.displayReadMark;
            this.content.merge(from.content);
        }
    }

    @SerializedName(KEY_FINGERPRINT)
    private long fingerprint;

    public long getFingerprint() {
        return fingerprint;
    }

    @NonNull
    public Date getSendTimestamp() {
        return sendTimestamp;
    }

    /**
     * Update the message's send date
     *
     * @param sendTimestamp - Send date
     */
    public void setSendTimestamp(@NonNull Date sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    public boolean hasFingerprint(long fingerprint) {
        return fingerprint == this.fingerprint;
    }

    /**
     * Two messages are equal when they share the same fingerprint.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // Fingerprint identity: two messages built with the same fixed fingerprint, such as two
        // contact requests (-10002), compare equal.
        return super.equals(o) || o instanceof ChatMessage && ((ChatMessage) o).getFingerprint() == fingerprint;
    }

    @SerializedName(KEY_FROM)
    private Author author;

    public Author getAuthor() {
        return this.author;
    }

    @SerializedName(KEY_IS_ME)
    private boolean isMe;

    public boolean isMe() {
        return this.isMe;
    }

    /**
     * True when either flag says the user sent it, even if the other does not.
     */
    public boolean isSentByUser() {
        return this.isMe || this.author == Author.USER;
    }

    @SerializedName(KEY_ORIGIN)
    private Origin origin;

    public Origin getOrigin() {
        return this.origin;
    }

    @SerializedName(KEY_PREVIEW)
    @Nullable
    private List<Preview> preview;

    /**
     * Retrieves the first {@link Preview} in the preview list.
     *
     * @return {@link Preview} or {@code null}
     */
    @Nullable
    public Preview getFirstPreview() {
        // Both a null list and an empty list give null.
        if (preview != null && !preview.isEmpty()) {
            return preview.get(0);
        }
        return null;
    }

    @Nullable
    public List<Preview> getPreviews() {
        return preview;
    }

    @SerializedName(KEY_TIMESTAMP)
    private Date timestamp;

    public Date getTimestamp() {
        return timestamp;
    }

    @SerializedName(KEY_TYPE)
    private MessageType type;

    public MessageType getType() {
        return this.type;
    }

    @SerializedName(KEY_READ)
    private boolean read;

    public boolean isRead() {
        return this.read;
    }

    /**
     * Update the message <i>read</i> state.
     *
     * @param read - New state
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    @SerializedName(KEY_USER)
    @NonNull
    private Participant user;

    @NonNull
    public Participant getUser() {
        return user;
    }

    @SerializedName(KEY_REMOVED)
    private boolean removed;

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    @SerializedName(KEY_SEND_TIMESTAMP)
    private transient Date sendTimestamp;

    @SerializedName(KEY_DELIVERING)
    private transient boolean delivering;

    /**
     * Whether the message is being delivered.
     */
    public boolean isDelivering() {
        return this.delivering;
    }

    /**
     * Update the message's delivery state
     *
     * @param delivering Whether the message is being delivered
     */
    public void setDelivering(boolean delivering) {
        this.delivering = delivering;
    }

    @SerializedName(KEY_DELIVERY_FAILED)
    private transient boolean deliveryFailed;

    /**
     * Whether the message could not be delivered.
     */
    public boolean isDeliveryFailed() {
        return this.deliveryFailed;
    }

    /**
     * Update the message's deliveryFailed state
     *
     * @param deliveryFailed Whether the message could not be delivered.
     */
    public void setDeliveryFailed(boolean deliveryFailed) {
        this.deliveryFailed = deliveryFailed;
    }

    @SerializedName(KEY_IS_FIRST_MESSAGE_STREAK)
    private transient boolean firstMessageStreak;

    /**
     * Whether the message is the first in its streak.
     *
     * @return {@code true} if the message is the first in its streak, {@code false} otherwise
     */
    public boolean isFirstMessageStreak() {
        return this.firstMessageStreak;
    }

    /**
     * Update the first message streak state.
     *
     * @param firstMessageStreak Whether the message is the first in its streak.
     */
    public void setFirstMessageStreak(boolean firstMessageStreak) {
        this.firstMessageStreak = firstMessageStreak;
    }

    /**
     * Defaults to true while firstMessageStreak defaults to false. No constructor changes either
     * one; only the placeholder factory sets both.
     */
    @SerializedName(KEY_IS_LAST_MESSAGE_STREAK)
    private transient boolean lastMessageStreak = true;

    /**
     * Whether the message is the last in its streak.
     *
     * @return {@code true} if the message is the last in its streak, {@code false} otherwise
     */
    public boolean isLastMessageStreak() {
        return this.lastMessageStreak;
    }

    /**
     * Update the last message streak state.
     *
     * @param lastMessageStreak Whether the message is the last in its streak.
     */
    public void setLastMessageStreak(boolean lastMessageStreak) {
        this.lastMessageStreak = lastMessageStreak;
    }

    @SerializedName(KEY_DISPLAY_READ_MARK)
    private transient boolean displayReadMark = false;

    public boolean isReplyable() {
        // A message the user sent still counts when its author is OPERATOR. The participant must
        // also have a user id or be of type WEBSITE.
        return (!isMe || author == Author.OPERATOR) && (user.getUserId() != null || Participant.ParticipantType.WEBSITE.equals(user.getType())) ;
    }

    /**
     * Whether if the file contained in the message is available.
     *
     * @return {@code true} if the file is available, {@code false} otherwise
     */
    public boolean isFileAvailable() {
        // The type check runs first and guards the cast, relying on FILE mapping to FileContent in
        // CLASS_TO_TYPE.
        return type == MessageType.FILE && content != null && ((FileContent) content).isAvailable();
    }

    /**
     * Whether the message is not a reserved one, is replyable, and is not read.
     */
    public boolean shouldDisplayReadMark() {
        // Messages from createMessage are built with read = true, so they never show the mark.
        return !MessageUtils.isReservedMessage(this) && isReplyable() && !read;
    }

    public boolean isDisplayReadMark() {
        return displayReadMark;
    }

    public void setDisplayReadMark(boolean displayReadMark) {
        this.displayReadMark = displayReadMark;
    }

    public ChatMessage(
            Content content,
            long fingerprint,
            Author author,
            boolean isMe,
            Origin origin,
            @Nullable List<Preview> preview,
            Date timestamp,
            MessageType type,
            boolean read,
            @NonNull Participant user
    ) {
        this(content, fingerprint, author, isMe, origin, preview, timestamp, type, read, user, false);
    }

    public ChatMessage(
            Content content,
            long fingerprint,
            Author author,
            boolean isMe,
            Origin origin,
            @Nullable List<Preview> preview,
            Date timestamp,
            MessageType type,
            boolean read,
            @NonNull Participant user,
            boolean removed
    ) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.author = author;
        this.isMe = isMe;
        this.origin = origin;
        this.preview = preview;
        this.timestamp = timestamp;
        // sendTimestamp starts as the same Date instance as timestamp; setSendTimestamp replaces
        // the reference.
        this.sendTimestamp = this.timestamp;
        this.type = type;
        this.read = read;
        this.user = user;
        this.removed = removed;
    }

    /**
     * @param joinedEvent    Current session, providing the user data of a user message
     * @param content        Actual content of the message
     * @param isFromOperator Whether the message is from an operator
     */
    private ChatMessage(
            @NonNull SessionJoinedEvent joinedEvent,
            @NonNull Origin origin,
            @NonNull Content content,
            boolean isFromOperator,
            @Nullable Operator operator
    ) {
        this.origin = origin;
        this.content = content;
        // The lookup uses the exact runtime class. A class not among the seven mapped keys,
        // including a subclass, gives a null type.
        this.type = MessageType.CLASS_TO_TYPE.get(content.getClass());
        timestamp = new Date();
        sendTimestamp = timestamp;
        // The fingerprint is derived from the creation date set just above.
        fingerprint = MessageUtils.toFingerprint(timestamp);
        author = isFromOperator ? Author.OPERATOR : Author.USER;
        isMe = !isFromOperator;
        preview = null;
        read = false;
        delivering = true;
        deliveryFailed = false;

        // An operator message uses the given operator, or the website participant when none is
        // given. A user message takes id, nickname and avatar from the joined session.
        user = isFromOperator
                ? ((operator != null) ? Participant.fromOperator(operator) : Participant.website())
                : new Participant(
                joinedEvent.getUserId(),
                joinedEvent.getUserNickname(),
                joinedEvent.getUserAvatar()
        );
    }

    /**
     * Shared shape for client-built messages: operator author, not mine, CHAT origin, no previews,
     * already read, website participant.
     */
    private static ChatMessage createMessage(@NonNull Content content, long fingerprint, @NonNull Date date) {
        return new ChatMessage(
                content,
                fingerprint,
                Author.OPERATOR,
                false,
                new Origin(Origin.OriginType.CHAT),
                null,
                date,
                MessageType.CLASS_TO_TYPE.get(content.getClass()),
                true,
                Participant.website()
        );
    }

    /**
     * The fingerprint is computed from the date rather than a reserved value.
     */
    private static ChatMessage createMessageAtDate(@NonNull Content content, @NonNull Date date) {
        return createMessage(content, MessageUtils.toFingerprint(date), date);
    }

    /**
     * @param content        Content of the message
     * @param isFromOperator Whether the message is from an operator or not.
     * @param operator       Operator sending the message, if known
     * @return The chat message. {@code null} if no session was joined.
     */
    @Nullable
    public static ChatMessage createOperatorMessage(@NonNull Content content, boolean isFromOperator, @Nullable Operator operator) {
        // Without a joined session there is no user data to attach, so null is returned.
        SessionJoinedEvent joinedEvent = SessionManager.getInstance().getSessionJoinedEvent();
        if (joinedEvent != null) {
            return new ChatMessage(
                    joinedEvent,
                    new Origin(Origin.OriginType.CHAT),
                    content,
                    isFromOperator,
                    operator
            );
        }
        return null;
    }


    @Nullable
    public static ChatMessage createContactRequest(boolean forcePhone) {
        SessionManager sessionManager = SessionManager.getInstance();
        SettingsEvent settingsEvent = sessionManager.getSettingsEvent();
        SessionJoinedEvent sessionJoinedEvent = sessionManager.getSessionJoinedEvent();

        // Needs settings with contact requests enabled and a joined session. It also needs either
        // forcing or the session asking for contact; otherwise the result is null.
        if (settingsEvent != null && settingsEvent.settings.isContactRequestEnabled() && sessionJoinedEvent != null && (forcePhone || sessionJoinedEvent.shouldRequestContact())) {
            ContactPreferences.Channel channel;
            // When forced, PHONE is chosen and written back to the session's contact preferences;
            // the unforced path reads that stored channel.
            if (forcePhone) {
                channel = ContactPreferences.Channel.PHONE;
                sessionJoinedEvent.getContactPreferences().setChannel(channel);
            } else {
                channel = sessionJoinedEvent.getContactPreferences().getChannel();
            }
            PickerContent picker = PickerContent.createContactPicker(channel);
            // The picker factory may return null, and then so does this method.
            if (picker != null) {
                // The fixed fingerprint makes every contact request equal to every other one.
                return createMessage(picker, -10002L, new Date());
            }
        }
        return null;
    }

    @Nullable
    public static ChatMessage createPhoneRequest() {
        // Passes true, so the phone channel is forced and shouldRequestContact need not hold.
        return createContactRequest(true);
    }

    /**
     * @param content Content of the message
     * @return A chat message from the user, {@code null} if no session was joined.
     */
    @Nullable
    public static ChatMessage createUserMessage(@NonNull Content content) {
        // isFromOperator false gives author USER, isMe true and the session's user as participant.
        return createChatMessage(content, false);
    }

    /**
     * @param content        Content of the message
     * @param isFromOperator Whether the message is from an operator or not.
     * @return The common CHAT_MESSAGE, {@code null} if no session was joined.
     */
    @Nullable
    public static ChatMessage createChatMessage(@NonNull Content content, boolean isFromOperator) {
        // No operator is passed, so operator messages get the website participant.
        return createOperatorMessage(content, isFromOperator, null);
    }

    /**
     * Create an instant message.
     *
     * @return {@code null} if the required resources are not accessed.
     */
    @Nullable
    public static ChatMessage createInfoMessage() {
        // Localized text needs a Context. Without one this returns null.
        Context context = Crisp.getContext();
        if (context == null) return null;

        ChatMessage message = createMessageAtDate(new TextContent(LocaleUtils.Texts.getInfoText(context)), new Date());
        return message;
    }

    /**
     * Create an instant message with a fingerprint and a specified date.
     *
     * @return {@code null} if the required resources are not accessed.
     */
    @Nullable
    public static ChatMessage createErrorMessage() {
        Context context = Crisp.getContext();
        if (context == null) return null;

        ChatMessage message = createMessage(
                PickerContent.createErrorPicker(context),
                -10004L, // Reserved ID
                new Date()
        );

        return message;
    }

    /**
     * Create a placeholder message.
     *
     * @return {@code null} if the required resources are not accessed.
     */
    @Nullable
    public static ChatMessage createPlaceholderMessage() {
        Context context = Crisp.getContext();
        if (context == null) return null;

        // Pinned to PLACEHOLDER_DATE with a fixed fingerprint. Both streak flags are true so it
        // stands as a streak of its own.
        ChatMessage message = createMessage(
                new TextContent(LocaleUtils.Texts.getPlaceholderText(context)),
                -10001L,
                MessageUtils.PLACEHOLDER_DATE
        );

        message.firstMessageStreak = true;
        message.lastMessageStreak = true;

        return message;
    }

    /**
     * Create a system message.
     *
     * @return {@code null} if the required resources are not accessed.
     */
    @Nullable
    public static ChatMessage createSystemMessage() {
        Context context = Crisp.getContext();
        if (context == null) return null;

        ChatMessage message = createMessage(
                PickerContent.createSystemPicker(context),
                -10005L, // Reserved ID
                new Date()
        );

        return message;
    }

    /**
     * Create the typing indicator message.
     */
    public static ChatMessage createTypingIndicator() {
        // Needs no Context, so this never returns null. The text is a fixed literal, not
        // localized.
        ChatMessage message = createMessage(
                new TextContent("typing…"),
                -10003L, // Reserved ID
                MessageUtils.TYPING_DATE
        );

        return message;
    }

    public enum Author {
        @SerializedName("user")
        USER,

        @SerializedName("operator")
        OPERATOR
    }

    public enum MessageType {
        @SerializedName("text")
        TEXT("text"),

        @SerializedName("file")
        FILE("file"),

        @SerializedName("animation")
        ANIMATION("animation"),

        @SerializedName("audio")
        AUDIO("audio"),

        @SerializedName("picker")
        PICKER("picker"),

        @SerializedName("field")
        FIELD("field"),

        @SerializedName("carousel")
        CAROUSEL("carousel");

        public static final Map<Class, ChatMessage.MessageType> CLASS_TO_TYPE = new HashMap<>();
        public static final Map<ChatMessage.MessageType, Class> TYPE_TO_CLASS;

        static {
            CLASS_TO_TYPE.put(TextContent.class, TEXT);
            CLASS_TO_TYPE.put(FileContent.class, FILE);
            CLASS_TO_TYPE.put(AnimationContent.class, ANIMATION);
            CLASS_TO_TYPE.put(AudioContent.class, AUDIO);
            CLASS_TO_TYPE.put(PickerContent.class, PICKER);
            CLASS_TO_TYPE.put(FieldContent.class, FIELD);
            CLASS_TO_TYPE.put(CarouselContent.class, CAROUSEL);

            TYPE_TO_CLASS = new HashMap<>();
            TYPE_TO_CLASS.put(ChatMessage.MessageType.TEXT, TextContent.class);
            TYPE_TO_CLASS.put(ChatMessage.MessageType.FILE, FileContent.class);
            TYPE_TO_CLASS.put(ChatMessage.MessageType.ANIMATION, AnimationContent.class);
            TYPE_TO_CLASS.put(ChatMessage.MessageType.AUDIO, AudioContent.class);
            TYPE_TO_CLASS.put(ChatMessage.MessageType.PICKER, PickerContent.class);
            TYPE_TO_CLASS.put(ChatMessage.MessageType.FIELD, FieldContent.class);
            TYPE_TO_CLASS.put(ChatMessage.MessageType.CAROUSEL, CarouselContent.class);
        }

        private final String key;

        MessageType(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }

    /**
     * Returns a new list in the same order, sized to the input; the input list is not modified.
     */
    public static List<ChatMessage> removeNulls(@NonNull List<ChatMessage> list) {
        List<ChatMessage> newList = new ArrayList<>(list.size());
        for (ChatMessage m : list) {
            if (m != null) {
                newList.add(m);
            }
        }
        return newList;
    }

    /**
     * Origin of a message.
     */
    public static final class Origin {
        public enum OriginType {
            @SerializedName("network")
            NETWORK("network"),

            @SerializedName("chat")
            CHAT("chat"),

            @SerializedName("diff")
            DIFF("diff"),

            @SerializedName("email")
            EMAIL("email"),

            @SerializedName("history")
            HISTORY("history"),

            @SerializedName("other")
            OTHER("other");

            private final String value;

            OriginType(String key) {
                this.value = key;
            }

            public final String getValue() {
                return this.value;
            }
        }

        /**
         * Not final because the String constructor assigns it inside a loop.
         */
        private OriginType type;
        private final String value;

        public OriginType getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        public Origin(@NonNull OriginType type) {
            this.type = type;
            this.value = type.getValue();
        }

        /**
         * value must be non-null. An unknown string keeps its raw value and maps to OTHER.
         * Example: "email" gives EMAIL with value "email", while "foo" gives OTHER with value
         * "foo".
         */
        public Origin(@NonNull String value) {
            for (OriginType type : OriginType.values()) {
                if (value.equals(type.getValue())) {
                    this.type = type;
                    break;
                }
            }
            if (this.type == null) {
                this.type = OriginType.OTHER;
            }
            this.value = value;
        }
    }

    /**
     * A TypeToken keeps the element type that List<Preview>.class would lose to erasure.
     */
    public static final Type PREVIEW_LIST_TYPE = new TypeToken<List<Preview>>() {
    }.getType();

    /**
     * The stream holds a single UTF string of JSON. It is parsed into a temporary message, and
     * every field is copied onto this instance. Malformed JSON throws a JsonParseException
     * subtype.
     */
    private void readObject(ObjectInputStream in) throws IOException, JsonParseException, ClassNotFoundException {
        String json = in.readUTF();
        ChatMessage message = GsonHolder.getMessageGson().fromJson(json, ChatMessage.class);
        this.content = message.content;
        this.fingerprint = message.fingerprint;
        this.author = message.author;
        this.isMe = message.isMe;
        this.origin = message.origin;
        this.preview = message.preview;
        this.timestamp = message.timestamp;
        this.type = message.type;
        this.read = message.read;
        this.user = message.user;
        this.removed = message.removed;
        this.sendTimestamp = message.sendTimestamp;
        this.delivering = message.delivering;
        this.deliveryFailed = message.deliveryFailed;
        this.firstMessageStreak = message.firstMessageStreak;
        this.lastMessageStreak = message.lastMessageStreak;
        this.displayReadMark = message.displayReadMark;
    }

    /**
     * writeUTF limits the encoded string to 65535 bytes; a longer JSON form throws
     * UTFDataFormatException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        String json = GsonHolder.getMessageGson().toJson(this);
        out.writeUTF(json);
    }

}
