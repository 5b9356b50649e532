package api.response;

import java.util.ArrayList;

import app.model.Product;
import app.model.ProductListPageObject;
import b9.c_2;

import static bi.v_2.i;

public final class ProductListResponse {

    @c_2("products")
    private ArrayList<Product> products;

    @c_2("totalProductCount")
    private int totalProductCount;

    @c_2("productCountPerPage")
    private int productCountPerPage;

    @c_2("pageObject")
    private ProductListPageObject pageObject;

    @c_2("isError")
    private boolean isError;

    @c_2("errorCode")
    private String errorCode;

    @c_2("errorMessage")
    private String errorMessage;

    /**
     * The class is final, so instanceof admits only this exact type. All seven fields must match,
     * including productCountPerPage, which has no getter.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof ProductListResponse)) return false;
        ProductListResponse otherBasketTotalInfo = (ProductListResponse) other;
        if (!i(products, otherBasketTotalInfo.products))
        {
            return false;
        }
        if (totalProductCount != otherBasketTotalInfo.totalProductCount)
        {
            return false;
        }
        if (productCountPerPage != otherBasketTotalInfo.productCountPerPage) return false;
        if (!i(pageObject, otherBasketTotalInfo.pageObject))
        {
            return false;
        }
        if (isError != otherBasketTotalInfo.isError)
        {
            return false;
        }

        if (!i(errorCode, otherBasketTotalInfo.errorCode))
        {
            return false;
        }
        return i(errorMessage, otherBasketTotalInfo.errorMessage);
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        int isErrorInt = isError ? 1 : 0;
        // Calls hashCode on products, pageObject, errorCode and errorMessage, so none of them may
        // be null. The two counts are added as plain ints.
        hash = hash * 31 + products.hashCode();
        // Example: a products hash of 5 and a totalProductCount of 40 give 5*31+40 = 195 before
        // productCountPerPage is folded in.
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
     * Returns the stored list, not a copy, so caller edits change equals and hashCode.
     */
    public final ArrayList<Product> getProducts()
    {
        return products;
    }

    public final int getTotalProductCount()
    {
        return totalProductCount;
    }
}
