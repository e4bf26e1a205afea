/*
 * Holds an operator's user id, timestamp, optional nickname and optional avatar URL, mapped to
 * JSON keys by Gson. Java serialization is routed through JSON: writeObject stores the whole
 * object as one UTF string, and readObject parses that string back with the same Gson and copies
 * each field, so both methods must keep using the same Gson setup.
 */
package im.crisp.client.internal.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.json.GsonHolder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Date;

/**
 * An operator, serialized to and from JSON.
 */
public final class Operator implements Serializable {

    static final long serialVersionUID = 1L;

    @SerializedName("avatar")
    @Nullable
    private URL avatar;

    @SerializedName("nickname")
    @Nullable
    private String nickname;

    @SerializedName("timestamp")
    @NonNull
    private Date timestamp;

    @SerializedName("user_id")
    @NonNull
    private String userId;

    private Operator(@NonNull String userId, @NonNull Date timestamp, @Nullable String nickname, @Nullable URL avatar) {
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.timestamp = timestamp;
    }

    @Nullable
    public URL getAvatar() {
        return this.avatar;
    }

    @Nullable
    public String getNickname() {
        return this.nickname;
    }

    @NonNull
    public String getUserId() {
        return this.userId;
    }

    /**
     * Gson cannot fill this instance in place, so it parses into a temporary Operator and copies
     * its four fields across. Malformed JSON raises JsonParseException.
     */
    private void readObject(ObjectInputStream in) throws IOException, JsonParseException {
        String json = in.readUTF();
        Operator builder = GsonHolder.getGson().fromJson(json, Operator.class);
        this.avatar = builder.avatar;
        this.nickname = builder.nickname;
        this.timestamp = builder.timestamp;
        this.userId = builder.userId;
    }

    /**
     * writeUTF caps the encoded string at 65535 bytes. Longer JSON makes it throw
     * UTFDataFormatException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        String json = GsonHolder.getGson().toJson(this);
        out.writeUTF(json);
    }
}
