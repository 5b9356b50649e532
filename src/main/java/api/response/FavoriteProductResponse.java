package api.response;

import java.util.ArrayList;

import app.model.FavoriteProduct;
import b9.c_2;

import static bi.v_2.i;

public final class FavoriteProductResponse {

    @c_2("favoriteProducts")
    private ArrayList<FavoriteProduct> favoriteProducts;

    @c_2("isError")
    private boolean isError;

    @c_2("errorCode")
    private String errorCode;

    @c_2("errorMessage")
    private String errorMessage;

    /**
     * The class is final, so instanceof admits only this exact type and equality stays symmetric.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof FavoriteProductResponse)) return false;
        FavoriteProductResponse otherFavoriteProductResponse = (FavoriteProductResponse) other;
        if (!i(favoriteProducts, otherFavoriteProductResponse.favoriteProducts)) return false;
        if (isError != otherFavoriteProductResponse.isError)
        {
            return false;
        }
        if (!i(errorCode, otherFavoriteProductResponse.errorCode))
        {
            return false;
        }
        return i(errorMessage, otherFavoriteProductResponse.errorMessage);
    }

    @Override
    public int hashCode()
    {
        // Calls hashCode on every reference field, so none of them may be null here.
        int hash = 0;
        int isErrorInt = isError ? 1 : 0;
        // The hash starts at 0, so this first step reduces to the list's own hash.
        hash = hash * 31 + favoriteProducts.hashCode();
        hash = hash * 31 + isErrorInt;
        hash = hash * 31 + errorCode.hashCode();
        hash = hash * 31 + errorMessage.hashCode();
        return hash;
    }

    @Override
    public String toString()
    {
        return "FavoriteProductResponse(favoriteProducts=" + favoriteProducts + ", isError="
                + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
    }

    /**
     * Returns the stored list, not a copy, so caller edits change equals and hashCode.
     */
    public final ArrayList<FavoriteProduct> getFavoriteProducts()
    {
        return this.favoriteProducts;
    }
}
