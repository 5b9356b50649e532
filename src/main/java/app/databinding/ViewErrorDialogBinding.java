/*
 * Binds the view_error_dialog layout onto SummaryBaseBinding. Six buttons and three message texts
 * are fields here, while the three row layouts and the title, value and hint texts go to the base
 * constructor. mapBindings fills a sixteen-slot array from the id table, and the private
 * constructor casts each slot to its view, retags the root and calls invalidateAll. The rebind
 * this schedules runs executeBindings, which shows or hides each button and the first two rows by
 * whether a click listener is set on it at that moment.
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
 * Binding of layout/view_error_dialog, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root. Its rows and their texts are those
 * of its base, SummaryBaseBinding, under which several screens inflate it (edited by hand: do not regenerate).
 */
public class ViewErrorDialogBinding extends SummaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the indexes the private constructor casts. Every id listed
        // must exist in the layout, because executeBindings calls a method on each button and on
        // the first two rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_error_dialog_cancel, 2);
        sViewsWithIds.put(R.id.btn_error_dialog_confirm, 3);
        sViewsWithIds.put(R.id.btn_master_dialog_cancel, 4);
        sViewsWithIds.put(R.id.btn_master_dialog_ok, 5);
        sViewsWithIds.put(R.id.btn_select_region, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.primary_row, 8);
        sViewsWithIds.put(R.id.second_row, 9);
        sViewsWithIds.put(R.id.third_row, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.tv_error_dialog_message, 12);
        sViewsWithIds.put(R.id.tv_error_message, 13);
        sViewsWithIds.put(R.id.tv_master_dialog_body, 14);
        sViewsWithIds.put(R.id.value_text, 15);
    }

    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnErrorDialogCancel;
    @NonNull
    public final android.widget.Button btnErrorDialogConfirm;
    @NonNull
    public final android.widget.Button btnMasterDialogCancel;
    @NonNull
    public final android.widget.Button btnMasterDialogOk;
    @NonNull
    public final android.widget.Button btnSelectRegion;
    @NonNull
    public final android.widget.TextView tvErrorDialogMessage;
    @NonNull
    public final android.widget.TextView tvErrorMessage;
    @NonNull
    public final android.widget.TextView tvMasterDialogBody;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Dirty bits: no variables, 0x1L full rebind. */
    private long mDirtyFlags = -1L;

    public ViewErrorDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9 and 10 (the three rows), 11 (title), 15 (value) and 7 (hint) go to the base
        // in that order. This sets fields such as primaryRow and secondRow before this
        // constructor's own fields.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10],
                (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[7]);
        this.btnClose = (android.widget.Button) bindings[1];
        this.btnErrorDialogCancel = (android.widget.Button) bindings[2];
        this.btnErrorDialogConfirm = (android.widget.Button) bindings[3];
        this.btnMasterDialogCancel = (android.widget.Button) bindings[4];
        this.btnMasterDialogOk = (android.widget.Button) bindings[5];
        this.btnSelectRegion = (android.widget.Button) bindings[6];
        this.tvErrorDialogMessage = (android.widget.TextView) bindings[12];
        this.tvErrorMessage = (android.widget.TextView) bindings[13];
        this.tvMasterDialogBody = (android.widget.TextView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The rebind is scheduled, not run here, so listeners a screen sets right after
        // constructing the binding are already in place when visibility is decided.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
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
        // Only the full-rebind bit set by invalidateAll triggers the check. A later invalidateAll,
        // after listeners change, runs it again and can bring back a view hidden earlier.
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once the dialog is shown, after its screen has wired its own answers: the others stay hidden.
            for (View answer : new View[]{btnClose, btnErrorDialogCancel, btnErrorDialogConfirm, btnMasterDialogCancel,
                    btnMasterDialogOk, btnSelectRegion, primaryRow, secondRow}) {
                // Example: if a screen sets listeners only on btnErrorDialogCancel and
                // btnErrorDialogConfirm, those two become VISIBLE, and the other four buttons and
                // both rows become GONE. thirdRow and the texts keep their state.
                answer.setVisibility(answer.hasOnClickListeners() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
