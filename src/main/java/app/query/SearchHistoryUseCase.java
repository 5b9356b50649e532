/*
 * Reads the whole search history from the local DAO and hands it back as a success, so no
 * parameters are needed before load.
 */
package app.query;

import java.util.List;

import app.model.SearchHistoryItem;
import dao.SearchHistoryDao;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the words searched on this device, newest first.
 */
public final class SearchHistoryUseCase extends RequestExecutor<List<SearchHistoryItem>> {
    private final SearchHistoryDao searchHistoryDao;

    public SearchHistoryUseCase(SearchHistoryDao searchHistoryDao) {
        super();
        this.searchHistoryDao = searchHistoryDao;
    }

    @Override
    public ApiResult<List<SearchHistoryItem>> load() {
        // Wrapped as success without any check; an exception from getAll passes straight out of
        // load.
        return ApiResult.success(searchHistoryDao.getAll());
    }
}
