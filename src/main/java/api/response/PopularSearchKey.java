package api.response;

import com.google.gson.annotations.SerializedName;

/**
 * A popular search keyword (PopularSearchKeyResponse."searchKeys"); the row binds it through data binding.
 */
public final class PopularSearchKey {
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("count")
    private int count;

    public String getKeyword() {
        return this.keyword;
    }

    public int getCount() {
        return this.count;
    }
}
