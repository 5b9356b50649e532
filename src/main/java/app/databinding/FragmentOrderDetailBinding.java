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
 * Binding of layout/fragment_order_detail, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: handler, isCompletedOrder, order, vm.
 */
public class FragmentOrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_icon, 1);
        sViewsWithIds.put(R.id.ll_cancel_order, 2);
        sViewsWithIds.put(R.id.ll_easy_return, 3);
        sViewsWithIds.put(R.id.ll_re_captcha, 4);
        sViewsWithIds.put(R.id.rv_order_group, 5);
        sViewsWithIds.put(R.id.tv_order_status, 6);
        sViewsWithIds.put(R.id.ll_renew_order, 7);
    }

    @NonNull
    public final android.widget.ImageView ivOrderIcon;
    @NonNull
    public final android.widget.LinearLayout llCancelOrder;
    @NonNull
    public final android.widget.LinearLayout llEasyReturn;
    @NonNull
    public final android.widget.LinearLayout llReCaptcha;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderGroup;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.LinearLayout llRenewOrder;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mHandler;
    @Nullable
    protected java.lang.Boolean mIsCompletedOrder;
    @Nullable
    protected app.model.Order mOrder;
    /** Intended type app.order.OrderDetailViewModel: Object until that class is in the build. */
    @Nullable
    protected Object mVm;
    @Nullable
    private OnClickListenerImpl mHandlerOnClickListener;
    /** Dirty bits: 0x1L handler, 0x2L isCompletedOrder, 0x4L order, 0x8L vm, 0x10L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivOrderIcon = (android.widget.ImageView) bindings[1];
        this.llCancelOrder = (android.widget.LinearLayout) bindings[2];
        this.llEasyReturn = (android.widget.LinearLayout) bindings[3];
        this.llReCaptcha = (android.widget.LinearLayout) bindings[4];
        this.rvOrderGroup = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.tvOrderStatus = (android.widget.TextView) bindings[6];
        this.llRenewOrder = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        } else if (BR.isCompletedOrder == variableId) {
            setIsCompletedOrder((java.lang.Boolean) variable);
        } else if (BR.order == variableId) {
            setOrder((app.model.Order) variable);
        } else if (BR.vm == variableId) {
            setVm(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment.OrderClickHandler; typed Object until that class is in the build. */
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

    public void setIsCompletedOrder(@Nullable java.lang.Boolean isCompletedOrder) {
        this.mIsCompletedOrder = isCompletedOrder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCompletedOrder);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsCompletedOrder() {
        return mIsCompletedOrder;
    }

    public void setOrder(@Nullable app.model.Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Nullable
    public app.model.Order getOrder() {
        return mOrder;
    }

    /** Takes a app.order.OrderDetailViewModel; typed Object until that class is in the build. */
    public void setVm(@Nullable Object vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public Object getVm() {
        return mVm;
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
        if ((dirtyFlags & 0x11L) != 0 && handler != null) {
            if (mHandlerOnClickListener == null) {
                mHandlerOnClickListener = new OnClickListenerImpl();
            }
            handlerOnClickListener = mHandlerOnClickListener.setValue(handler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.llEasyReturn.setOnClickListener(handlerOnClickListener);
            this.llRenewOrder.setOnClickListener(handlerOnClickListener);
            this.llCancelOrder.setOnClickListener(handlerOnClickListener);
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
