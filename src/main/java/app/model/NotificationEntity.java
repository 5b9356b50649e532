package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A push notification kept in the notification list (Room table).
 */
@Entity
public final class NotificationEntity {
    /**
     * A newly built entity holds 0 here. With autoGenerate, Room treats 0 as unset and assigns a
     * new key on insert, so ids come from the table rather than from callers.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("targetId")
    private int targetId;
    @SerializedName("targetType")
    private int targetType;
    @SerializedName("caption")
    private String caption;
    @SerializedName("message")
    private String message;
    @SerializedName("isRead")
    private boolean isRead;

    public NotificationEntity(String imageUrl, int targetId, int targetType, String caption, String message, boolean isRead) {
        this.imageUrl = imageUrl;
        this.targetId = targetId;
        this.targetType = targetType;
        this.caption = caption;
        this.message = message;
        this.isRead = isRead;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getTargetId() {
        return this.targetId;
    }

    public int getTargetType() {
        return this.targetType;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public void setId(int id) {
        this.id = id;
    }
}
