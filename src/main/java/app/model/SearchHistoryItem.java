package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A search keyword kept in the search history (Room table). getKeyword() and getQuery() give the same
 * text.
 */
@Entity
public final class SearchHistoryItem {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @SerializedName("keyword")
    private String keyword;

    public SearchHistoryItem(String keyword) {
        this.keyword = keyword;
    }

    public int getId() {
        return this.id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getQuery() {
        return this.keyword;
    }

    public void setId(int id) {
        this.id = id;
    }
}
