/*
 * Holds one reply that carries a list of favourite products plus an error flag, code and message,
 * mapped by Gson through @SerializedName. equals compares the four fields through the
 * null-tolerant areEqual, and hashCode folds them in the same order with factor 31.
 */
package api.response;

import java.util.ArrayList;

import app.model.FavoriteProduct;
import com.google.gson.annotations.SerializedName;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class FavoriteProductResponse {

    @SerializedName("favoriteProducts")
    private ArrayList<FavoriteProduct> favoriteProducts;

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
        if (!(other instanceof FavoriteProductResponse)) return false;
        FavoriteProductResponse otherFavoriteProductResponse = (FavoriteProductResponse) other;
        // Two null lists count as equal; otherwise List.equals compares the elements pairwise in
        // order.
        if (!areEqual(favoriteProducts, otherFavoriteProductResponse.favoriteProducts)) return false;
        if (isError != otherFavoriteProductResponse.isError)
        {
            return false;
        }
        if (!areEqual(errorCode, otherFavoriteProductResponse.errorCode))
        {
            return false;
        }
        return areEqual(errorMessage, otherFavoriteProductResponse.errorMessage);
    }

    @Override
    public int hashCode()
    {
        // Unlike equals, no field is null-checked here: favoriteProducts, errorCode and
        // errorMessage must all be non-null, or this throws NullPointerException, which happens
        // when Gson read a reply lacking one of those keys.
        int hash = 0;
        int isErrorInt = isError ? 1 : 0;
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
     * Returns the held list itself, not a copy; getProducts below returns the same object.
     */
    public final ArrayList<FavoriteProduct> getFavoriteProducts()
    {
        return this.favoriteProducts;
    }

    /** The favourites, under the name the product detail and the cart read them by. */
    public final ArrayList<FavoriteProduct> getProducts() {
        return this.favoriteProducts;
    }
}
