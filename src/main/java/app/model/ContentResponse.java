package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Static contents of a page (about us, help).
 */
public final class ContentResponse {
    @SerializedName("staticContents")
    private List<StaticContentItem> staticContents;

    public List<StaticContentItem> getStaticContents() {
        return this.staticContents;
    }
}
