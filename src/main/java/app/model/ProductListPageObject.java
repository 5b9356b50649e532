package app.model;

/**
 * Page information of a product list (ProductListResponse, WebProductListResponse).
 */
public final class ProductListPageObject {
}
