package api.response;

import java.util.ArrayList;

import app.model.ProductListPageObject;
import b9.c_2;
import bi.v_2;

/**
 * equals, hashCode and toString visit fields in the same order, products first and errorMessage
 * last. A new field must be added to all three.
 */
public final class WebProductListResponse {
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
    private boolean isError;
    @c_2("pageObject")
    private ProductListPageObject pageObject;
    @c_2("productCountPerPage")
    private int productCountPerPage;
    @c_2("products")
    private ArrayList<Object> products;
    @c_2("totalProductCount")
    private int totalProductCount;

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof WebProductListResponse))
            return false;
        WebProductListResponse other = (WebProductListResponse) o;
        if (!v_2.i(products, other.products))
            return false;

        if ((this.totalProductCount != other.totalProductCount))
            return false;

        if ((this.productCountPerPage != other.productCountPerPage))
            return false;

        if (!v_2.i(pageObject, other.pageObject))
            return false;

        if ((this.isError != other.isError))
            return false;

        if (!v_2.i(errorCode, other.errorCode))
            return false;

        if (!v_2.i(errorMessage, other.errorMessage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Counts go in as plain ints: totalProductCount is scaled by 31^5 and productCountPerPage
        // by 31^4, and isError adds 1 or 0. products, pageObject and both strings must be
        // non-null.
        return ((((((products.hashCode() * 31 + totalProductCount) * 31 + productCountPerPage) * 31 + pageObject.hashCode()) * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode());
    }

	@Override
	public String toString() {
		return "WebProductListResponse(products=" + products + ", totalProductCount=" + totalProductCount + ", productCountPerPage=" + productCountPerPage + ", pageObject=" + pageObject + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}
}
