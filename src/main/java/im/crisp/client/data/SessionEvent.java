package im.crisp.client.data;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Event emitted by a user during their session.
 */
public final class SessionEvent {

    /**
     * Visual tag for the text.
     */
    public enum Color {

        @SerializedName("black")
        BLACK,

        @SerializedName("blue")
        BLUE,

        @SerializedName("brown")
        BROWN,

        @SerializedName("green")
        GREEN,

        @SerializedName("grey")
        GREY,

        @SerializedName("orange")
        ORANGE,

        @SerializedName("pink")
        PINK,

        @SerializedName("purple")
        PURPLE,

        @SerializedName("red")
        RED,

        @SerializedName("yellow")
        YELLOW

    }

    @SerializedName("text")
    private final String text;

    @SerializedName("color")
    private final Color color;

    /**
     * Starts empty and is never replaced. The setters only add to it, so an event with no setter
     * calls still carries an empty "data" object. Setting a key that already exists replaces its
     * value, even with a different type.
     */
    @SerializedName("data")
    private final JsonObject data = new JsonObject();

    /**
     * @param text  Human-readable description of the event.
     * @param color Visual tag for the text.
     */
    public SessionEvent(@NonNull String text, @NonNull Color color) {
        this.text = text;
        this.color = color;
    }

    /**
     * Sets an 'on-off' key/value into the 'data' section of the event.
     *
     * @param key   The key name of the information (example: "is_company").
     * @param value Boolean.
     */
    public final void setBool(@NonNull String key, boolean value) {
        data.addProperty(key, value);
    }

    /**
     * Sets an 'number' key/value into the 'data' section of the event.
     *
     * @param key   The key name of the information (example: "department_id").
     * @param value Integer number.
     */
    public final void setInt(@NonNull String key, int value) {
        data.addProperty(key, value);
    }

    /**
     * Sets an raw 'sequence of characters' key/value into the 'data' section of the event.
     *
     * @param key   The key name of the information (example: "department_id").
     * @param value String.
     */
    public final void setString(@NonNull String key, String value) {
        // A null value is stored as JSON null, not skipped.
        data.addProperty(key, value);
    }

}
