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

    public List<FilterElement> getFilterElements() {
        return this.filterElements;
    }
}
