/*
 * Holds a request for products of given categories: a product id, category ids, a count and
 * culture settings, which Gson writes under the keys shown, including the capitalized "ProductId".
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class CategoryProductRequest {
	@Expose
	@SerializedName("ProductId")
	private final int productId;
	@Expose
	@SerializedName("categoryIds")
	private final ArrayList<Integer> categoryIds;
	@Expose
	@SerializedName("productCount")
	private final int productCount;
	@Expose
	@SerializedName("cultureSettings")
	private final CultureSettings cultureSettings;

	public CategoryProductRequest(int productId, ArrayList<Integer> categoryIds, int productCount, CultureSettings cultureSettings) {
		this.productId = productId;
		// The list is kept by reference, and getCategoryIds returns that same list, so changing it
		// changes the request.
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
