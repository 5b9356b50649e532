package api.response;

/**
 * A popular search keyword (PopularSearchKeyResponse."searchKeys"); the row binds it through data binding.
 */
public final class PopularSearchKey {
}
