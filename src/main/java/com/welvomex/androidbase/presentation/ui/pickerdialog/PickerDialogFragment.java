package com.welvomex.androidbase.presentation.ui.pickerdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.model.SelectedPickerItem;

import app.databinding.FragmentAddressListDialogBinding;

import app.ui.BaseBottomSheetDialogFragment;

import timber.log.Timber;

import picker.PickerDialogViewModel;

/**
 * A fragment that displays a picker dialog.
 *
 * This fragment shows a number picker wheel to let the user choose from a predefined
 * list of string values, such as addresses or cargo options. The selected value
 * and its key ("dataKey") are handed to the activity-scoped view model
 * when the user confirms their selection.
 */
public final class PickerDialogFragment extends BaseBottomSheetDialogFragment
        implements NumberPicker.OnValueChangeListener {

    /**
     * ViewModel for managing the state of the picker dialog.
     */
    private PickerDialogViewModel pickerDialogViewModel;

    /**
     * Data binding instance for this fragment's layout.
     */
    private FragmentAddressListDialogBinding binding;

    /**
     * A string array holding the displayed values for the number picker.
     */
    private String[] pickerList;

    /**
     * The index of the currently selected item in the picker.
     */
    private int selectedValue;

    /**
     * Cache for view references in the fragment.
     */
    public Map <Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * A string key that identifies this picker dialog instance.
     */
    private String dataKey = "";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        // Scoped to the activity, not this fragment, so the selection and the dismiss signal are
        // shared with whoever else reads this view model from the same activity.
        this.pickerDialogViewModel = new ViewModelProvider(requireActivity())
                .get(PickerDialogViewModel.class);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_address_list_dialog,
                container,
                false);
        // Set the click handler for this fragment.
        this.binding.setClickHandler(new ButtonClickHandler());

        if (getArguments() != null) {
            Set<String> keySet = requireArguments().keySet();
            // Every argument key is treated as a picker source, so the last key read sets both
            // pickerList and dataKey. Callers should pass exactly one key.
            for (String key : keySet) {
                // Bundle.getStringArray returns null when the value is not a String[], so a key
                // holding any other type fails here.
                this.pickerList = Objects.requireNonNull(
                        requireArguments().getStringArray(key));
                this.dataKey = key;
                switch (key) {
                    case "billingAddress":
                    case "deliveryAddress":
                        this.binding.titleText.setText(getString( R.string.address_list ));
                        break;
                    case "cargoList":
                        this.binding.titleText.setText(getString( R.string.cargo_list ));
                        break;
                    case "deliveryTimes":
                        this.binding.titleText.setText(getString( R.string.delivery_times ));
                        break;
                    case "orderNotes":
                        this.binding.titleText.setText(getString( R.string.order_notes ));
                        break;
                    default:
                        this.binding.titleText.setText(getString( R.string.list ));

                }
            }
        }

        // The signal is reset to false after dismissing. LiveData replays its latest value to new
        // observers, so a stale true would otherwise close the next picker as soon as it opens.
        this.pickerDialogViewModel.getDismissSignal()
                .observe(getViewLifecycleOwner(), shouldDismiss -> {
                    if (shouldDismiss) {
                        dismiss();
                        this.pickerDialogViewModel.setDismissSignal(false);
                    }
                });

        this.binding.numberPicker.setMinValue(0);
        // The array must be non-empty. A three-item list gives the range 0..2, and NumberPicker
        // rejects a max value below zero.
        this.binding.numberPicker.setMaxValue(pickerList.length - 1);
        this.binding.numberPicker.setDisplayedValues(pickerList);
        this.binding.numberPicker.setWrapSelectorWheel(false);
        // Starts at index 0 to match the initial selectedValue, so confirming without scrolling
        // selects the first item.
        this.binding.numberPicker.setValue(0);
        this.binding.numberPicker.setOnValueChangedListener(this);

        return binding.getRoot();
    }

    @Override
    public void onValueChange(final NumberPicker picker,
                              final int oldVal,
                              final int newVal) {
        // newVal always lies within 0..pickerList.length - 1 because of the bounds set above.
        Timber.d( pickerList[newVal].toString() );
        this.selectedValue = newVal;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Inner class to handle click events for the picker dialog's buttons.
     */
    public final class ButtonClickHandler {

        /**
         * Handles click events from the view.
         * @param view The view that was clicked.
         */
        public final void onClick(final View view) {
            int id = view.getId();
            // Close only dismisses and publishes nothing. Select publishes the key and the chosen
            // index, not its text, then lets the dismiss observer close the dialog. Other ids are
            // ignored.
            if (id != R.id.btn_close) {
                if (id == R.id.btn_select) {
                    pickerDialogViewModel.
                            selectItem(new SelectedPickerItem(
                                    dataKey,
                                    selectedValue, pickerList[selectedValue]) );
                    pickerDialogViewModel.
                            setDismissSignal( true );
                }
            } else {
                dismiss();
            }
        }
    }
}
