/*
 * Exposes the five views with ids in a comment row: title, rating bar, comment text, member name
 * and date. It also holds two variables, a CommentListViewModel and a Comment, which can be set
 * through setVariable by BR id or through the typed setters. Each setter stores its value, ORs in
 * its dirty bit, notifies property observers and requests a rebind. executeBindings takes and
 * clears the bits without writing to any view. The visible row content therefore comes from code
 * that uses the public view fields.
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
 * Binding of layout/list_item_comment, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: viewModel, comment.
 */
public class ListItemCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 5. Together with the root in slot 0, that gives the 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rating_bar, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
        sViewsWithIds.put(R.id.tv_member_name, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvMemberName;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected productcomment.CommentListViewModel mViewModel;
    @Nullable
    protected app.model.Comment mComment;
    /** Dirty bits: 0x1L viewModel, 0x2L comment, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.ratingBar = (android.widget.RatingBar) bindings[2];
        this.tvComment = (android.widget.TextView) bindings[3];
        this.tvMemberName = (android.widget.TextView) bindings[4];
        this.tvDate = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is 0x4L here because 0x1L and 0x2L belong to viewModel and
            // comment.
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
        // Picks a setter by BR id. A value of the wrong type throws ClassCastException at the
        // cast, and an unknown id returns false without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((productcomment.CommentListViewModel) variable);
        } else if (BR.comment == variableId) {
            setComment((app.model.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable productcomment.CommentListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps bits that are already pending. For example, setComment followed by
            // setViewModel before a pass leaves 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.viewModel are told after the field is stored, so they read
        // the new value through getViewModel. The rebind request comes after that.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public productcomment.CommentListViewModel getViewModel() {
        return mViewModel;
    }

    public void setComment(@Nullable app.model.Comment comment) {
        this.mComment = comment;
        synchronized (this) {
            // 0x2L marks comment as dirty without disturbing a pending viewModel or full-rebind
            // bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Nullable
    public app.model.Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field. A change inside a Comment or view model
        // never marks this binding dirty; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
