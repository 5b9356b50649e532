package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bottom sheet base that applies BottomSheetDialogTheme.
 */
public class BaseBottomSheetDialogFragment extends com.google.android.material.bottomsheet.b_2 {

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void Y() {
        super.Y();
        // The view cache is cleared after the superclass's Y() has run.
        clearViews();
    }

    @Override
    public int a1() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog b1(Bundle savedInstanceState) {
        // Uses the same theme that a1() returns.
        return new com.google.android.material.bottomsheet.a_2(F0(), R.style.BottomSheetDialogTheme);
    }

    public void clearViews() {
        cachedViews.clear();
    }

}
