package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * product settings about showing different items on the pages
 */
public final class MobileProductSettings {

	/**
	 * show/hide product id
	 */
	@SerializedName("urunIdGoster")
	private final boolean showProductId;
	/**
	 * show/hide category description
	 */
	@SerializedName("urunListeAciklamaGoster")
	private final boolean showCategoryDescription;
	/**
	 * show/hide product badge
	 */
	@SerializedName("urunBadgeGoster")
	private final boolean showProductBadge;
	/**
	 * enable/disable cart counter
	 */
	@SerializedName("sepetCounterAktif")
	private final boolean isCartCounterActive;
	/**
	 * option type on the product detail
	 */
	@SerializedName("urunDetaySecenekTipi")
	private final int productDetailRelatedProductType;
	/**
	 * display type of the discount rate in the product list
	 */
	@SerializedName("urunListeIndirimGosterimTipi")
	private final int showProductListDiscountRateType;
	/**
	 * show/hide brand code in the cart
	 */
	@SerializedName("sepetMarkaKoduGoster")
	private final boolean showBrandCode;
	/**
	 * show/hide stock code in the cart
	 */
	@SerializedName("sepetStokKoduGoster")
	private final boolean showStockCode;
	/**
	 * show/hide comment filter
	 */
	@SerializedName("yorumFiltreGoster")
	private final Boolean showCommentFilter;
	/**
	 * show/hide cashier deals
	 */
	@SerializedName("kasaOnuFirsatlariGoster")
	private final Boolean showCashierDeals;
	/**
	 * show/hide product cover letter
	 */
	@SerializedName("urunOnYaziGoster")
	private final boolean isProductCoverLetterShow;
	/**
	 * item limit of product list sliders
	 */
	@SerializedName("urunListeSliderLimit")
	private final int productListSliderLimit;
	/**
	 * show/hide strike through price while searching
	 */
	@SerializedName("aramaYapilirkenUrundeUstuCiziliFiyatiGoster")
	private final boolean showStrikeThroughPriceWhileSearching;

	/**
	 * Each set bit of defaultsMask replaces the matching parameter with its default
	 * (isCartCounterActive true, productListSliderLimit 2, the rest false or 0).
	 * The defaults of showCommentFilter and showCashierDeals are TRUE and FALSE; when their
	 * bit is clear, the passed values are kept.
	 *
	 * @param showProductId                          show/hide product id
	 * @param showCategoryDescription                show/hide category description
	 * @param showProductBadge                       show/hide product badge
	 * @param isCartCounterActive                    enable/disable cart counter
	 * @param productDetailRelatedProductType        option type on the product detail
	 * @param showProductListDiscountRateType        display type of the discount rate in the product list
	 * @param showStrikeThroughPriceWhileSearching   show/hide strike through price while searching
	 * @param productListSliderLimit                 item limit of product list sliders
	 * @param isProductCoverLetterShow               show/hide product cover letter
	 * @param showStockCode                          show/hide stock code in the cart
	 * @param showBrandCode                          show/hide brand code in the cart
	 * @param showCommentFilter                      show/hide comment filter
	 * @param showCashierDeals                       show/hide cashier deals
	 * @param defaultsMask                           bits of the parameters to replace with their defaults
	 */
	public MobileProductSettings(boolean showProductId, boolean showCategoryDescription, boolean showProductBadge, boolean isCartCounterActive, int productDetailRelatedProductType, int showProductListDiscountRateType, boolean showBrandCode, boolean showStockCode, Boolean showCommentFilter, Boolean showCashierDeals, boolean isProductCoverLetterShow, int productListSliderLimit, boolean showStrikeThroughPriceWhileSearching, int defaultsMask) {
		// Each mask bit matches the parameter at the same position, from 0x1 for showProductId to
		// 0x1000 for showStrikeThroughPriceWhileSearching. For example, a mask of 0x808 keeps
		// every passed value except that the cart counter becomes true and the slider limit
		// becomes 2.
		this.showProductId = (defaultsMask & 1) != 0 ? false : showProductId;
		this.showCategoryDescription = (defaultsMask & 2) != 0 ? false : showCategoryDescription;
		this.showProductBadge = (defaultsMask & 4) != 0 ? false : showProductBadge;
		// This is the one primitive boolean whose default is true, so a set 0x8 bit turns the cart
		// counter on rather than off.
		this.isCartCounterActive = (defaultsMask & 8) != 0 ? true : isCartCounterActive;
		this.productDetailRelatedProductType = (defaultsMask & 0x10) != 0 ? 0 : productDetailRelatedProductType;
		this.showProductListDiscountRateType = (defaultsMask & 0x20) != 0 ? 0 : showProductListDiscountRateType;
		this.showBrandCode = (defaultsMask & 0x40) != 0 ? false : showBrandCode;
		this.showStockCode = (defaultsMask & 0x80) != 0 ? false : showStockCode;
		this.showCommentFilter = (defaultsMask & 0x100) != 0 ? Boolean.TRUE : showCommentFilter;
		this.showCashierDeals = (defaultsMask & 0x200) != 0 ? Boolean.FALSE : showCashierDeals;
		this.isProductCoverLetterShow = (defaultsMask & 0x400) != 0 ? false : isProductCoverLetterShow;
		// The default slider limit is 2, not 0, so a default instance still allows two items per
		// product list slider.
		this.productListSliderLimit = (defaultsMask & 0x800) != 0 ? 2 : productListSliderLimit;
		// The test is written with == 0 and the branches swapped. The effect matches the lines
		// above: a set 0x1000 bit gives false.
		this.showStrikeThroughPriceWhileSearching = (defaultsMask & 0x1000) == 0 ? showStrikeThroughPriceWhileSearching : false;
	}

	public MobileProductSettings() {
		// 8191 is 0x1FFF, which sets all thirteen bits from 0x1 to 0x1000. None of the arguments
		// passed here reach a field. The result has false and 0 everywhere, except that
		// isCartCounterActive is true, productListSliderLimit is 2, showCommentFilter is TRUE and
		// showCashierDeals is FALSE.
		this(false, false, false, false, 0, 0, false, false, null, null, false, 0, false, 8191);
	}

	public int getProductDetailRelatedProductType() {
		return productDetailRelatedProductType;
	}

	public int getProductListSliderLimit() {
		return productListSliderLimit;
	}

	public boolean isShowBrandCode() {
		return showBrandCode;
	}

	/**
	 * The field is a Boolean and can be null, unlike the boolean flags. Unboxing a null result
	 * into a boolean throws NullPointerException, so callers should check for null first.
	 */
	public Boolean getShowCashierDeals() {
		return showCashierDeals;
	}

	public boolean isShowCategoryDescription() {
		return showCategoryDescription;
	}

	/**
	 * All thirteen fields are compared, including the two nullable Boolean flags. A null flag
	 * therefore differs from both TRUE and FALSE.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MobileProductSettings)) {
			return false;
		}
		MobileProductSettings other = (MobileProductSettings) o;
		if (this.showProductId != other.showProductId) {
			return false;
		}
		if (this.showCategoryDescription != other.showCategoryDescription) {
			return false;
		}
		if (this.showProductBadge != other.showProductBadge) {
			return false;
		}
		if (this.isCartCounterActive != other.isCartCounterActive) {
			return false;
		}
		if (this.productDetailRelatedProductType != other.productDetailRelatedProductType) {
			return false;
		}
		if (this.showProductListDiscountRateType != other.showProductListDiscountRateType) {
			return false;
		}
		if (this.showBrandCode != other.showBrandCode) {
			return false;
		}
		if (this.showStockCode != other.showStockCode) {
			return false;
		}
		if (!Intrinsics.areEqual(this.showCommentFilter, other.showCommentFilter)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.showCashierDeals, other.showCashierDeals)) {
			return false;
		}
		if (this.isProductCoverLetterShow != other.isProductCoverLetterShow) {
			return false;
		}
		if (this.productListSliderLimit != other.productListSliderLimit) {
			return false;
		}
		if (this.showStrikeThroughPriceWhileSearching != other.showStrikeThroughPriceWhileSearching) {
			return false;
		}
		return true;
	}

	/**
	 * This can return null, like getShowCashierDeals, so it needs the same null check before
	 * unboxing.
	 */
	public Boolean getShowCommentFilter() {
		return showCommentFilter;
	}

	public boolean isShowProductId() {
		return showProductId;
	}

	public int getShowProductListDiscountRateType() {
		return showProductListDiscountRateType;
	}

	@Override
	public int hashCode() {
		// The two Boolean fields add 1231 for TRUE, 1237 for FALSE and 0 for null, so all three
		// states give different terms. Every other boolean adds 1 or 0 before the next
		// multiplication by 31.
		int result = showProductId ? 1 : 0;
		result = result * 31;
		result = result + (showCategoryDescription ? 1 : 0);
		result = result * 31;
		result = result + (showProductBadge ? 1 : 0);
		result = result * 31;
		result = result + (isCartCounterActive ? 1 : 0);
		result = result * 31;
		result = result + productDetailRelatedProductType;
		result = result * 31;
		result = result + showProductListDiscountRateType;
		result = result * 31;
		result = result + (showBrandCode ? 1 : 0);
		result = result * 31;
		result = result + (showStockCode ? 1 : 0);
		result = result * 31;
		result = result + (showCommentFilter == null ? 0 : showCommentFilter.hashCode());
		result = result * 31;
		result = result + (showCashierDeals == null ? 0 : showCashierDeals.hashCode());
		result = result * 31;
		result = result + (isProductCoverLetterShow ? 1 : 0);
		result = result * 31;
		result = result + productListSliderLimit;
		result = result * 31;
		result = result + (showStrikeThroughPriceWhileSearching ? 1 : 0);
		return result;
	}

	public boolean isShowStockCode() {
		return showStockCode;
	}

	public boolean isShowStrikeThroughPriceWhileSearching() {
		return showStrikeThroughPriceWhileSearching;
	}

	public boolean isCartCounterActive() {
		return isCartCounterActive;
	}

	public boolean isProductCoverLetterShow() {
		return isProductCoverLetterShow;
	}

	@Override
	public String toString() {
		java.lang.StringBuilder res = android.support.v4.media.d_2.v("MobileProductSettings(showProductId=");
		res.append(showProductId);
		res.append(", showCategoryDescription=");
		res.append(showCategoryDescription);
		res.append(", showProductBadge=");
		res.append(showProductBadge);
		res.append(", isCartCounterActive=");
		res.append(isCartCounterActive);
		res.append(", productDetailRelatedProductType=");
		res.append(productDetailRelatedProductType);
		res.append(", showProductListDiscountRateType=");
		res.append(showProductListDiscountRateType);
		res.append(", showBrandCode=");
		res.append(showBrandCode);
		res.append(", showStockCode=");
		res.append(showStockCode);
		res.append(", showCommentFilter=");
		res.append(showCommentFilter);
		res.append(", showCashierDeals=");
		res.append(showCashierDeals);
		res.append(", isProductCoverLetterShow=");
		res.append(isProductCoverLetterShow);
		res.append(", productListSliderLimit=");
		res.append(productListSliderLimit);
		res.append(", showStrikeThroughPriceWhileSearching=");
		return android.support.v4.media.d_2.s(res, showStrikeThroughPriceWhileSearching, ')');
	}

	/** Whether the product's cover letter shows, under the name the product detail reads it by. */
	public Boolean isCoverLetterActive() {
		return isProductCoverLetterShow;
	}

	/** The cart's names: whether its rows show the brand code and the stock (reference) code. */
	public boolean getShowBrandName() {
		return isShowBrandCode();
	}

	public boolean getShowReferenceCode() {
		return isShowStockCode();
	}
}
