package app.favorites;

import intrinsics.Equality;

import logging.Logger;

import runtime.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * On failure it only logs the message and clears the loading flag. The previous result and the
 * empty flag are left unchanged.
 */
public final class PriceAlarmListErrorHandler extends Lambda implements Function1 {
    public final FavoriteViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Equality.checkNotNullParameter(e, "it");
        Logger.sink.warn(e.getLocalizedMessage());
        FavoriteViewModel.getMutableDataLoading(this.viewModel).l(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public PriceAlarmListErrorHandler(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
