/*
 * Logs the message of a search-history request failure with Timber and returns Unit, so it can be
 * passed wherever a one-argument Kotlin function is expected.
 */
package app.search.ui;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Lambda class for error handling of search history
 */
public final class SearchHistoryErrorLogger extends Lambda implements Function1 {


    /**
     * One shared instance; the logger keeps no state.
     */
    public static final SearchHistoryErrorLogger INSTANCE =
        new SearchHistoryErrorLogger();

    public SearchHistoryErrorLogger() {
      super(1);
    }

    @Override
    public Object invoke(Object o) {
      Throwable it = (Throwable) o;
      Timber.e(it.getLocalizedMessage());
      return Unit.INSTANCE;
    }
}
