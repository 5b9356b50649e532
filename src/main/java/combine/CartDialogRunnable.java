package combine;

import android.os.Bundle;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.productcombine.CombineProductListFragment;

import navigation.NavigationHelper;

/**
 * Asked for the cart dialog from elsewhere (after logging in): kind 0 opens it, kind 1 (not to be
 * shown) reads the products again so that the cart's state shows.
 */
public final class CartDialogRunnable implements Runnable {
    private final CombineProductListFragment fragment;
    private final int kind;

    public CartDialogRunnable(CombineProductListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getView() == null) {
            return;
        }
        if (kind == 0) {
            NavigationHelper.navigate(fragment, R.id.action_combineProductListFragment_to_cartDialogFragment, new Bundle());
        } else if (CombineProductListFragment.getAdapter(fragment) != null) {
            CombineProductListFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
