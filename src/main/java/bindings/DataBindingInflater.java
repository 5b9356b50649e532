package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * An outline helper the compiler made of a screen's binding inflation: checks the parameter, inflates the
 * layout through data binding and checks the result.
 */
public final class DataBindingInflater {
    private DataBindingInflater() {
    }

    public static ViewDataBinding inflate(Object parameter, String parameterName, LayoutInflater inflater, int layout,
            ViewGroup root, boolean attach, String expression) {
        Intrinsics.checkNotNullParameter(parameter, parameterName);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }
}
