package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Page information of a product list (ProductListResponse, WebProductListResponse).
 */
public final class ProductListPageObject {
    /** The list's title: its category's, brand's or label's name, or the keyword. */
    @SerializedName("title")
    private String title = "";
    /** A text about the list (HTML), shown above it; empty when there is none. */
    @SerializedName("description")
    private String description = "";

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }
}
