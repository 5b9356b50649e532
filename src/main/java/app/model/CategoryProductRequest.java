package app.model;

import java.util.ArrayList;

/**
 * There is no equals override, so two requests are equal only when they are the same object.
 */
public final class CategoryProductRequest {
	@b9.a_2
	@b9.c_2("ProductId")
	private final int productId;
	@b9.a_2
	@b9.c_2("categoryIds")
	private final ArrayList<Integer> categoryIds;
	@b9.a_2
	@b9.c_2("productCount")
	private final int productCount;
	@b9.a_2
	@b9.c_2("cultureSettings")
	private final CultureSettings cultureSettings;

	public CategoryProductRequest(int productId, ArrayList<Integer> categoryIds, int productCount, CultureSettings cultureSettings) {
		this.productId = productId;
		// The list reference is kept as passed, not copied. Later changes to the caller's list
		// show up through getCategoryIds.
		this.categoryIds = categoryIds;
		this.productCount = productCount;
		this.cultureSettings = cultureSettings;
	}

	public ArrayList<Integer> getCategoryIds() {
		return categoryIds;
	}

	public CultureSettings getCultureSettings() {
		return cultureSettings;
	}

	public int getProductCount() {
		return productCount;
	}

	public int getProductId() {
		return productId;
	}
}
