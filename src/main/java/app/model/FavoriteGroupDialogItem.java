package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all five values, and the defaults mask itself is not stored.
 */
public final class FavoriteGroupDialogItem {

	private final int productId;
	private final int variantId;
	private final int groupId;
	private final FavoriteGroupSelection homeAdapterPosition;
	private final boolean isClickFavoriteButton;

	/**
	 * @param productId             product identifier
	 * @param variantId             identifier of product variant
	 * @param groupId               identifier of favorite group
	 * @param homeAdapterPosition   position in the home adapter, null when bit 0x8 of defaultsMask is set
	 * @param isClickFavoriteButton whether the favorite button was clicked, true when bit 0x10 of defaultsMask is set
	 * @param defaultsMask          bits of the parameters to replace with their defaults
	 */
	public FavoriteGroupDialogItem(int productId, int variantId, int groupId, FavoriteGroupSelection homeAdapterPosition, boolean isClickFavoriteButton, int defaultsMask) {
		this.productId = productId;
		this.variantId = variantId;
		this.groupId = groupId;
		// Only bits 0x8 and 0x10 are read. Bits 0x1, 0x2 and 0x4 leave productId, variantId and
		// groupId as passed, so a mask of 0x18 gives a null position and a clicked button.
		this.homeAdapterPosition = (defaultsMask & 8) != 0 ? null : homeAdapterPosition;
		this.isClickFavoriteButton = (defaultsMask & 0x10) != 0 ? true : isClickFavoriteButton;
	}

	public int getGroupId() {
		return groupId;
	}

	public FavoriteGroupSelection getHomeAdapterPosition() {
		return homeAdapterPosition;
	}

	public int getProductId() {
		return productId;
	}

	public int getVariantId() {
		return variantId;
	}

	public boolean isClickFavoriteButton() {
		return isClickFavoriteButton;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FavoriteGroupDialogItem)) {
			return false;
		}
		FavoriteGroupDialogItem other = (FavoriteGroupDialogItem) o;
		if (this.productId != other.productId) {
			return false;
		}
		if (this.variantId != other.variantId) {
			return false;
		}
		if (this.groupId != other.groupId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.homeAdapterPosition, other.homeAdapterPosition)) {
			return false;
		}
		if (this.isClickFavoriteButton != other.isClickFavoriteButton) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// For example, ids 1, 2 and 3 with a null position and a clicked button give
		// ((1*31+2)*31+3)*31*31+1 = 985987. Large ids wrap silently in int arithmetic, which
		// changes only the hash value.
		int result = productId;
		result = result * 31;
		result = result + variantId;
		result = result * 31;
		result = result + groupId;
		result = result * 31;
		result = result + (homeAdapterPosition == null ? 0 : homeAdapterPosition.hashCode());
		result = result * 31;
		result = result + (isClickFavoriteButton ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		java.lang.StringBuilder res = android.support.v4.media.d_2.v("FavoriteGroupDialogItem(productId=");
		res.append(productId);
		res.append(", variantId=");
		res.append(variantId);
		res.append(", groupId=");
		res.append(groupId);
		res.append(", homeAdapterPosition=");
		res.append(homeAdapterPosition);
		res.append(", isClickFavoriteButton=");
		return android.support.v4.media.d_2.s(res, isClickFavoriteButton, ')');
	}
}
