/*
 * Failure callback for a price-alarm load, bound to one FavoriteViewModel. It logs the error's
 * localized message as a warning and sets the loading flag back to false, leaving the cached list
 * and the empty-list flag unchanged.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PriceAlarmListErrorHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Intrinsics.checkNotNullParameter(e, "it");
        Timber.w(e.getLocalizedMessage());
        // Without this, dataLoading would stay true after a failed first load.
        FavoriteViewModel.getMutableDataLoading(this.viewModel).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public PriceAlarmListErrorHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
