/*
 * Forwards each observed value, cast to ApiResult, to one of two static callbacks on
 * PriceAlarmListFragment, passing along the fragment it was built for.
 */
package app.favorites;

import androidx.lifecycle.Observer;

import com.welvomex.androidbase.presentation.ui.pricealarmlist.PriceAlarmListFragment;

import api.response.ApiResult;

public final class PriceAlarmObserver implements Observer {

    // Selects which fragment callback receives the result
    public final int kind;
    public final PriceAlarmListFragment fragment;

    public PriceAlarmObserver(PriceAlarmListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Kind 0 goes to onResponseLoaded; every other value, negatives included, goes to
        // onAdapterRefresh, so exactly two routes exist.
        switch (kind) {
            case 0:
                PriceAlarmListFragment.onResponseLoaded(fragment, (ApiResult) t);
                return;
            default:
                PriceAlarmListFragment.onAdapterRefresh(fragment, (ApiResult) t);
                return;
        }
    }
}
