/*
 * Connects the comment-list screen's views to three variables: a rating-filter click listener, an
 * empty flag and a CommentListViewModel. Each setter stores its value, sets a dirty bit under the
 * object's lock and asks for a rebind. executeBindings later takes and zeroes the whole bit set in
 * one step, then reruns only the blocks whose bits are set. The view model's isShowCommentFilter
 * LiveData is watched as local field 0, so its changes reach onFieldChange and set bit 0x10. One
 * lazily made OnClickListenerImpl is reused for the five star buttons and the comment button.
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
 * Binding of layout/fragment_comment_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickListener, isEmpty, viewModel.
 */
public class FragmentCommentListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers decide where mapBindings puts each view in the array that the private
        // constructor reads by the same indexes; changing one side alone makes a cast pick the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aggregate_rating_text, 1);
        sViewsWithIds.put(R.id.btn_five_star, 2);
        sViewsWithIds.put(R.id.btn_four_star, 3);
        sViewsWithIds.put(R.id.btn_one_star, 4);
        sViewsWithIds.put(R.id.btn_three_star, 5);
        sViewsWithIds.put(R.id.btn_two_star, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.btn_comment, 9);
        sViewsWithIds.put(R.id.tv_no_comments, 10);
    }

    @NonNull
    public final android.widget.TextView aggregateRatingText;
    @NonNull
    public final android.widget.Button btnFiveStar;
    @NonNull
    public final android.widget.Button btnFourStar;
    @NonNull
    public final android.widget.Button btnOneStar;
    @NonNull
    public final android.widget.Button btnThreeStar;
    @NonNull
    public final android.widget.Button btnTwoStar;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnComment;
    @NonNull
    public final android.widget.TextView tvNoComments;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected productcomment.CommentListFragment.RatingFilterClickListener mClickListener;
    @Nullable
    protected java.lang.Boolean mIsEmpty;
    @Nullable
    protected productcomment.CommentListViewModel mViewModel;
    /**
     * Created at the first bind that has a non-null listener and afterwards only retargeted
     * through setValue, so rebinding does not allocate a new wrapper.
     */
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickListener;
    /** Dirty bits: 0x1L clickListener, 0x2L isEmpty, 0x4L viewModel, 0x8L full rebind, 0x10L viewModel.isShowCommentFilter. */
    private long mDirtyFlags = -1L;

    public FragmentCommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 11 entries, slot 0 for the root plus the ten id slots, so the size must
        // stay one above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData registration
        // at local id 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.aggregateRatingText = (android.widget.TextView) bindings[1];
        this.btnFiveStar = (android.widget.Button) bindings[2];
        this.btnFourStar = (android.widget.Button) bindings[3];
        this.btnOneStar = (android.widget.Button) bindings[4];
        this.btnThreeStar = (android.widget.Button) bindings[5];
        this.btnTwoStar = (android.widget.Button) bindings[6];
        this.ratingBar = (android.widget.RatingBar) bindings[7];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.btnComment = (android.widget.Button) bindings[9];
        this.tvNoComments = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from the full-rebind bit makes the first executeBindings apply every block even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x8 is part of every mask
            // executeBindings tests (0x9, 0x1c, 0xa), so all three blocks run anyway.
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
        // Unknown ids return false so a caller can tell the variable is not in this layout; a
        // value of the wrong type fails in its cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((productcomment.CommentListFragment.RatingFilterClickListener) variable);
        } else if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((productcomment.CommentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable productcomment.CommentListFragment.RatingFilterClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // requestRebind only schedules executeBindings, so setters called in a row can be
            // applied together in one pass that sees all their bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public productcomment.CommentListFragment.RatingFilterClickListener getClickListener() {
        return mClickListener;
    }

    public void setIsEmpty(@Nullable java.lang.Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public void setViewModel(@Nullable productcomment.CommentListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public productcomment.CommentListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model's isShowCommentFilter, registered in executeBindings.
        if (fieldId == BR._all && localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the same lock means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        productcomment.CommentListFragment.RatingFilterClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerOnClickListener = null;
        // Mask 0x9 is the clickListener bit 0x1 or the full-rebind bit 0x8; with a null listener
        // the local stays null and the buttons below lose their listeners.
        if ((dirtyFlags & 0x9L) != 0 && clickListener != null) {
            if (mClickListenerOnClickListener == null) {
                mClickListenerOnClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClickListener = mClickListenerOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All six buttons share one listener, so the RatingFilterClickListener has to tell
            // them apart by the View it receives.
            this.btnOneStar.setOnClickListener(clickListenerOnClickListener);
            this.btnThreeStar.setOnClickListener(clickListenerOnClickListener);
            this.btnFourStar.setOnClickListener(clickListenerOnClickListener);
            this.btnTwoStar.setOnClickListener(clickListenerOnClickListener);
            this.btnFiveStar.setOnClickListener(clickListenerOnClickListener);
            this.btnComment.setOnClickListener(clickListenerOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The star filter buttons show as the shop's setting says (showCommentFilter; shown when it is not sent).
            productcomment.CommentListViewModel viewModel = mViewModel;
            androidx.lifecycle.LiveData<java.lang.Boolean> showFilter = viewModel != null ? viewModel.getIsShowCommentFilter() : null;
            // Registering on every pass moves observation to the current view model's LiveData; a
            // null view model registers null at local id 0.
            updateLiveDataRegistration(0, showFilter);
            java.lang.Boolean showFilterValue = showFilter != null ? showFilter.getValue() : null;
            // A missing value counts as shown: null or true gives VISIBLE, and only false gives
            // GONE.
            int filterVisibility = (showFilterValue == null || showFilterValue) ? View.VISIBLE : View.GONE;
            this.btnFiveStar.setVisibility(filterVisibility);
            this.btnFourStar.setVisibility(filterVisibility);
            this.btnThreeStar.setVisibility(filterVisibility);
            this.btnTwoStar.setVisibility(filterVisibility);
            this.btnOneStar.setVisibility(filterVisibility);
        }
        // Mask 0xa is the isEmpty bit 0x2 or full rebind 0x8; safeUnbox turns a null mIsEmpty into
        // false, so the no-comments text stays GONE until true is set.
        if ((dirtyFlags & 0xaL) != 0) {
            // The fragment sets isEmpty when the product (or the chosen star filter) has no comments.
            this.tvNoComments.setVisibility(safeUnbox(mIsEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Static, so it keeps no reference to the binding; it only holds the listener last passed to
     * setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private productcomment.CommentListFragment.RatingFilterClickListener value;

        public OnClickListenerImpl setValue(productcomment.CommentListFragment.RatingFilterClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller hand the result straight to
            // setOnClickListener, which then clears the click handling.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // The field is read at click time, so the most recent setValue target gets the click.
            this.value.onClick(v);
        }
    }
}
