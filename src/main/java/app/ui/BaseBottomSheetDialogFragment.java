/*
 * Base for bottom sheet dialogs that applies one shared theme and holds a view cache keyed by id,
 * which is emptied when the view is destroyed.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after teardown so cached views do not outlive the view they belong to, and the
        // next view starts with an empty map.
        clearViews();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the same style that getTheme returns.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    public void clearViews() {
        cachedViews.clear();
    }

}
