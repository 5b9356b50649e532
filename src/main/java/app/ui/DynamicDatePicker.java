/*
 * Form row, built at runtime, for a date filter: a text field that opens a date picker when
 * tapped. Whatever text the field holds is copied into every product filter type whose order
 * equals this row's order. The caller sets the order, hint and label after construction. The text
 * watcher pushes the value on each edit, whether the text was typed or picked.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.welvomex.androidbase.avvacom.R;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.ProductFilterType;

public final class DynamicDatePicker extends LinearLayout {

    private int order;
    private LinearLayout dynamicDatePickerLayout;
    private MaterialEditText dynamicEditTextDatePicker;

    private final Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public DynamicDatePicker(Context context) {
        super(context);
        // Inflates into this layout itself, so the child views can be found by id immediately
        // afterwards.
        View.inflate(context, R.layout.view_dynamic_date_picker, this);

        dynamicEditTextDatePicker = findViewById(R.id.et_date_picker);
        dynamicDatePickerLayout = findViewById(R.id.ll_dynamic_date_picker);

        // Every row inflates the same layout, so child ids repeat across rows. With saving turned
        // off, a state restore cannot copy one row's text into another.
        dynamicEditTextDatePicker.setSaveEnabled(false);

        // the chosen date is written as day.month.year
        dynamicEditTextDatePicker.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on today's date. Its month is zero-based, hence the +1: picking the
            // fifth of March gives monthOfYear 2 and the text 5.3.<year>, with no zero padding.
            new DatePickerDialog(context, (picker, year, monthOfYear, dayOfMonth) ->
                    SnackbarUtils.setText(dynamicEditTextDatePicker, dayOfMonth + "." + (monthOfYear + 1) + "." + year),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        //region addTextChangedListener

        dynamicEditTextDatePicker.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                syncValues();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {}

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {}
        });
        //endregion

    }

    /**
     * Scans every filter type and gives the field's current text to each one whose order matches,
     * so two types that share an order both receive it. A type with no order is skipped. Until
     * setOrder runs, the row's order is 0.
     */
    public final void syncValues() {
        for (ProductFilterType filterType : ProductFilterManager.getFilterTypes()) {
            Integer filterOrder = filterType.getOrder();
            if (filterOrder == null || filterOrder.intValue() != order) {
                continue;
            }
            filterType.setValue(dynamicEditTextDatePicker.getText().toString());
        }
    }

    /**
     * A required field gets a leading asterisk, so "Date" becomes "*Date". A null text leaves the
     * current hint unchanged.
     */
    public final void setHintText(String text, boolean required) {
        if (text != null) {

            String textValue = text;
            if (required) {
                textValue = "*" + textValue;
            }

            dynamicEditTextDatePicker.setHint(textValue);
        }
    }

    public final void setLabelText(String text) {
        if (text != null) {
            dynamicEditTextDatePicker.setFloatingLabelText(text);
        }
    }

    public final void setOrder(int order) {
        this.order = order;
    }

}
