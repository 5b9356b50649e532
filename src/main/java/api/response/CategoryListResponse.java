/*
 * Carries a category list with an error flag, code and message; Gson maps each field to the JSON
 * key named in its SerializedName annotation, and equals, hashCode and toString cover all four
 * fields.
 */
package api.response;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.model.Category;
import lombok.Getter;

public final class CategoryListResponse {

    /**
     * Lombok adds getCategoryList for this field; the other three fields have no accessor here.
     */
    @SerializedName("categories")
    @Getter
    private ArrayList<Category> categoryList;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryListResponse)) {
            return false;
        }
        CategoryListResponse other = (CategoryListResponse) o;
        return Objects.equals(categoryList, other.categoryList)
                && isError == other.isError
                && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode directly on categoryList, errorCode and errorMessage, so all
        // three must be non-null. For example, an empty list (hash 1), isError true, errorCode "A"
        // (65) and errorMessage "B" (66) fold to 1, then 32, then 1057, then 32833.
        int result = categoryList.hashCode();
        result = result * 31 + (isError ? 1 : 0);
        result = result * 31 + errorCode.hashCode();
        return result * 31 + errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "CategoryListResponse(categoryList=" + categoryList + ", isError=" + isError
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
    }

}
