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
 * Binding of layout/fragment_comment_list_dialog, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, productId, viewModel.
 */
public class FragmentCommentListDialogBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_message, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.rg_recommendation, 6);
        sViewsWithIds.put(R.id.btn_send_comment, 7);
        sViewsWithIds.put(R.id.ll_comment_dialog, 8);
        sViewsWithIds.put(R.id.rb_not_recommended, 9);
    }

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etMessage;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.RadioGroup rgRecommendation;
    @NonNull
    public final android.widget.Button btnSendComment;
    @NonNull
    public final android.widget.LinearLayout llCommentDialog;
    @NonNull
    public final android.widget.RadioButton rbNotRecommended;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mClickHandler;
    protected int mProductId;
    /** Intended type productcomment.AddCommentViewModel: Object until that class is in the build. */
    @Nullable
    protected Object mViewModel;
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L productId, 0x4L viewModel, 0x8L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentCommentListDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCommentListDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.etEmail = (android.widget.EditText) bindings[2];
        this.etMessage = (android.widget.EditText) bindings[3];
        this.etName = (android.widget.EditText) bindings[4];
        this.ratingBar = (android.widget.RatingBar) bindings[5];
        this.rgRecommendation = (android.widget.RadioGroup) bindings[6];
        this.btnSendComment = (android.widget.Button) bindings[7];
        this.llCommentDialog = (android.widget.LinearLayout) bindings[8];
        this.rbNotRecommended = (android.widget.RadioButton) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.clickHandler == variableId) {
            setClickHandler(variable);
        } else if (BR.productId == variableId) {
            setProductId(safeUnbox((Integer) variable));
        } else if (BR.viewModel == variableId) {
            setViewModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler; typed Object until that class is in the build. */
    public void setClickHandler(@Nullable Object clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public Object getClickHandler() {
        return mClickHandler;
    }

    public void setProductId(int productId) {
        this.mProductId = productId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productId);
        super.requestRebind();
    }

    public int getProductId() {
        return mProductId;
    }

    /** Takes a productcomment.AddCommentViewModel; typed Object until that class is in the build. */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        Object clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        if ((dirtyFlags & 0x9L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnSendComment.setOnClickListener(clickHandlerOnClickListener);
            this.llCommentDialog.setOnClickListener(clickHandlerOnClickListener);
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
