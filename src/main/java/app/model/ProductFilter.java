/*
 * Gathers the criteria of a product list query under the JSON keys Gson writes: id lists for
 * categories, brands, suppliers and tags, option items, int flags, a price range, keywords and
 * list settings. The nested Builder owns one filter and writes its fields directly, converting id
 * lists on the way in, and build returns that same instance. Outside the builder, the id lists can
 * be edited through their getters, and only the search keyword and list type have setters of their
 * own.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The filter of a product list request (part of ProductListRequestBody; bundle value "productFilter";
 * Application.productFilter). Other name in the code: entities.ProductFilter. Built by ProductFilter.Builder; the
 * JSON keys are those of the saved filter (api.response.Filter). The id lists can be changed in place.
 */
public final class ProductFilter implements Serializable {
    /**
     * Starts as an empty list from the no-arg constructor; the builder replaces it with a fresh
     * converted copy.
     */
    @SerializedName("CategoryIdList")
    private ArrayList<Integer> categoryIds;
    @SerializedName("BrandIdList")
    private ArrayList<Integer> brandIds;
    @SerializedName("SupplierIdList")
    private ArrayList<Integer> supplierIds;
    /**
     * Holds what the builder calls tag ids (setTagIdList, tags) and goes out under "TagIdList"; it
     * is separate from the single tagId below.
     */
    @SerializedName("TagIdList")
    private ArrayList<Integer> labelIds;
    @SerializedName("FilterObject")
    private ArrayList<FilterObjectItem> filterObject;
    @SerializedName("TagId")
    private int tagId;
    /**
     * Stays 0 unless the builder sets it.
     */
    @SerializedName("MinStockAmount")
    private int minStockAmount;
    /**
     * The Is... flags are ints, not booleans, so they serialize as numbers, and an unset flag
     * sends 0.
     */
    @SerializedName("IsShowcaseProduct")
    private int isShowcaseProduct;
    @SerializedName("IsOpportunityProduct")
    private int isOpportunityProduct;
    @SerializedName("IsNewProduct")
    private int isNewProduct;
    @SerializedName("IsDiscountedProduct")
    private int isDiscountedProduct;
    @SerializedName("IsShippingFree")
    private int isShippingFree;
    @SerializedName("IsProductCombine")
    private int isProductCombine;
    /**
     * Whole numbers only, so a fractional price cannot be expressed; both bounds are 0 when unset.
     */
    @SerializedName("MinPrice")
    private int minPrice;
    @SerializedName("MaxPrice")
    private int maxPrice;
    @SerializedName("SearchKeyword")
    private String searchKeyword;
    @SerializedName("StrProductIds")
    private String strProductIds;
    /**
     * The one flag typed boolean, so it goes out as true or false, unlike the int flags around it.
     */
    @SerializedName("IsSimilarProduct")
    private boolean isSimilarProduct;
    @SerializedName("RelatedProductId")
    private int relatedProductId;
    @SerializedName("ProductKeyword")
    private String productKeyword;
    @SerializedName("PageContentId")
    private int pageContentId;
    @SerializedName("StrProductIDNotEqual")
    private String strProductIDNotEqual;
    @SerializedName("IsVariantList")
    private int isVariantList;
    @SerializedName("IsVideoProduct")
    private int isVideoProduct;
    /**
     * Stays null unless set, and Gson's default then leaves the key out of the JSON.
     */
    @SerializedName("VideoSetting")
    private VideoSetting videoSetting;
    @SerializedName("ProductListType")
    private int productListType;

    /**
     * Returns the live list, so adding or removing ids here changes what this filter sends.
     */
    public ArrayList<Integer> getCategoryIds() {
        return this.categoryIds;
    }

    public ArrayList<Integer> getBrandIds() {
        return this.brandIds;
    }

    public ArrayList<Integer> getSupplierIds() {
        return this.supplierIds;
    }

    public ArrayList<Integer> getLabelIds() {
        return this.labelIds;
    }

    public ArrayList<FilterObjectItem> getFilterObject() {
        return this.filterObject;
    }

    public int getTagId() {
        return this.tagId;
    }

    public int getMinStockAmount() {
        return this.minStockAmount;
    }

    public int getIsShowcaseProduct() {
        return this.isShowcaseProduct;
    }

    public int getIsOpportunityProduct() {
        return this.isOpportunityProduct;
    }

    public int getIsNewProduct() {
        return this.isNewProduct;
    }

    public int getIsDiscountedProduct() {
        return this.isDiscountedProduct;
    }

    public int getIsShippingFree() {
        return this.isShippingFree;
    }

    public int getIsProductCombine() {
        return this.isProductCombine;
    }

    public int getMinPrice() {
        return this.minPrice;
    }

    public int getMaxPrice() {
        return this.maxPrice;
    }

    public String getSearchKeyword() {
        return this.searchKeyword;
    }

    public String getStrProductIds() {
        return this.strProductIds;
    }

    public boolean isSimilarProduct() {
        return this.isSimilarProduct;
    }

    public int getRelatedProductId() {
        return this.relatedProductId;
    }

    public String getProductKeyword() {
        return this.productKeyword;
    }

    public int getPageContentId() {
        return this.pageContentId;
    }

    public String getStrProductIDNotEqual() {
        return this.strProductIDNotEqual;
    }

    public int getIsVariantList() {
        return this.isVariantList;
    }

    public int getIsVideoProduct() {
        return this.isVideoProduct;
    }

    public VideoSetting getVideoSetting() {
        return this.videoSetting;
    }

    public int getProductListType() {
        return this.productListType;
    }

    /**
     * Starting every list empty keeps the list getters from returning null on a fresh filter, and
     * Gson, which uses this constructor, leaves a list empty when its key is missing.
     */
    public ProductFilter() {
    categoryIds = new ArrayList<Integer>();
    brandIds = new ArrayList<Integer>();
    supplierIds = new ArrayList<Integer>();
    labelIds = new ArrayList<Integer>();
    filterObject = new ArrayList<FilterObjectItem>();
    }

    /**
     * Writes the same searchKeyword that the builder's setSearchKeyword and setKeyword write, not
     * productKeyword.
     */
    public void setKeyword(String keyword) {
    this.searchKeyword = keyword;
    }

    /**
     * Lets a built filter change its list type without a builder; this setter and the builder's
     * setter write the same field, so the last write wins.
     */
    public void setProductListType(int productListType) {
    this.productListType = productListType;
    }

    /**
     * Builds a ProductFilter. RegisteredFilterModel fills it with the set... names, FilterListFragment
     * with categories/brands/suppliers/tags/options/setNew/setDiscount; build() and getFilterData() both
     * give the filter.
     */
    public static final class Builder {
        /**
         * The one filter this builder ever fills: every setter writes into it, and both build and
         * getFilterData hand it out.
         */
        private final ProductFilter filter = new ProductFilter();

        public Builder setCategoryIdList(List<Integer> ids) {
            // copy turns null into an empty list and each element into an int, so the filter never
            // shares the caller's list.
            filter.categoryIds = copy(ids);
            return this;
        }

        public Builder setBrandIdList(List<Integer> ids) {
            filter.brandIds = copy(ids);
            return this;
        }

        public Builder setSupplierIdList(List<Integer> ids) {
            filter.supplierIds = copy(ids);
            return this;
        }

        public Builder setTagIdList(List<Integer> ids) {
            filter.labelIds = copy(ids);
            return this;
        }

        public Builder setFilterObject(List<FilterObjectItem> items) {
            // A null list becomes empty; otherwise the list is copied shallowly, so the
            // FilterObjectItem objects themselves stay shared with the caller.
            filter.filterObject = items == null ? new ArrayList<FilterObjectItem>() : new ArrayList<FilterObjectItem>(items);
            return this;
        }

        /**
         * categories, brands, suppliers, tags and options only forward to the matching
         * set...IdList or setFilterObject, so both naming styles end in the same field and the
         * later call wins.
         */
        public Builder categories(List<Integer> ids) {
            return setCategoryIdList(ids);
        }

        public Builder brands(List<Integer> ids) {
            return setBrandIdList(ids);
        }

        public Builder suppliers(List<Integer> ids) {
            return setSupplierIdList(ids);
        }

        public Builder tags(List<Integer> ids) {
            return setTagIdList(ids);
        }

        public Builder options(List<FilterObjectItem> items) {
            return setFilterObject(items);
        }

        public Builder setTagId(int tagId) {
            filter.tagId = tagId;
            return this;
        }

        public Builder setMinStockAmount(int minStockAmount) {
            filter.minStockAmount = minStockAmount;
            return this;
        }

        public Builder setIsShowcaseProduct(int value) {
            filter.isShowcaseProduct = value;
            return this;
        }

        public Builder setIsOpportunityProduct(int value) {
            filter.isOpportunityProduct = value;
            return this;
        }

        public Builder setIsNewProduct(int value) {
            filter.isNewProduct = value;
            return this;
        }

        /**
         * setNew and setDiscount forward to setIsNewProduct and setIsDiscountedProduct in the same
         * way.
         */
        public Builder setNew(int value) {
            return setIsNewProduct(value);
        }

        public Builder setIsDiscountedProduct(int value) {
            filter.isDiscountedProduct = value;
            return this;
        }

        public Builder setDiscount(int value) {
            return setIsDiscountedProduct(value);
        }

        public Builder setIsShippingFree(int value) {
            filter.isShippingFree = value;
            return this;
        }

        public Builder setIsProductCombine(int value) {
            filter.isProductCombine = value;
            return this;
        }

        public Builder setMinPrice(int minPrice) {
            filter.minPrice = minPrice;
            return this;
        }

        public Builder setMaxPrice(int maxPrice) {
            filter.maxPrice = maxPrice;
            return this;
        }

        public Builder setSearchKeyword(String keyword) {
            filter.searchKeyword = keyword;
            return this;
        }

        /**
         * Alias of setSearchKeyword; productKeyword is set only through setProductKeyword.
         */
        public Builder setKeyword(String keyword) {
            return setSearchKeyword(keyword);
        }

        public Builder setStrProductIds(String ids) {
            filter.strProductIds = ids;
            return this;
        }

        public Builder setSimilarProduct(boolean similarProduct) {
            filter.isSimilarProduct = similarProduct;
            return this;
        }

        public Builder setRelatedProductId(int productId) {
            filter.relatedProductId = productId;
            return this;
        }

        public Builder setProductKeyword(String keyword) {
            filter.productKeyword = keyword;
            return this;
        }

        public Builder setPageContentId(int pageContentId) {
            filter.pageContentId = pageContentId;
            return this;
        }

        public Builder setStrProductIDNotEqual(String ids) {
            filter.strProductIDNotEqual = ids;
            return this;
        }

        public Builder setIsVariantList(int value) {
            filter.isVariantList = value;
            return this;
        }

        public Builder setIsVideoProduct(int value) {
            filter.isVideoProduct = value;
            return this;
        }

        public Builder setVideoSetting(VideoSetting videoSetting) {
            filter.videoSetting = videoSetting;
            return this;
        }

        public Builder setProductListType(int productListType) {
            filter.productListType = productListType;
            return this;
        }

        /**
         * The builder's list getters return the filter's own lists, so edits through them reach
         * the built filter.
         */
        public List<Integer> getCategoryIds() {
            return filter.categoryIds;
        }

        public List<Integer> getBrandIds() {
            return filter.brandIds;
        }

        public List<Integer> getSupplierIds() {
            return filter.supplierIds;
        }

        public List<Integer> getLabelIds() {
            return filter.labelIds;
        }

        /**
         * Returns the builder's instance, not a copy: a setter called after build changes the
         * filter already handed out, and two build calls give the same object.
         */
        public ProductFilter build() {
            return filter;
        }

        /**
         * Returns the same object as build.
         */
        public ProductFilter getFilterData() {
            return filter;
        }

        /**
         * Takes elements of any type, so lists whose elements are not Integer at runtime still
         * convert.
         */
        private static ArrayList<Integer> copy(List<?> ids) {
            ArrayList<Integer> out = new ArrayList<Integer>();
            if (ids != null) {
                for (Object id : ids) {
                    // Numbers are cut to int, so 7L gives 7 and 2.9 gives 2. Anything else is
                    // parsed from its text, so "15" gives 15, while "abc" or a null element (text
                    // "null") throws NumberFormatException and stops the whole copy.
                    out.add(id instanceof Number ? ((Number) id).intValue() : Integer.parseInt(String.valueOf(id)));
                }
            }
            return out;
        }
    }
}
