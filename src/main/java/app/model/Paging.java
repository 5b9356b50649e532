/*
 * Describes the paging part of a list request: item count, page, sort field and sort direction.
 * The constructor sets all four once and no setter exists. The getters read them back, and Gson
 * uses the keys named in the annotations.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Paging part of a list request: item count, page, order field and direction.
 */
public final class Paging {
    @SerializedName("count")
    private int count;
    @SerializedName("page")
    private int page;
    @SerializedName("orderBy")
    private String orderBy;
    @SerializedName("orderDirection")
    private String orderDirection;

    public Paging(int count, int page, String orderBy, String orderDirection) {
        this.count = count;
        this.page = page;
        this.orderBy = orderBy;
        this.orderDirection = orderDirection;
    }

    public int getCount() {
        return this.count;
    }

    public int getPage() {
        return this.page;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getOrderDirection() {
        return this.orderDirection;
    }
}
