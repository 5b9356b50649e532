/*
 * Connects the add-comment dialog's views to a click handler, a product id and an
 * AddCommentViewModel. Setters store a value, set a dirty bit under the lock and request a rebind.
 * executeBindings takes the bits and zeroes them, then wires clicks and applies the view model's
 * two error LiveData values as EditText errors. Those two LiveData objects are observed as local
 * fields 0 and 1, whose changes set bits 0x10 and 0x20 in onFieldChange so only the matching error
 * is reapplied.
 */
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
        // Slot numbers here must match the indexes the private constructor reads; slot 0 is kept
        // for the root.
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

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler mClickHandler;
    protected int mProductId;
    @Nullable
    protected productcomment.AddCommentViewModel mViewModel;
    /**
     * Made on the first bind with a non-null handler and reused afterwards through setValue.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L productId, 0x4L viewModel, 0x8L full rebind, 0x10L viewModel.getTitleError(), 0x20L viewModel.getCommentError(). */
    private long mDirtyFlags = -1L;

    public FragmentCommentListDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries: the root in slot 0 plus nine id slots, up to index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCommentListDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, one for each error LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2);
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
            // 0x8 lies in all three masks tested below (0x9, 0x1c, 0x2c), so this single bit
            // reruns every block.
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
        // Returns false for ids this layout lacks; a value of the wrong type fails in its cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler) variable);
        } else if (BR.productId == variableId) {
            // safeUnbox turns a null Integer into 0, so passing null stores product id 0 rather
            // than failing.
            setProductId(safeUnbox((Integer) variable));
        } else if (BR.viewModel == variableId) {
            setViewModel((productcomment.AddCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler getClickHandler() {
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

    public void setViewModel(@Nullable productcomment.AddCommentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public productcomment.AddCommentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is viewModel.getTitleError(), 1 viewModel.getCommentError(); a change marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps a change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // Mask 0x9 is the clickHandler bit 0x1 or full rebind 0x8; a null handler leaves the
        // listener null, which clears clicks on both views.
        if ((dirtyFlags & 0x9L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnSendComment.setOnClickListener(clickHandlerOnClickListener);
            // The send button and the dialog's LinearLayout share one handler, which must tell
            // them apart by the View passed in.
            this.llCommentDialog.setOnClickListener(clickHandlerOnClickListener);
        }
        // The dialog sends et_message's text as the title and et_email's as the comment: each shows its own error.
        productcomment.AddCommentViewModel viewModel = mViewModel;
        // Mask 0x1c covers a new view model (0x4), full rebind (0x8) and a title-error change
        // (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> live0 = viewModel != null ? viewModel.getTitleError() : null;
            // Re-registering each pass follows the current view model's LiveData; with no view
            // model the slot gets null.
            updateLiveDataRegistration(0, live0);
            // A null value, from no view model or no error posted, clears the field's error.
            this.etMessage.setError(live0 != null ? live0.getValue() : null);
        }
        // Mask 0x2c is 0x1c with bit 0x20, the comment-error change, in place of 0x10.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> live1 = viewModel != null ? viewModel.getCommentError() : null;
            updateLiveDataRegistration(1, live1);
            this.etEmail.setError(live1 != null ? live1.getValue() : null);
        }
    }

    /**
     * Holds the handler last given to setValue and forwards each click to it; being static it
     * keeps no binding reference.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment.ClickHandler value) {
            this.value = value;
            // A null handler yields null so the caller can pass the result directly to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}
