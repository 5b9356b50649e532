package app.address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.SelectedArea;

import app.ui.Event;

/**
 * Carries an area pick and a close request from AreaListAdapter to whatever observes these
 * LiveData.
 */
public final class AreaSelectionViewModel extends ViewModel {
    private MutableLiveData<Event<SelectedArea>> selectedArea = new MutableLiveData<>();
    private MutableLiveData<Boolean> closeDialog = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getCloseDialog() {
        return this.closeDialog;
    }

    public final MutableLiveData<Event<SelectedArea>> getSelectedArea() {
        return this.selectedArea;
    }

    public final void postCloseDialog(boolean z) {
        this.closeDialog.setValue(Boolean.valueOf(z));
    }

    public final void selectArea(SelectedArea selectedArea) {
        // Each pick gets a new Event, even when the same area is picked twice.
        this.selectedArea.setValue(new Event<>(selectedArea));
    }

    // The picked name and the key of its list, for the screens that match the pick by name
    // (account info): selectItem sets the name before the event that tells the key.
    private final MutableLiveData<String> selectedItem = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> areaSelectedEvent = new MutableLiveData<>();

    public final MutableLiveData<String> getSelectedItem() {
        return this.selectedItem;
    }

    public final LiveData<Event<String>> getAreaSelectedEvent() {
        return this.areaSelectedEvent;
    }

    public final void selectItem(String key, String name) {
        this.selectedItem.setValue(name);
        this.areaSelectedEvent.setValue(new Event<>(key));
    }

    /** The picked area, under the names the store screens read it by. */
    public final LiveData<Event<SelectedArea>> getSelectionLiveData() {
        return this.selectedArea;
    }

    public final LiveData<Event<SelectedArea>> getAddressPositionLiveData() {
        return this.selectedArea;
    }

    public final LiveData<Event<SelectedArea>> selectedAreaEvent() {
        return this.selectedArea;
    }
}
