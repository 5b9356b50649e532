/*
 * Holds the checkout screen's loading flag and the chosen delivery and billing address ids. The
 * flag is published as read-only LiveData backed by a private mutable instance, while the ids are
 * plain fields that are logged on each change.
 */
package checkout;

import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CompleteOrderViewModel extends ViewModel {
    private final MutableLiveData<Boolean> _dataLoading = new MutableLiveData<>();
    /**
     * Same object as the mutable field, typed as LiveData so observers can read but not set
     * values.
     */
    private final LiveData<Boolean> dataLoading = this._dataLoading;
    /**
     * Both ids stay 0 until their setter runs.
     */
    private int selectedBillingAddressId;
    private int selectedDeliveryAddressId;

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final void setDataLoading(boolean z) {
        // LiveData requires setValue to run on the main thread.
        this._dataLoading.setValue(Boolean.valueOf(z));
    }

    public final int getSelectedDeliveryAddressId() {
        return this.selectedDeliveryAddressId;
    }

    public final void setSelectedDeliveryAddressId(int selectedAddressId) {
        Timber.d("setSelectedDeliveryAddressId = " + selectedAddressId);
        this.selectedDeliveryAddressId = selectedAddressId;
    }

    public final int getSelectedBillingAddressId() {
        return this.selectedBillingAddressId;
    }

    public final void setSelectedBillingAddressId(int selectedAddressId) {
        Timber.d("setSelectedBillingAddressId = " + selectedAddressId);
        this.selectedBillingAddressId = selectedAddressId;
    }
}
