package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One static content of a page: its title (definition) and content.
 */
public final class StaticContentItem {
    @SerializedName("definition")
    private String definition;
    @SerializedName("content")
    private String content;

    public String getDefinition() {
        return this.definition;
    }

    public String getContent() {
        return this.content;
    }
}
