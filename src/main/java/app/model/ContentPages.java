package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The static content pages of one type.
 */
public final class ContentPages {
    @SerializedName("pages")
    private List<ContentPage> pages;

    public List<ContentPage> getPages() {
        return this.pages;
    }
}
