/*
 * Form row, built at runtime, for a text filter. A single text field takes its input kind, length
 * limit, hint and label from filter metadata. On each edit its text is copied into every product
 * filter type with the same order as this row.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.ProductFilterType;

public final class DynamicEditText extends LinearLayout {

    private int order;
    private LinearLayout dynamicEditTextLayout;
    private MaterialEditText dynamicEditText;

    private final Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public DynamicEditText(Context context) {
        super(context);
        View.inflate(context, R.layout.view_dynamic_edittext, this);

        dynamicEditText = findViewById(R.id.et_dynamic);
        dynamicEditTextLayout = findViewById(R.id.ll_dynamic_edittext);

        // Each row inflates the same layout, so ids repeat across rows. Disabling state saving
        // keeps a restore from writing one row's text into another.
        dynamicEditText.setSaveEnabled(false);

        //region addTextChangedListener

        dynamicEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                syncValue();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {}

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {}
        });
        //endregion

    }

    /**
     * Writes the text to every filter type whose order equals this row's and skips types with a
     * null order. Until setOrder is called, the row's order is 0, so the text goes to types with
     * order 0.
     */
    public final void syncValue() {
        for (ProductFilterType filterType : ProductFilterManager.getFilterTypes()) {
            Integer filterOrder = filterType.getOrder();
            if (filterOrder == null || filterOrder.intValue() != order) {
                continue;
            }
            filterType.setValue(String.valueOf(dynamicEditText.getText()));
        }
    }

    /**
     * Required fields get a leading asterisk, for example "Name" becomes "*Name". A null text
     * leaves the hint untouched.
     */
    public final void setHintText(String text, boolean required) {
        if (text != null) {

            String textValue = text;
            if (required) {
                textValue = "*" + textValue;
            }

            dynamicEditText.setHint(textValue);
        }
    }

    public final void setLabelText(String text) {
        if (text != null) {
            dynamicEditText.setFloatingLabelText(text);
        }
    }

    /**
     * Maps a field-type name to an input type. Unknown names fall back to plain text, and null
     * leaves the field as it is.
     */
    public final void setInputType(String text) {
        if (text != null) {
            switch (text) {
                case "text":
                    dynamicEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "textarea":
                    // Only lifts the single-line limit and keeps the current input type, whereas
                    // every other case replaces the input type.
                    dynamicEditText.setSingleLine(false);
                    break;
                case "number":
                    dynamicEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "email":
                    // The class and variation flags are combined with OR, as Android input types
                    // require.
                    dynamicEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                default:
                    dynamicEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
            }
        }
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    /**
     * Replaces any existing input filters with one length limit. It limits only new input, so text
     * already longer than the limit is not trimmed.
     */
    public final void setMaxLength(int maxLength) {
        dynamicEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

}
