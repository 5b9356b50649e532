/*
 * Holds one page of a product listing: the products, the total product count, the count per page,
 * a page object, and the error flag, code and message. The class has no getters, so its content
 * shows only through equals, hashCode and toString. Those three cover all seven fields.
 */
package api.response;

import java.util.ArrayList;

import app.model.ProductListPageObject;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WebProductListResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("pageObject")
    private ProductListPageObject pageObject;
    /**
     * A primitive int, so it stays 0 when the key is absent; totalProductCount behaves the same
     * way.
     */
    @SerializedName("productCountPerPage")
    private int productCountPerPage;
    /**
     * The elements are typed Object, so by default Gson builds them generically: JSON objects
     * become maps and numbers become Double, not product models.
     */
    @SerializedName("products")
    private ArrayList<Object> products;
    @SerializedName("totalProductCount")
    private int totalProductCount;

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof WebProductListResponse))
            return false;
        WebProductListResponse other = (WebProductListResponse) o;
        if (!Intrinsics.areEqual(products, other.products))
            return false;

        if ((this.totalProductCount != other.totalProductCount))
            return false;

        if ((this.productCountPerPage != other.productCountPerPage))
            return false;

        if (!Intrinsics.areEqual(pageObject, other.pageObject))
            return false;

        if ((this.isError != other.isError))
            return false;

        if (!Intrinsics.areEqual(errorCode, other.errorCode))
            return false;

        if (!Intrinsics.areEqual(errorMessage, other.errorMessage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the list, both counts, the page object, the flag (1 or 0), the code and the
        // message with factor 31, in the order equals checks them.
        return ((((((products.hashCode() * 31 + totalProductCount) * 31 + productCountPerPage) * 31 + pageObject.hashCode()) * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode());
    }

	@Override
	public String toString() {
		return "WebProductListResponse(products=" + products + ", totalProductCount=" + totalProductCount + ", productCountPerPage=" + productCountPerPage + ", pageObject=" + pageObject + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}
}
