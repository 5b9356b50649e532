/*
 * Builds SearchViewModel instances from four injected Providers of its use cases, following the
 * javax.inject Provider contract. The constructor only stores the providers. Each get() call asks
 * every provider for a use case and returns a new SearchViewModel, so view models are never shared
 * between calls.
 */
package app.search.ui;

import javax.inject.Provider;

import app.query.PopularSearchKeyUseCase;
import app.query.SearchHistoryUseCase;
import app.query.SearchUseCase;
import app.query.SiteSettingsUseCase;

public final class SearchViewModelFactory implements Provider {

  @Override
  public Object get() {
    // The argument order must match the SearchViewModel constructor: site settings, search, search
    // history, then popular search keys.
    return new SearchViewModel(
            siteSettingsUseCaseProvider.get(),
            searchUseCasesProvider.get(),
            searchHistoryUseCaseProvider.get(),
            popularSearchKeyUseCaseProvider.get()
    );
  }

  public SearchViewModelFactory(
      Provider<SiteSettingsUseCase> siteSettingsUseCaseProvider,
      Provider<SearchUseCase> searchUseCasesProvider,
      Provider<SearchHistoryUseCase> searchHistoryUseCaseProvider,
      Provider<PopularSearchKeyUseCase> popularSearchKeyUseCaseProvider
  ) {
    this.siteSettingsUseCaseProvider = siteSettingsUseCaseProvider;
    this.searchUseCasesProvider = searchUseCasesProvider;
    this.searchHistoryUseCaseProvider = searchHistoryUseCaseProvider;
    this.popularSearchKeyUseCaseProvider = popularSearchKeyUseCaseProvider;
  }

  private final Provider<SiteSettingsUseCase> siteSettingsUseCaseProvider;
  private final Provider<SearchUseCase> searchUseCasesProvider;
  private final Provider<SearchHistoryUseCase> searchHistoryUseCaseProvider;
  private final Provider<PopularSearchKeyUseCase> popularSearchKeyUseCaseProvider;
}
