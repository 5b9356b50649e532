/*
 * Holds one set of product-listing criteria: brand, category, supplier and tag id lists, filter
 * items, price and stock bounds, keyword and id strings, a VideoSetting, and many on/off options,
 * a few stored as boolean and most as int. Getters hand back the stored values as they are, and
 * equals, hashCode and toString each walk all 36 fields in declaration order. A field added to the
 * class has to be added to all three, or two filters that compare equal could hash differently.
 */
package api.response;

import java.util.List;

import app.model.FilterObjectItem;
import app.model.VideoSetting;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class Filter {
    
    /**
     * Ids are boxed Integer, so the list may hold null elements; List.equals compares elements in
     * order, so the same ids in another order make a different Filter.
     */
    private List<Integer> BrandIdList;
    private List<Integer> CategoryIdList;
    private int FastShipping;
    /**
     * Compared element by element through FilterObjectItem.equals, so that class decides when two
     * filter item lists match.
     */
    private List<FilterObjectItem> FilterObject;
    /**
     * Boolean options hash as 1 for true and 0 for false; the int options below enter equals and
     * hashCode by their exact value, so 1 and 2 count as different filters.
     */
    private boolean ImageSliderActive;
    private int IsDiscountedProduct;
    private boolean IsInStock;
    private int IsNewProduct;
    private int IsOpportunityProduct;
    private int IsProductCombine;
    private int IsShippingFree;
    private int IsShowcaseProduct;
    private boolean IsSimilarProduct;
    private int IsVariantList;
    private int IsVideoProduct;
    /**
     * MaxPrice and MinPrice are plain ints with no rule kept between them; each getter returns the
     * stored value as is.
     */
    private int MaxPrice;
    private int MinPrice;
    private int MinStockAmount;
    private int NonStockShowEnd;
    private int PageContentId;
    private int Point;
    /**
     * ProductKeyword and SearchKeyword are separate fields, and equals compares them with
     * String.equals, so case and spacing matter.
     */
    private String ProductKeyword;
    private int ProductListPageId;
    private int RelatedProductId;
    private String SearchKeyword;
    private int ShowBlokVideo;
    private int ShowCounterProduct;
    private boolean ShowGiftHintActive;
    private int ShowList;
    /**
     * StrProductIDNotEqual and StrProductIds are single strings rather than lists, so equals sees
     * the same ids written in another order or with another separator as a different filter.
     */
    private String StrProductIDNotEqual;
    private String StrProductIds;
    /**
     * SupplierIdList and TagIdList hold Object elements, so whether two lists match rests on the
     * equals of whatever element objects they carry.
     */
    private List<Object> SupplierIdList;
    private int TagId;
    private List<Object> TagIdList;
    /**
     * The field has the same name as its type; inside this class a bare VideoSetting in an
     * expression means the field, not the type.
     */
    private VideoSetting VideoSetting;
    private int VisibleImageCount;
    
    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it also change this
     * Filter's equals and hashCode results.
     */
    public final List<Integer> getBrandIdList()
    {
        return this.BrandIdList;
    }
    
    public final List<Integer> getCategoryIdList()
    {
        return this.CategoryIdList;
    }
    
    public final List<FilterObjectItem> getFilterObject()
    {
        return this.FilterObject;
    }
    
    /**
     * Returns the int as stored; nothing here narrows it to 0 or 1, so callers see whatever number
     * was set.
     */
    public final int getIsDiscountedProduct()
    {
        return this.IsDiscountedProduct;
    }
    
    public final int getIsNewProduct()
    {
        return this.IsNewProduct;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Filter)) return false;
        // The class is final, so the instanceof check admits only Filter objects, and a null
        // argument fails it and gives false.
        Filter safeOther = (Filter)other;
        // areEqual treats two nulls as equal and otherwise calls equals on this side, so a null
        // list and an empty list do not match.
        if (!areEqual(BrandIdList, safeOther.BrandIdList)) return false;
        if (!areEqual(CategoryIdList, safeOther.CategoryIdList)) return false;
        if (FastShipping != safeOther.FastShipping) {
            return false;
        }
        if (!areEqual(FilterObject, safeOther.FilterObject)) return false;
        if (ImageSliderActive != safeOther.ImageSliderActive) {
            return false;
        }
        if (IsDiscountedProduct != safeOther.IsDiscountedProduct) {
            return false;
        }
        if (IsInStock != safeOther.IsInStock) {
            return false;
        }
        if (IsNewProduct != safeOther.IsNewProduct) {
            return false;
        }
        if (IsOpportunityProduct != safeOther.IsOpportunityProduct) {
            return false;
        }
        if (IsProductCombine != safeOther.IsProductCombine) {
            return false;
        }
        if (IsShippingFree != safeOther.IsShippingFree) {
            return false;
        }
        if (IsShowcaseProduct != safeOther.IsShowcaseProduct) {
            return false;
        }
        if (IsSimilarProduct != safeOther.IsSimilarProduct) {
            return false;
        }
        if (IsVariantList != safeOther.IsVariantList) {
            return false;
        }
        if (IsVideoProduct != safeOther.IsVideoProduct) {
            return false;
        }
        if (MaxPrice != safeOther.MaxPrice) {
            return false;
        }
        if (MinPrice != safeOther.MinPrice) {
            return false;
        }
        if (MinStockAmount != safeOther.MinStockAmount) {
            return false;
        }
        if (NonStockShowEnd != safeOther.NonStockShowEnd) {
            return false;
        }
        if (PageContentId != safeOther.PageContentId) {
            return false;
        }
        if (Point != safeOther.Point) {
            return false;
        }
        if (!areEqual(ProductKeyword, safeOther.ProductKeyword)) return false;
        if (ProductListPageId != safeOther.ProductListPageId) {
            return false;
        }
        if (RelatedProductId != safeOther.RelatedProductId) {
            return false;
        }
        if (!areEqual(SearchKeyword, safeOther.SearchKeyword)) return false;
        if (ShowBlokVideo != safeOther.ShowBlokVideo) {
            return false;
        }
        if (ShowCounterProduct != safeOther.ShowCounterProduct) {
            return false;
        }
        if (ShowGiftHintActive != safeOther.ShowGiftHintActive) {
            return false;
        }
        if (ShowList != safeOther.ShowList) {
            return false;
        }
        if (!areEqual(StrProductIDNotEqual, safeOther.StrProductIDNotEqual)) return false;
        if (!areEqual(StrProductIds, safeOther.StrProductIds)) return false;
        if (!areEqual(SupplierIdList, safeOther.SupplierIdList)) return false;
        if (TagId != safeOther.TagId) {
            return false;
        }
        if (!areEqual(TagIdList, safeOther.TagIdList)) return false;
        if (!areEqual(VideoSetting, safeOther.VideoSetting)) return false;
        // The last field decides the result directly once all 35 earlier ones match.
        return VisibleImageCount == safeOther.VisibleImageCount;
    }
    
    public final int getIsOpportunityProduct()
    {
        return this.IsOpportunityProduct;
    }
    
    public final int getIsProductCombine()
    {
        return this.IsProductCombine;
    }
    
    public final int getIsShippingFree()
    {
        return this.IsShippingFree;
    }
    
    @Override
    public int hashCode()
    {
        // Every reference field is hashed here. A null list, VideoSetting or string adds 0, in
        // line with equals and toString.
        int result = 0;
        result = result * 31 + (this.BrandIdList == null ? 0 : this.BrandIdList.hashCode());
        result = result * 31 + (this.CategoryIdList == null ? 0 : this.CategoryIdList.hashCode());
        // Each step multiplies the running value by 31 and adds the next field, wrapping on int
        // overflow.
        result = result * 31 + this.FastShipping;
        result = result * 31 + (this.FilterObject == null ? 0 : this.FilterObject.hashCode());
        result = result * 31 + (this.ImageSliderActive ? 1 : 0);
        result = result * 31 + this.IsDiscountedProduct;
        result = result * 31 + (this.IsInStock ? 1 : 0);
        result = result * 31 + this.IsNewProduct;
        result = result * 31 + this.IsOpportunityProduct;
        result = result * 31 + this.IsProductCombine;
        result = result * 31 + this.IsShippingFree;
        result = result * 31 + this.IsShowcaseProduct;
        result = result * 31 + (this.IsSimilarProduct ? 1 : 0);
        result = result * 31 + this.IsVariantList;
        result = result * 31 + this.IsVideoProduct;
        // MaxPrice and MinPrice are added as raw ints at different steps, so swapping their two
        // values changes the hash.
        result = result * 31 + this.MaxPrice;
        result = result * 31 + this.MinPrice;
        result = result * 31 + this.MinStockAmount;
        result = result * 31 + this.NonStockShowEnd;
        result = result * 31 + this.PageContentId;
        result = result * 31 + this.Point;
        result = result * 31 + (this.ProductKeyword == null ? 0 : this.ProductKeyword.hashCode());
        result = result * 31 + this.ProductListPageId;
        result = result * 31 + this.RelatedProductId;
        result = result * 31 + (this.SearchKeyword == null ? 0 : this.SearchKeyword.hashCode());
        result = result * 31 + this.ShowBlokVideo;
        result = result * 31 + this.ShowCounterProduct;
        result = result * 31 + (this.ShowGiftHintActive ? 1 : 0);
        result = result * 31 + this.ShowList;
        result = result * 31 + (this.StrProductIDNotEqual == null ? 0 : this.StrProductIDNotEqual.hashCode());
        result = result * 31 + (this.StrProductIds == null ? 0 : this.StrProductIds.hashCode());
        result = result * 31 + (this.SupplierIdList == null ? 0 : this.SupplierIdList.hashCode());
        // Example: a Filter whose only non-default field is TagId = 1 holds 1 after this step,
        // then is multiplied by 31 for each of the three later fields, giving 29791; with every
        // field at its default the result is 0.
        result = result * 31 + this.TagId;
        result = result * 31 + (this.TagIdList == null ? 0 : this.TagIdList.hashCode());
        result = result * 31 + (this.VideoSetting == null ? 0 : this.VideoSetting.hashCode());
        result = result * 31 + this.VisibleImageCount;
        return result;
    }
    
    public final int getIsShowcaseProduct()
    {
        return this.IsShowcaseProduct;
    }
    
    /**
     * isSimilarProduct and getSimilarProduct both return IsSimilarProduct, so callers may use
     * either name.
     */
    public final boolean isSimilarProduct()
    {
        return this.IsSimilarProduct;
    }
    
    public final int getIsVariantList()
    {
        return this.IsVariantList;
    }
    
    public final int getIsVideoProduct()
    {
        return this.IsVideoProduct;
    }
    
    public final int getMaxPrice()
    {
        return this.MaxPrice;
    }
    
    public final int getMinPrice()
    {
        return this.MinPrice;
    }
    
    public final int getMinStockAmount()
    {
        return this.MinStockAmount;
    }
    
    public final int getPageContentId()
    {
        return this.PageContentId;
    }
    
    /**
     * Returns ProductKeyword as stored, null included.
     */
    public final String getProductKeyword()
    {
        return this.ProductKeyword;
    }
    
    public final int getRelatedProductId()
    {
        return this.RelatedProductId;
    }
    
    public final String getSearchKeyword()
    {
        return this.SearchKeyword;
    }
    
    /**
     * Returns the string as stored; it is not split into ids here.
     */
    public final String getStrProductIDNotEqual()
    {
        return this.StrProductIDNotEqual;
    }
    
    @Override
    public String toString() {
        // StringBuilder.append prints null fields as "null", so toString works when fields are
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append("Filter(BrandIdList=");
        // Each list prints through its own toString: an ArrayList of 3 and 7, for instance, prints
        // as [3, 7], and a null list prints as null.
        builder.append(this.BrandIdList);
        builder.append(", CategoryIdList=");
        builder.append(this.CategoryIdList);
        builder.append(", FastShipping=");
        // int and boolean fields print as decimal or true/false text, so FastShipping = 2 appears
        // as ", FastShipping=2".
        builder.append(this.FastShipping);
        builder.append(", FilterObject=");
        builder.append(this.FilterObject);
        builder.append(", ImageSliderActive=");
        builder.append(this.ImageSliderActive);
        builder.append(", IsDiscountedProduct=");
        builder.append(this.IsDiscountedProduct);
        builder.append(", IsInStock=");
        builder.append(this.IsInStock);
        builder.append(", IsNewProduct=");
        builder.append(this.IsNewProduct);
        builder.append(", IsOpportunityProduct=");
        builder.append(this.IsOpportunityProduct);
        builder.append(", IsProductCombine=");
        builder.append(this.IsProductCombine);
        builder.append(", IsShippingFree=");
        builder.append(this.IsShippingFree);
        builder.append(", IsShowcaseProduct=");
        builder.append(this.IsShowcaseProduct);
        builder.append(", IsSimilarProduct=");
        builder.append(this.IsSimilarProduct);
        builder.append(", IsVariantList=");
        builder.append(this.IsVariantList);
        builder.append(", IsVideoProduct=");
        builder.append(this.IsVideoProduct);
        builder.append(", MaxPrice=");
        builder.append(this.MaxPrice);
        builder.append(", MinPrice=");
        builder.append(this.MinPrice);
        builder.append(", MinStockAmount=");
        builder.append(this.MinStockAmount);
        builder.append(", NonStockShowEnd=");
        builder.append(this.NonStockShowEnd);
        builder.append(", PageContentId=");
        builder.append(this.PageContentId);
        builder.append(", Point=");
        builder.append(this.Point);
        builder.append(", ProductKeyword=");
        builder.append(this.ProductKeyword);
        builder.append(", ProductListPageId=");
        builder.append(this.ProductListPageId);
        builder.append(", RelatedProductId=");
        builder.append(this.RelatedProductId);
        builder.append(", SearchKeyword=");
        builder.append(this.SearchKeyword);
        builder.append(", ShowBlokVideo=");
        builder.append(this.ShowBlokVideo);
        builder.append(", ShowCounterProduct=");
        builder.append(this.ShowCounterProduct);
        builder.append(", ShowGiftHintActive=");
        builder.append(this.ShowGiftHintActive);
        builder.append(", ShowList=");
        builder.append(this.ShowList);
        builder.append(", StrProductIDNotEqual=");
        builder.append(this.StrProductIDNotEqual);
        builder.append(", StrProductIds=");
        builder.append(this.StrProductIds);
        builder.append(", SupplierIdList=");
        builder.append(this.SupplierIdList);
        builder.append(", TagId=");
        builder.append(this.TagId);
        builder.append(", TagIdList=");
        builder.append(this.TagIdList);
        builder.append(", VideoSetting=");
        builder.append(this.VideoSetting);
        builder.append(", VisibleImageCount=");
        builder.append(this.VisibleImageCount);
        // Appended as a char to close the parenthesis opened after "Filter".
        builder.append(')');
        return builder.toString();
    }
    
    public final String getStrProductIds()
    {
        return this.StrProductIds;
    }
    
    /**
     * Returns the stored list itself; its elements are typed Object, so callers must cast them.
     */
    public final List<Object> getSupplierIdList()
    {
        return this.SupplierIdList;
    }
    
    public final int getTagId()
    {
        return this.TagId;
    }
    
    public final List<Object> getTagIdList()
    {
        return this.TagIdList;
    }
    
    /**
     * Returns the held VideoSetting object itself, which may be null.
     */
    public final VideoSetting getVideoSetting()
    {
        return this.VideoSetting;
    }

    /**
     * Same value as isSimilarProduct above; both read the one field.
     */
    public final boolean getSimilarProduct()
    {
        return this.IsSimilarProduct;
    }
}
