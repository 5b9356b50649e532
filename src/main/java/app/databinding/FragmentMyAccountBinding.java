/*
 * Binds the account menu layout: it collects the layout's views into typed fields, then attaches
 * one shared click listener to twelve of its rows. A caller supplies the menu listener through
 * setMenuClickListener or setVariable, which stores it, marks dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock, then sets or clears
 * the row listeners. The constructor must map the views before any field is read, and it ends by
 * marking a full rebind so the first pass installs whatever listener exists at that point.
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
 * Binding of layout/fragment_my_account, in the shape the data-binding compiler generates (this app has no binding
 * compiler). Views with an id are found through sViewsWithIds; slot 0 is the root.
 * Variables: menuClickListener.
 */
public class FragmentMyAccountBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings is told of no included layouts and fills only the root and the id slots
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the ids take slots 1 through 27, which
     * is why the constructor asks mapBindings for 28 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by every instance, so each slot number here
        // must match the index the private constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_evme_ria, 1);
        sViewsWithIds.put(R.id.divider_login, 2);
        sViewsWithIds.put(R.id.divider_money_points, 3);
        sViewsWithIds.put(R.id.divider_orders_bottom, 4);
        sViewsWithIds.put(R.id.divider_orders_top, 5);
        sViewsWithIds.put(R.id.divider_social_login, 6);
        sViewsWithIds.put(R.id.ll_evme_ria, 7);
        sViewsWithIds.put(R.id.ll_gift_codes, 8);
        sViewsWithIds.put(R.id.ll_login, 9);
        sViewsWithIds.put(R.id.ll_money_points, 10);
        sViewsWithIds.put(R.id.ll_orders, 11);
        sViewsWithIds.put(R.id.ll_price_alarm, 12);
        sViewsWithIds.put(R.id.ll_social_login, 13);
        sViewsWithIds.put(R.id.ll_support_request, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.ll_account_settings, 16);
        sViewsWithIds.put(R.id.ll_my_gift_codes, 17);
        sViewsWithIds.put(R.id.ll_my_money_points, 18);
        sViewsWithIds.put(R.id.ll_my_orders, 19);
        sViewsWithIds.put(R.id.ll_my_price_alarm_list, 20);
        sViewsWithIds.put(R.id.ll_my_stock_alarm_list, 21);
        sViewsWithIds.put(R.id.ll_my_support_request, 22);
        sViewsWithIds.put(R.id.ll_notification_settings, 23);
        sViewsWithIds.put(R.id.ll_registered_filter, 24);
        sViewsWithIds.put(R.id.ll_return_requests, 25);
        sViewsWithIds.put(R.id.ll_sign_out, 26);
        // Slot 27 is the highest; adding a view means a new slot here, a cast in the constructor
        // and raising the count 28 passed to mapBindings.
        sViewsWithIds.put(R.id.ll_wallet_information, 27);
    }

    /**
     * Each public view field is final and set once in the constructor from its slot; the cast
     * throws ClassCastException if the view mapped to that id has another type.
     */
    @NonNull
    public final android.view.View dividerEvmeRia;
    @NonNull
    public final android.view.View dividerLogin;
    @NonNull
    public final android.view.View dividerMoneyPoints;
    @NonNull
    public final android.view.View dividerOrdersBottom;
    @NonNull
    public final android.view.View dividerOrdersTop;
    @NonNull
    public final android.view.View dividerSocialLogin;
    @NonNull
    public final android.widget.LinearLayout llEvmeRia;
    @NonNull
    public final android.widget.LinearLayout llGiftCodes;
    @NonNull
    public final android.widget.LinearLayout llLogin;
    @NonNull
    public final android.widget.LinearLayout llMoneyPoints;
    @NonNull
    public final android.widget.LinearLayout llOrders;
    @NonNull
    public final android.widget.LinearLayout llPriceAlarm;
    @NonNull
    public final android.widget.LinearLayout llSocialLogin;
    @NonNull
    public final android.widget.LinearLayout llSupportRequest;
    /**
     * The only TextView among these fields; executeBindings never writes its text.
     */
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.LinearLayout llAccountSettings;
    @NonNull
    public final android.widget.LinearLayout llMyGiftCodes;
    @NonNull
    public final android.widget.LinearLayout llMyMoneyPoints;
    @NonNull
    public final android.widget.LinearLayout llMyOrders;
    @NonNull
    public final android.widget.LinearLayout llMyPriceAlarmList;
    @NonNull
    public final android.widget.LinearLayout llMyStockAlarmList;
    @NonNull
    public final android.widget.LinearLayout llMySupportRequest;
    @NonNull
    public final android.widget.LinearLayout llNotificationSettings;
    @NonNull
    public final android.widget.LinearLayout llRegisteredFilter;
    @NonNull
    public final android.widget.LinearLayout llReturnRequests;
    @NonNull
    public final android.widget.LinearLayout llSignOut;
    @NonNull
    public final android.widget.LinearLayout llWalletInformation;
    /**
     * The layout root taken from slot 0, kept so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Latest listener passed in, read by executeBindings when bit 0x1 or 0x2 is set; it may be
     * null, which removes the row listeners on the next pass.
     */
    @Nullable
    protected com.welvomex.androidbase.presentation.ui.account.AccountFragment.MenuClickListener mMenuClickListener;
    /**
     * Created on the first pass that has a non-null listener and reused afterwards, so every later
     * rebind hands the rows the same adapter object.
     */
    @Nullable
    private OnClickListenerImpl mMenuClickListenerOnClickListener;
    /** Dirty bits: 0x1L menuClickListener, 0x2L full rebind. */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view, places each view whose id is in
     * sViewsWithIds at its slot and the root at slot 0, then hands the array to the private
     * constructor.
     */
    public FragmentMyAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Copies the mapped views into the final fields; a view the layout lacks would leave its slot,
     * and so its field, null despite the annotation.
     */
    private FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 says this binding observes no fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        this.dividerEvmeRia = (android.view.View) bindings[1];
        this.dividerLogin = (android.view.View) bindings[2];
        this.dividerMoneyPoints = (android.view.View) bindings[3];
        this.dividerOrdersBottom = (android.view.View) bindings[4];
        this.dividerOrdersTop = (android.view.View) bindings[5];
        this.dividerSocialLogin = (android.view.View) bindings[6];
        this.llEvmeRia = (android.widget.LinearLayout) bindings[7];
        this.llGiftCodes = (android.widget.LinearLayout) bindings[8];
        this.llLogin = (android.widget.LinearLayout) bindings[9];
        this.llMoneyPoints = (android.widget.LinearLayout) bindings[10];
        this.llOrders = (android.widget.LinearLayout) bindings[11];
        this.llPriceAlarm = (android.widget.LinearLayout) bindings[12];
        this.llSocialLogin = (android.widget.LinearLayout) bindings[13];
        this.llSupportRequest = (android.widget.LinearLayout) bindings[14];
        this.tvUserName = (android.widget.TextView) bindings[15];
        this.llAccountSettings = (android.widget.LinearLayout) bindings[16];
        this.llMyGiftCodes = (android.widget.LinearLayout) bindings[17];
        this.llMyMoneyPoints = (android.widget.LinearLayout) bindings[18];
        this.llMyOrders = (android.widget.LinearLayout) bindings[19];
        this.llMyPriceAlarmList = (android.widget.LinearLayout) bindings[20];
        this.llMyStockAlarmList = (android.widget.LinearLayout) bindings[21];
        this.llMySupportRequest = (android.widget.LinearLayout) bindings[22];
        this.llNotificationSettings = (android.widget.LinearLayout) bindings[23];
        this.llRegisteredFilter = (android.widget.LinearLayout) bindings[24];
        this.llReturnRequests = (android.widget.LinearLayout) bindings[25];
        this.llSignOut = (android.widget.LinearLayout) bindings[26];
        this.llWalletInformation = (android.widget.LinearLayout) bindings[27];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done and the view sits in its field.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // Runs last so the first pass sees every field set; it replaces the initial -1 flags with
        // the full-rebind bit 0x2 and schedules a pass.
        invalidateAll();
    }

    /**
     * Drops any pending specific bits and keeps only 0x2, which still meets the 0x3 masks in
     * executeBindings, so a full pass follows.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Requested outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is set; once executeBindings clears the flags it stays false until
     * the next setter or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Generic setter keyed by BR id: it returns true only for menuClickListener, so callers can
     * probe whether this layout declares a variable; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.menuClickListener == variableId) {
            // The unchecked cast throws ClassCastException if the object is not a
            // MenuClickListener.
            setMenuClickListener((com.welvomex.androidbase.presentation.ui.account.AccountFragment.MenuClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: the next pass then sets null on the twelve rows, removing their click
     * handling.
     */
    public void setMenuClickListener(@Nullable com.welvomex.androidbase.presentation.ui.account.AccountFragment.MenuClickListener menuClickListener) {
        this.mMenuClickListener = menuClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.menuClickListener);
        // Repeated calls before the pass only OR in the same bit, so one executeBindings run picks
        // up the latest listener.
        super.requestRebind();
    }

    @Nullable
    public com.welvomex.androidbase.presentation.ui.account.AccountFragment.MenuClickListener getMenuClickListener() {
        return mMenuClickListener;
    }

    /**
     * No observable fields are registered, so no change notification can mark a bit and every call
     * reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags, builds the listener adapter if needed, then applies it to
     * the rows when bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits that cause another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both checks below see the same listener.
        com.welvomex.androidbase.presentation.ui.account.AccountFragment.MenuClickListener menuClickListener = mMenuClickListener;
        View.OnClickListener menuClickListenerOnClickListener = null;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so a listener
        // present then is wrapped; with a null listener this block is skipped and the local stays
        // null.
        if ((dirtyFlags & 0x3L) != 0 && menuClickListener != null) {
            if (mMenuClickListenerOnClickListener == null) {
                mMenuClickListenerOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the adapter itself here, because the listener has just been checked
            // to be non-null.
            menuClickListenerOnClickListener = mMenuClickListenerOnClickListener.setValue(menuClickListener);
        }
        // Taken even when the listener is null, so the rows receive null and stop responding
        // instead of keeping an older listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // These twelve rows share one adapter; the other rows with ids, such as llOrders or
            // llLogin, get no listener from this binding.
            this.llAccountSettings.setOnClickListener(menuClickListenerOnClickListener);
            this.llNotificationSettings.setOnClickListener(menuClickListenerOnClickListener);
            this.llRegisteredFilter.setOnClickListener(menuClickListenerOnClickListener);
            this.llReturnRequests.setOnClickListener(menuClickListenerOnClickListener);
            this.llSignOut.setOnClickListener(menuClickListenerOnClickListener);
            this.llWalletInformation.setOnClickListener(menuClickListenerOnClickListener);
            this.llMyGiftCodes.setOnClickListener(menuClickListenerOnClickListener);
            this.llMyMoneyPoints.setOnClickListener(menuClickListenerOnClickListener);
            this.llMyOrders.setOnClickListener(menuClickListenerOnClickListener);
            this.llMyPriceAlarmList.setOnClickListener(menuClickListenerOnClickListener);
            this.llMyStockAlarmList.setOnClickListener(menuClickListenerOnClickListener);
            this.llMySupportRequest.setOnClickListener(menuClickListenerOnClickListener);
        }
    }

    /**
     * Adapts a MenuClickListener to View.OnClickListener so one object can serve every row, and it
     * passes on the clicked view so the listener receives which row was tapped.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.welvomex.androidbase.presentation.ui.account.AccountFragment.MenuClickListener value;

        public OnClickListenerImpl setValue(com.welvomex.androidbase.presentation.ui.account.AccountFragment.MenuClickListener value) {
            this.value = value;
            // Returning null for a null value lets a caller pass the result straight to
            // setOnClickListener to clear it; the field is overwritten in both cases.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Requires a non-null value; executeBindings attaches this adapter only after setting
            // one.
            this.value.onClick(v);
        }
    }
}
