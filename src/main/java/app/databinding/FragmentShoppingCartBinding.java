package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvomex.androidbase.avvacom.BR;
import com.welvomex.androidbase.avvacom.R;

/**
 * Binding of layout/fragment_shopping_cart, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: handler, viewModel.
 */
public class FragmentShoppingCartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_gift_code, 1);
        sViewsWithIds.put(R.id.iv_order_summary_arrow, 2);
        sViewsWithIds.put(R.id.ll_campaign_info, 3);
        sViewsWithIds.put(R.id.ll_campaigns, 4);
        sViewsWithIds.put(R.id.ll_cart_info, 5);
        sViewsWithIds.put(R.id.ll_gift_campaigns, 6);
        sViewsWithIds.put(R.id.ll_gift_vouchers, 7);
        sViewsWithIds.put(R.id.ll_message, 8);
        sViewsWithIds.put(R.id.ll_minimum_amount, 9);
        sViewsWithIds.put(R.id.ll_total_cart_price, 10);
        sViewsWithIds.put(R.id.rv_cashier_deals, 11);
        sViewsWithIds.put(R.id.rv_favorites, 12);
        sViewsWithIds.put(R.id.rv_gift_campaigns, 13);
        sViewsWithIds.put(R.id.rv_gift_products, 14);
        sViewsWithIds.put(R.id.rv_previously_added, 15);
        sViewsWithIds.put(R.id.rv_shopping_cart, 16);
        sViewsWithIds.put(R.id.rv_suggestions, 17);
        sViewsWithIds.put(R.id.tv_message, 18);
        sViewsWithIds.put(R.id.tv_minimum_amount, 19);
        sViewsWithIds.put(R.id.tv_total_price, 20);
        sViewsWithIds.put(R.id.btn_clear_shopping_cart, 21);
        sViewsWithIds.put(R.id.btn_confirm_shopping_cart, 22);
        sViewsWithIds.put(R.id.btn_use_gift_code, 23);
        sViewsWithIds.put(R.id.ll_my_gift_codes, 24);
        sViewsWithIds.put(R.id.tv_my_gift_codes, 25);
        sViewsWithIds.put(R.id.view_transparent_black, 26);
    }

    @NonNull
    public final android.widget.EditText etGiftCode;
    @NonNull
    public final android.widget.ImageView ivOrderSummaryArrow;
    @NonNull
    public final android.widget.LinearLayout llCampaignInfo;
    @NonNull
    public final android.widget.LinearLayout llCampaigns;
    @NonNull
    public final android.widget.LinearLayout llCartInfo;
    @NonNull
    public final android.widget.LinearLayout llGiftCampaigns;
    @NonNull
    public final android.widget.LinearLayout llGiftVouchers;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llMinimumAmount;
    @NonNull
    public final android.widget.LinearLayout llTotalCartPrice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCashierDeals;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavorites;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftCampaigns;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftProducts;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPreviouslyAdded;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShoppingCart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSuggestions;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvMinimumAmount;
    @NonNull
    public final android.widget.TextView tvTotalPrice;
    @NonNull
    public final android.widget.Button btnClearShoppingCart;
    @NonNull
    public final android.widget.Button btnConfirmShoppingCart;
    @NonNull
    public final android.widget.Button btnUseGiftCode;
    @NonNull
    public final android.widget.LinearLayout llMyGiftCodes;
    @NonNull
    public final android.widget.TextView tvMyGiftCodes;
    @NonNull
    public final android.view.View viewTransparentBlack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mHandler;
    /** Intended type app.cart.CartViewModel: Object until that class is in the build. */
    @Nullable
    protected Object mViewModel;
    @Nullable
    private OnClickListenerImpl mHandlerOnClickListener;
    /** Dirty bits: 0x1L handler, 0x2L viewModel, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentShoppingCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etGiftCode = (android.widget.EditText) bindings[1];
        this.ivOrderSummaryArrow = (android.widget.ImageView) bindings[2];
        this.llCampaignInfo = (android.widget.LinearLayout) bindings[3];
        this.llCampaigns = (android.widget.LinearLayout) bindings[4];
        this.llCartInfo = (android.widget.LinearLayout) bindings[5];
        this.llGiftCampaigns = (android.widget.LinearLayout) bindings[6];
        this.llGiftVouchers = (android.widget.LinearLayout) bindings[7];
        this.llMessage = (android.widget.LinearLayout) bindings[8];
        this.llMinimumAmount = (android.widget.LinearLayout) bindings[9];
        this.llTotalCartPrice = (android.widget.LinearLayout) bindings[10];
        this.rvCashierDeals = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.rvFavorites = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.rvGiftCampaigns = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.rvGiftProducts = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.rvPreviouslyAdded = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.rvShoppingCart = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.rvSuggestions = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.tvMessage = (android.widget.TextView) bindings[18];
        this.tvMinimumAmount = (android.widget.TextView) bindings[19];
        this.tvTotalPrice = (android.widget.TextView) bindings[20];
        this.btnClearShoppingCart = (android.widget.Button) bindings[21];
        this.btnConfirmShoppingCart = (android.widget.Button) bindings[22];
        this.btnUseGiftCode = (android.widget.Button) bindings[23];
        this.llMyGiftCodes = (android.widget.LinearLayout) bindings[24];
        this.tvMyGiftCodes = (android.widget.TextView) bindings[25];
        this.viewTransparentBlack = (android.view.View) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler(variable);
        } else if (BR.viewModel == variableId) {
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment.ClickHandler; typed Object until that class is in the build. */
    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    /** Takes a app.cart.CartViewModel; typed Object until that class is in the build. */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object handler = mHandler;
        View.OnClickListener handlerOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            if (mHandlerOnClickListener == null) {
                mHandlerOnClickListener = new OnClickListenerImpl();
            }
            handlerOnClickListener = mHandlerOnClickListener.setValue(handler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnUseGiftCode.setOnClickListener(handlerOnClickListener);
            this.btnClearShoppingCart.setOnClickListener(handlerOnClickListener);
            this.viewTransparentBlack.setOnClickListener(handlerOnClickListener);
            this.llTotalCartPrice.setOnClickListener(handlerOnClickListener);
            this.llMyGiftCodes.setOnClickListener(handlerOnClickListener);
            this.tvMyGiftCodes.setOnClickListener(handlerOnClickListener);
            this.btnConfirmShoppingCart.setOnClickListener(handlerOnClickListener);
        }
    }

    /**
     * Passes clicks to the handler's onClick(View). The handler is typed Object until its class is in the
     * build, so the call goes through reflection; with the real type this becomes value.onClick(v).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Object value;
        private java.lang.reflect.Method method;

        public OnClickListenerImpl setValue(Object value) {
            this.value = value;
            if (value == null) {
                method = null;
                return null;
            }
            try {
                method = value.getClass().getMethod("onClick", View.class);
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(value.getClass().getName() + " has no onClick(View)", e);
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            try {
                method.invoke(value, v);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
