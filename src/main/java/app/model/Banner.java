package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A banner of a content block (parsed from ContentBlockItem data). Other name in the code:
 * com.welvomex.androidbase.data.entities.Banner. getTarget() says what a click opens (id and type, as a slider item).
 */
public final class Banner {
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("url")
    private String url;
    @SerializedName("target")
    private SliderItem target;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getUrl() {
        return this.url;
    }

    public SliderItem getTarget() {
        return this.target;
    }
}
