package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * An extra tab of the product detail page (DetailExtraTabsResponse."tabs"): a title and its content
 * in HTML.
 */
public final class ExtraTab {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }
}
