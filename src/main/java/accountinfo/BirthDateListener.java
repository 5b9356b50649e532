/*
 * Date picker callback shared by two screens. The kind fixed at construction decides whether the
 * picked date is written into the account info birth date field or handed to DynamicDatePicker.
 */
package accountinfo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.AccountInfoBinding;
import app.ui.DynamicDatePicker;
import app.ui.SnackbarUtils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.welvomex.androidbase.presentation.ui.accountinfo.AccountInfoFragment;

public final class BirthDateListener implements DatePickerDialog.OnDateSetListener {

   // 0: fills the birth date field of the account info screen; otherwise forwards to the date picker.
   public final int kind;
   public final Object target;

   public BirthDateListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      switch (this.kind) {
         case 0: {
            AccountInfoFragment fragment = (AccountInfoFragment) this.target;
            int companionFlag = AccountInfoFragment.COMPANION_FLAG;
            MaterialEditText birthDateField = ((AccountInfoBinding) fragment.getBinding()).etBirthDate;
            // The picker counts months from 0, hence month + 1. Picking day 5, month 0, year 1990
            // writes "5.1.1990" with no zero padding, in the day.month.year form that
            // saveAccountInfo parses.
            StringBuilder text = new StringBuilder();
            text.append(dayOfMonth);
            text.append('.');
            text.append(month + 1);
            text.append('.');
            text.append(year);
            SnackbarUtils.setText(birthDateField, text.toString());
            break;
         }
         default: {
            // The target must then be a DynamicDatePicker, or the cast fails.
            DynamicDatePicker.onDateSet((DynamicDatePicker) this.target, view, year, month, dayOfMonth);
         }
      }
   }
}
