/*
 * Binds the about-us layout. It holds the web view, the back button, the version text view and the
 * root, and maps the backClickListener and versionText variables onto the button and the text
 * view. Setters store the value, set one dirty bit under the lock and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them and updates only what changed, or
 * everything on a full rebind. Back-button clicks reach the listener through one reused
 * OnClickListenerImpl. The web view is only exposed as a field, and nothing here loads content
 * into it.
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
 * Binding of layout/fragment_about_us, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: backClickListener, versionText.
 */
public class FragmentAboutUsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three ids take slots 1 to 3, which must match the indexes the private constructor
        // reads; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_about_us, 1);
        sViewsWithIds.put(R.id.ibtn_about_us_back, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
    }

    @NonNull
    public final android.webkit.WebView wvAboutUs;
    @NonNull
    public final android.widget.ImageButton ibtnAboutUsBack;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    protected com.welvomex.androidbase.presentation.ui.aboutus.AboutUsFragment.BackClickListener mBackClickListener;
    @Nullable
    protected java.lang.String mVersionText;
    /**
     * Created on the first rebind that has a non-null listener, then reused and repointed through
     * setValue.
     */
    @Nullable
    private OnClickListenerImpl mBackClickListenerOnClickListener;
    /** Dirty bits: 0x1L backClickListener, 0x2L versionText, 0x4L full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentAboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, because only plain variables are bound here.
        super(bindingComponent, root, 0);
        this.wvAboutUs = (android.webkit.WebView) bindings[1];
        this.ibtnAboutUsBack = (android.widget.ImageButton) bindings[2];
        this.tvVersion = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, records this binding on the root, then replaces the initial -1
        // flags with the full-rebind bit so the first pass sets both bindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x4, so this bit alone redraws everything.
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
        // Dispatches on the BR id. Unknown ids return false, and a wrongly typed value fails at
        // the cast.
        boolean variableSet = true;
        if (BR.backClickListener == variableId) {
            setBackClickListener((com.welvomex.androidbase.presentation.ui.aboutus.AboutUsFragment.BackClickListener) variable);
        } else if (BR.versionText == variableId) {
            setVersionText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBackClickListener(@Nullable com.welvomex.androidbase.presentation.ui.aboutus.AboutUsFragment.BackClickListener backClickListener) {
        // The value is stored before its bit is set, so a pass that sees the bit also reads the
        // new listener.
        this.mBackClickListener = backClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.aboutus.AboutUsFragment.BackClickListener getBackClickListener() {
        return mBackClickListener;
    }

    public void setVersionText(@Nullable java.lang.String versionText) {
        // A null version shows as empty text once bound.
        this.mVersionText = versionText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionText);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getVersionText() {
        return mVersionText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock; a setter that runs afterwards marks its bit
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvomex.androidbase.presentation.ui.aboutus.AboutUsFragment.BackClickListener backClickListener = mBackClickListener;
        View.OnClickListener backClickListenerOnClickListener = null;
        // 0x5 is backClickListener (0x1) or full rebind (0x4). A null listener leaves the local
        // null, which removes the back button's click listener.
        if ((dirtyFlags & 0x5L) != 0 && backClickListener != null) {
            if (mBackClickListenerOnClickListener == null) {
                mBackClickListenerOnClickListener = new OnClickListenerImpl();
            }
            backClickListenerOnClickListener = mBackClickListenerOnClickListener.setValue(backClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ibtnAboutUsBack.setOnClickListener(backClickListenerOnClickListener);
        }
        // 0x6 is versionText (0x2) or full rebind (0x4). The adapter skips the call to the view
        // when the text has not changed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, mVersionText);
        }
    }

    /**
     * Adapts BackClickListener to View.OnClickListener. The binding keeps a single instance and
     * repoints it with each setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.aboutus.AboutUsFragment.BackClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.aboutus.AboutUsFragment.BackClickListener value) {
            this.value = value;
            // Returning null for a null listener makes the caller install no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // value is non-null whenever a view holds this instance, because setValue returned
            // null otherwise.
            this.value.onClick(v);
        }
    }
}
