package app.address;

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
        this.closeDialog.l(Boolean.valueOf(z));
    }

    public final void selectArea(SelectedArea selectedArea) {
        // Each pick gets a new Event, even when the same area is picked twice.
        this.selectedArea.l(new Event<>(selectedArea));
    }
}
