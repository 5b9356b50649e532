/*
 * Holds one product-list reply: the products, the total count, products per page, a page object,
 * and the error flag, code and message, each read by Gson from its @SerializedName key. equals is
 * null-tolerant through areEqual, while hashCode calls hashCode on the reference fields directly.
 * getInfo and getTotalCount return the same values as getPageObject and getTotalProductCount.
 */
package api.response;

import java.util.ArrayList;

import app.model.Product;
import app.model.ProductListPageObject;
import com.google.gson.annotations.SerializedName;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class ProductListResponse {

    @SerializedName("products")
    private ArrayList<Product> products;

    @SerializedName("totalProductCount")
    private int totalProductCount;

    @SerializedName("productCountPerPage")
    private int productCountPerPage;

    @SerializedName("pageObject")
    private ProductListPageObject pageObject;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof ProductListResponse)) return false;
        // Walks the seven fields in declaration order and stops at the first that differs.
        ProductListResponse otherBasketTotalInfo = (ProductListResponse) other;
        if (!areEqual(products, otherBasketTotalInfo.products))
        {
            return false;
        }
        if (totalProductCount != otherBasketTotalInfo.totalProductCount)
        {
            return false;
        }
        if (productCountPerPage != otherBasketTotalInfo.productCountPerPage) return false;
        if (!areEqual(pageObject, otherBasketTotalInfo.pageObject))
        {
            return false;
        }
        if (isError != otherBasketTotalInfo.isError)
        {
            return false;
        }

        if (!areEqual(errorCode, otherBasketTotalInfo.errorCode))
        {
            return false;
        }
        return areEqual(errorMessage, otherBasketTotalInfo.errorMessage);
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        int isErrorInt = isError ? 1 : 0;
        // products, pageObject, errorCode and errorMessage must all be non-null here, or hashCode
        // throws NullPointerException; Gson leaves a field null when the reply lacks its key.
        hash = hash * 31 + products.hashCode();
        hash = hash * 31 + totalProductCount;
        hash = hash * 31 + productCountPerPage;
        hash = hash * 31 + pageObject.hashCode();
        hash = hash * 31 + isErrorInt;
        hash = hash * 31 + errorCode.hashCode();
        hash = hash * 31 + errorMessage.hashCode();
        return hash;
    }

    @Override
    public String toString()
    {
        // String concatenation renders a null field as "null", so toString, unlike hashCode, works
        // on a partly empty reply.
        return "ProductListResponse(products=" + products
                + ", totalProductCount=" + totalProductCount
                + ", productCountPerPage=" + productCountPerPage
                + ", pageObject=" + pageObject
                + ", isError=" + isError
                + ", errorCode=" + errorCode
                + ", errorMessage=" + errorMessage + ')';
    }

    public final ProductListPageObject getPageObject()
    {
        return pageObject;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public final ArrayList<Product> getProducts()
    {
        return products;
    }

    /**
     * totalProductCount is read from its own key, not computed from products.size(), so the two
     * can differ.
     */
    public final int getTotalProductCount()
    {
        return totalProductCount;
    }

    /** The page's title and description, under the name the product list reads. */
    public final ProductListPageObject getInfo()
    {
        return pageObject;
    }

    /** How many products the whole list has, under the name the product list reads. */
    public final int getTotalCount()
    {
        return totalProductCount;
    }
}
