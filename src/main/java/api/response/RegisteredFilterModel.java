/*
 * Pairs a saved Filter with paging data and turns the filter into a ProductFilter.Builder for a
 * new product query. createRequest reads only the filter, copying its five ID lists and each
 * scalar option into the builder one setter at a time. paging takes part only in equality, hashing
 * and toString. No code here assigns either field, so both are set reflectively or stay null.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import app.model.ProductFilter;
import java.util.ArrayList;

/**
 * Register filter model
 */
public final class RegisteredFilterModel
{
    private Filter filter;
    private RegisteredPaging paging;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisteredFilterModel)) return false;

        RegisteredFilterModel that = (RegisteredFilterModel) o;

        // Both comparisons treat two nulls as equal and otherwise defer to the field type's own
        // equals.
        if (!Intrinsics.areEqual(filter, that.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(paging, that.paging)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        // Both fields are dereferenced, so filter and paging must be set before the object is
        // hashed.
        int result = filter.hashCode();
        result = 31 * result + paging.hashCode();
        return result;
    }

    @Override public String toString() {
        return "RegisteredFilterModel(filter=" + filter + ", " +
                "paging=" + paging + ")";
    }

    /**
     * Creates filter request
     *
     * @return request
     */
    public final ProductFilter.Builder createRequest() {
        // Creates a new builder on each call, so separate requests share no builder state. The
        // filter must be non-null, since each following line reads it.
        ProductFilter.Builder request = new ProductFilter.Builder();

        // The raw ArrayList casts need each list getter to return an ArrayList or null; any other
        // List type fails here with ClassCastException.
        request.setCategoryIdList((ArrayList) filter.getCategoryIdList());
        request.setBrandIdList((ArrayList) filter.getBrandIdList());
        request.setSupplierIdList((ArrayList) filter.getSupplierIdList());
        request.setTagIdList((ArrayList) filter.getTagIdList());
        request.setFilterObject((ArrayList) filter.getFilterObject());

        // Copies the scalar options straight across, without defaults or checks, so the request
        // mirrors the saved filter.
        request.setTagId(filter.getTagId());
        request.setMinStockAmount(filter.getMinStockAmount());
        request.setIsShowcaseProduct(filter.getIsShowcaseProduct());
        request.setIsOpportunityProduct(filter.getIsOpportunityProduct());
        request.setIsNewProduct(filter.getIsNewProduct());
        request.setIsDiscountedProduct(filter.getIsDiscountedProduct());
        request.setIsShippingFree(filter.getIsShippingFree());
        request.setIsProductCombine(filter.getIsProductCombine());
        request.setMinPrice(filter.getMinPrice());
        request.setMaxPrice(filter.getMaxPrice());
        request.setSearchKeyword(filter.getSearchKeyword());
        request.setStrProductIds(filter.getStrProductIds());
        request.setSimilarProduct(filter.getSimilarProduct());
        request.setRelatedProductId(filter.getRelatedProductId());
        request.setProductKeyword(filter.getProductKeyword());
        request.setPageContentId(filter.getPageContentId());
        request.setStrProductIDNotEqual(filter.getStrProductIDNotEqual());
        request.setIsVariantList(filter.getIsVariantList());
        request.setIsVideoProduct(filter.getIsVideoProduct());
        request.setVideoSetting(filter.getVideoSetting());

        // Returns the builder unbuilt, so the caller can still change options before building.
        return request;
    }
}
