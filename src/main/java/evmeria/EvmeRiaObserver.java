/*
 * Routes LiveData changes to one of two static callbacks on EvmeRiaListFragment, chosen by a kind
 * fixed at construction. Kind 0 sends the value to onEvmeRiaListResult; any other kind, such as 1,
 * goes to onRemoveFromAlarmListResult. Each value is cast to ApiResult first.
 */
package evmeria;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

import com.welvomex.androidbase.presentation.ui.stockalarmlist.EvmeRiaListFragment;

public final class EvmeRiaObserver implements Observer {
    public final int kind;
    public final EvmeRiaListFragment fragment;

    public EvmeRiaObserver(EvmeRiaListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                EvmeRiaListFragment.onEvmeRiaListResult(fragment, (ApiResult) value);
                return;
            default:
                EvmeRiaListFragment.onRemoveFromAlarmListResult(fragment, (ApiResult) value);
                return;
        }
    }
}
