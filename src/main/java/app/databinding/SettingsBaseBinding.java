/*
 * Holds the settings screen's 11 views and its three variables, and lets each variable be set
 * under two names. The plain setters setFirstVisible, setSecondVisible and setSettingsListener are
 * abstract. Each alias setter and each matching branch of setVariable calls them, so a subclass
 * implements the update once and every route reaches it. The getters, aliases included, read the
 * protected fields firstVisible, secondVisible and settingsListener, so they return whatever the
 * subclass stored, and null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvomex.androidbase.avvacom.BR;
import com.welvomex.androidbase.presentation.ui.appsettings.AppSettingsFragment;

/**
 * Base of AppSettingsBinding, the binding of layout/fragment_app_settings, in the shape the data-binding
 * compiler generates. The rows are fl_currency, fl_language, fl_notifications, fl_privacy_policy and
 * fl_settings_toolbar (firstRow to fifthRow); tvCurrency, tvLanguage and tvAppVersion are tv_selected_currency,
 * tv_selected_language and tv_version_number, named as the settings screen reads them.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    /**
     * All view fields come from the single constructor exactly as passed; the NonNull marks are
     * not checked here.
     */
    @NonNull
    public final FrameLayout firstRow;
    @NonNull
    public final FrameLayout secondRow;
    @NonNull
    public final FrameLayout thirdRow;
    @NonNull
    public final FrameLayout fourthRow;
    @NonNull
    public final FrameLayout fifthRow;
    @NonNull
    public final FrameLayout flVersionNumber;
    @NonNull
    public final ImageButton ibtnAppSettingsBack;
    @NonNull
    public final TextView tvFragmentTitle;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvAppVersion;

    /**
     * A Boolean rather than a boolean, so it can be null, which is its value until the subclass
     * stores one; unboxing it without a check would throw NullPointerException.
     */
    @Nullable
    protected Boolean firstVisible;
    @Nullable
    protected Boolean secondVisible;
    @Nullable
    protected AppSettingsFragment.SettingsClickListener settingsListener;

    protected SettingsBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout firstRow
            , FrameLayout secondRow
            , FrameLayout thirdRow
            , FrameLayout fourthRow
            , FrameLayout fifthRow
            , FrameLayout flVersionNumber
            , ImageButton ibtnAppSettingsBack
            , TextView tvFragmentTitle
            , TextView tvCurrency
            , TextView tvLanguage
            , TextView tvAppVersion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.flVersionNumber = flVersionNumber;
        this.ibtnAppSettingsBack = ibtnAppSettingsBack;
        this.tvFragmentTitle = tvFragmentTitle;
        this.tvCurrency = tvCurrency;
        this.tvLanguage = tvLanguage;
        this.tvAppVersion = tvAppVersion;
    }

    /**
     * These three abstract setters are the only entry points that the aliases and setVariable use,
     * so a subclass that changes how a variable is stored changes it for every name.
     */
    public abstract void setFirstVisible(@Nullable Boolean firstVisible);

    public abstract void setSecondVisible(@Nullable Boolean secondVisible);

    public abstract void setSettingsListener(@Nullable AppSettingsFragment.SettingsClickListener settingsListener);

    @Nullable
    public Boolean getFirstVisible() {
        return firstVisible;
    }

    @Nullable
    public Boolean getSecondVisible() {
        return secondVisible;
    }

    @Nullable
    public AppSettingsFragment.SettingsClickListener getSettingsListener() {
        return settingsListener;
    }

    /*
     * The variables under the names the settings screen sets them by. In the app's BR (alphabetical)
     * isGuestVisible is 21 (firstVisible) and isLoginVisible 24 (secondVisible).
     */
    public void setIsGuestVisible(@Nullable Boolean isGuestVisible) {
        // Delegates instead of assigning firstVisible directly, so whatever the subclass's
        // setFirstVisible does beyond storing the value also runs for this name.
        setFirstVisible(isGuestVisible);
    }

    @Nullable
    public Boolean getIsGuestVisible() {
        // Reads the same field as getFirstVisible, so both names always return the same value.
        return firstVisible;
    }

    public void setIsLoginVisible(@Nullable Boolean isLoginVisible) {
        setSecondVisible(isLoginVisible);
    }

    @Nullable
    public Boolean getIsLoginVisible() {
        return secondVisible;
    }

    public void setClickListener(@Nullable AppSettingsFragment.SettingsClickListener clickListener) {
        // Same delegation as the visibility aliases, applied to the click listener.
        setSettingsListener(clickListener);
    }

    @Nullable
    public AppSettingsFragment.SettingsClickListener getClickListener() {
        return settingsListener;
    }

    /**
     * The implementation does not declare setVariable (abstract in ViewDataBinding), so it is here, by the
     * BR ids of the variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each branch accepts either of two BR ids for one variable and casts the value before
        // calling the abstract setter. A value of the wrong type throws ClassCastException, while
        // null passes the cast and is forwarded as null.
        if (BR.isGuestVisible == variableId || BR.firstVisible == variableId) {
            setFirstVisible((Boolean) variable);
        } else if (BR.isLoginVisible == variableId || BR.secondVisible == variableId) {
            setSecondVisible((Boolean) variable);
        } else if (BR.clickListener == variableId || BR.settingsListener == variableId) {
            setSettingsListener((AppSettingsFragment.SettingsClickListener) variable);
        } else {
            // Any other id returns false without touching state, so a caller can tell the variable
            // is not part of this layout.
            return false;
        }
        // All three branches reach this line, including when the value passed was null.
        return true;
    }
}
