package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A support ticket of the member (SupportRequest."tickets"; bundle value "ticket"): its title, the
 * subject it is about, its state and when it was opened, as the list row and the detail header show them.
 */
public final class SupportTicket implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("statusName")
    private String statusName;
    @SerializedName("createDate")
    private String createDate;

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public String getCreateDate() {
        return this.createDate;
    }
}
