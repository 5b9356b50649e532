package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A filter group with its elements (FilterListResponse."filters"). Other names in the code: model.FilterItem,
 * entities.FilterGroup.
 */
public final class FilterItem implements Serializable {
    @SerializedName("filterElements")
    private List<FilterElement> filterElements;

    /** The group's kind, which tells how its values filter: kategori, marka, etiket, secenek, yeni... */
    @SerializedName("type")
    private String type = "";
    /** The group's title. */
    @SerializedName("name")
    private String name = "";

    public List<FilterElement> getFilterElements() {
        return this.filterElements;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }
}
