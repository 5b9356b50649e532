/*
 * Binds the favorite-group list layout. It holds the four views that have ids plus the root,
 * stores the clickHandler, isLoggedIn and viewModel variables, and turns clickHandler and
 * isLoggedIn into click listeners and visibility. Each setter stores its value, sets one dirty bit
 * under the object lock and asks for a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and updates only the views whose inputs changed, or all of them on a full
 * rebind. Clicks on the add-group and login buttons reach the handler's onClick(View) through one
 * reused OnClickListenerImpl, which calls it by reflection.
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
 * Binding of layout/fragment_favorite_group_list, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: clickHandler, isLoggedIn, viewModel.
 * Under the name its fragment uses; the mapper builds it as FragmentFavoriteGroupListBinding.
 */
public class FavoriteGroupListBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indexes the private constructor reads; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_group_layout, 1);
        sViewsWithIds.put(R.id.rv_favorite_groups, 2);
        sViewsWithIds.put(R.id.btn_add_group, 3);
        sViewsWithIds.put(R.id.btn_login_favorite, 4);
    }

    @NonNull
    public final android.widget.LinearLayout favoriteGroupLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavoriteGroups;
    @NonNull
    public final android.widget.Button btnAddGroup;
    @NonNull
    public final android.widget.Button btnLoginFavorite;
    /**
     * The root is kept only so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Intended type com.welvomex.androidbase.presentation.ui.favoritegrouplist.FavoriteGroupListFragment.FavoriteGroupClickHandler: Object until that class is in the build. */
    @Nullable
    protected Object mClickHandler;
    @Nullable
    protected java.lang.Boolean mIsLoggedIn;
    @Nullable
    protected favoritegroups.FavoriteGroupListViewModel mViewModel;
    /**
     * Created on the first rebind that has a non-null handler, then reused; later passes only swap
     * the handler inside it through setValue.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickListener;
    /** Dirty bits: 0x1L clickHandler, 0x2L isLoggedIn, 0x4L viewModel, 0x8L full rebind. */
    private long mDirtyFlags = -1L;

    public FavoriteGroupListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 5-slot array (root plus four ids), which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteGroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because this binding watches no LiveData or observable fields.
        super(bindingComponent, root, 0);
        this.favoriteGroupLayout = (android.widget.LinearLayout) bindings[1];
        this.rvFavoriteGroups = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.btnAddGroup = (android.widget.Button) bindings[3];
        this.btnLoginFavorite = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on the root.
        // invalidateAll replaces the initial -1 flags with the full-rebind bit, so the first pass
        // sets every listener and visibility.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than OR-ing it is enough, because every mask in executeBindings
            // includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id. Unknown ids return false. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler(variable);
        } else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((favoritegroups.FavoriteGroupListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Takes a com.welvomex.androidbase.presentation.ui.favoritegrouplist.FavoriteGroupListFragment.FavoriteGroupClickHandler; typed Object until that class is in the build. */
    public void setClickHandler(@Nullable Object clickHandler) {
        // The value is stored before the bit is set, so any pass that sees the bit also sees the
        // new handler.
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

    public void setIsLoggedIn(@Nullable java.lang.Boolean isLoggedIn) {
        // Null counts as not logged in for every visibility test in executeBindings.
        this.mIsLoggedIn = isLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public void setViewModel(@Nullable favoritegroups.FavoriteGroupListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public favoritegroups.FavoriteGroupListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every field change is ignored and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock. A setter that runs after this point sets its
        // bit again and gets its own rebind, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickListener = null;
        // 0x9 is clickHandler (0x1) or full rebind (0x8). With a null handler the listener stays
        // null, and both buttons lose their click listener.
        if ((dirtyFlags & 0x9L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickListener == null) {
                mClickHandlerOnClickListener = new OnClickListenerImpl();
            }
            // This throws IllegalArgumentException during the rebind if the handler has no public
            // onClick(View).
            clickHandlerOnClickListener = mClickHandlerOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both buttons get the same listener object; the handler receives the clicked View as
            // its argument.
            this.btnAddGroup.setOnClickListener(clickHandlerOnClickListener);
            this.btnLoginFavorite.setOnClickListener(clickHandlerOnClickListener);
        }
        // 0xa is isLoggedIn (0x2) or full rebind (0x8). Worked case: TRUE shows the layout, the
        // list and the add button and hides login; FALSE does the reverse; null hides all four,
        // because each test first needs a non-null value.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Boolean isLoggedIn = mIsLoggedIn;
            this.favoriteGroupLayout.setVisibility(isLoggedIn != null && (isLoggedIn) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Boolean isLoggedIn = mIsLoggedIn;
            this.rvFavoriteGroups.setVisibility(isLoggedIn != null && (isLoggedIn) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Boolean isLoggedIn = mIsLoggedIn;
            this.btnAddGroup.setVisibility(isLoggedIn != null && (isLoggedIn) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Boolean isLoggedIn = mIsLoggedIn;
            // This is the only negated test: the login button shows for FALSE but stays hidden for
            // null.
            this.btnLoginFavorite.setVisibility(isLoggedIn != null && (!isLoggedIn) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes clicks to the handler's onClick(View). The handler is typed Object until its class is in the
     * build, so the call goes through reflection; with the real type this becomes value.onClick(v).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Object value;
        /**
         * Looked up in setValue so that each click only has to invoke it.
         */
        private java.lang.reflect.Method method;

        /**
         * Null clears both fields and returns null, so the views get no listener. Otherwise it
         * finds the public onClick(View) of the runtime class, including an inherited one, and
         * returns this instance.
         */
        public OnClickListenerImpl setValue(Object value) {
            this.value = value;
            if (value == null) {
                method = null;
                return null;
            }
            try {
                method = value.getClass().getMethod("onClick", View.class);
                // Lets the call go through even when the handler's class itself is not public.
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(value.getClass().getName() + " has no onClick(View)", e);
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            try {
                // The views hold this listener only after setValue returned it with a non-null
                // value, so method and value are set here.
                method.invoke(value, v);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // The reflective wrapper is unwrapped so that the handler's own unchecked
                // exceptions and errors surface unchanged. A checked cause is wrapped in
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                // The method was made accessible in setValue, so reaching this means the
                // reflective call was refused anyway.
                throw new IllegalStateException(e);
            }
        }
    }
}
