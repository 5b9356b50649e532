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
    private final MutableLiveData<String> selectedItem = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> areaSelectedEvent = new MutableLiveData<>();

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

    /** The name picked last (the account info screen reads it when areaSelectedEvent fires). */
    public final LiveData<String> getSelectedItem() {
        return this.selectedItem;
    }

    /** Fires with the key of the list a name was picked from ("country", "city", "district"...). */
    public final LiveData<Event<String>> getAreaSelectedEvent() {
        return this.areaSelectedEvent;
    }

    /** A pick by name: the name is set before the event fires, so its observer can read it. */
    public final void selectItem(String key, String name) {
        this.selectedItem.setValue(name);
        this.areaSelectedEvent.setValue(new Event<>(key));
    }
}
