/*
 * Three navigation steps for the product detail screen, chosen by the int fixed at construction: 0
 * opens the shopping-cart graph, 1 goes back up, and every other value opens the cart dialog.
 * BooleanDelayedAction posts types 0 and 1 and RefreshDelayedAction posts type 2, each through a
 * Handler, so run executes later on the posting thread's Looper.
 */
package productdetail;

import android.app.Activity;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationHelper;

// ProductDetailFragment'e ait, type değerine göre Handler ile ertelenerek çalıştırılan işlemler.
public final class DetailTask implements Runnable {
    public final ProductDetailFragment fragment;
    public final int type;

    public DetailTask(ProductDetailFragment productDetailFragment, int type) {
        this.type = type;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        if (type == 0) {
            ProductDetailFragment fragment2 = this.fragment;
            ProductDetailFragment productDetailFragment = ProductDetailFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");
            Activity activity = fragment2.getActivity();
            BottomNavigationViewEx bottomNavigationViewEx;
            // getActivity is null once the fragment is detached; in that case only the bottom-bar
            // selection is skipped.
            if (activity == null) {
                bottomNavigationViewEx = null;
            } else {
                bottomNavigationViewEx = (BottomNavigationViewEx) activity.findViewById(R.id.bottom_bar);
            }
            if (bottomNavigationViewEx != null) {
                bottomNavigationViewEx.setSelectedItemId(R.id.shoppingCartGraph);
            }
            // Navigation to the cart graph happens even when no bottom bar was found.
            NavigationHelper.navigateToGraph(fragment2, R.id.shoppingCartGraph);
        } else if (type != 1) {
            ProductDetailFragment fragment3 = this.fragment;
            Intrinsics.checkNotNullParameter(fragment3, "this$0");
            // Type 2 and any other value besides 0 and 1 land here; the dialog arguments are read
            // from the fragment at run time, not when the task was posted.
            NavigationHelper.navigate(fragment3, R.id.action_productDetailFragment_to_cartDialogFragment, ProductDetailFragment.getCartDialogArguments(fragment3));
        } else {
            ProductDetailFragment fragment4 = this.fragment;
            ProductDetailFragment productDetailFragment3 = ProductDetailFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment4, "this$0");
            NavigationHelper.findNavController(fragment4).navigateUp();
        }
    }
}
