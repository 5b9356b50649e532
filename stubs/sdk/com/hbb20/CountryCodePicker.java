// Stand-in for the hbb20 CountryCodePicker (com.hbb20:ccp), not the real library.
// A view showing "+<code>" of the selected country, from a small table of countries (no country
// dialog, no per-country number rules). With a registered carrier number EditText, the full number
// is the country code and the digits typed there; it counts as valid with 7 to 12 digits, and the
// validity listener hears each change of validity as the text changes.
package com.hbb20;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountryCodePicker extends LinearLayout {

    // Name code and phone code of the countries the picker knows.
    private static final String[][] COUNTRIES = {
            {"TR", "90"}, {"RO", "40"}, {"US", "1"}, {"GB", "44"}, {"DE", "49"}, {"AZ", "994"}
    };
    private static final int MIN_DIGITS = 7;
    private static final int MAX_DIGITS = 12;

    private final TextView codeView;
    private String[] selectedCountry = COUNTRIES[0];
    private String[] defaultCountry = COUNTRIES[0];
    private EditText carrierNumberEditText;
    private PhoneNumberValidityChangeListener validityChangeListener;
    private Boolean reportedValidity;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        codeView = new TextView(context);
        addView(codeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showSelectedCountry();
    }

    public interface PhoneNumberValidityChangeListener {

        void onValidityChanged(boolean isValidNumber);
    }

    private static String[] findCountry(String nameCode) {
        if (nameCode == null) {
            return null;
        }
        String wanted = nameCode.trim().toUpperCase(Locale.ROOT);
        for (String[] country : COUNTRIES) {
            if (country[0].equals(wanted)) {
                return country;
            }
        }
        return null;
    }

    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                }
            }
        }
        return digits.toString();
    }

    private String carrierDigits() {
        return carrierNumberEditText == null ? "" : digitsOf(carrierNumberEditText.getText());
    }

    private void showSelectedCountry() {
        codeView.setText("+" + selectedCountry[1]);
    }

    /** Tells the listener the validity when it differs from what it was last told. */
    private void reportValidity() {
        if (validityChangeListener == null || carrierNumberEditText == null) {
            return;
        }
        boolean valid = isValidFullNumber();
        if (reportedValidity == null || reportedValidity != valid) {
            reportedValidity = valid;
            validityChangeListener.onValidityChanged(valid);
        }
    }

    public void setEditText_registeredCarrierNumber(EditText editText) {
        carrierNumberEditText = editText;
        reportedValidity = null;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (carrierNumberEditText == editText) {
                    reportValidity();
                }
            }
        });
        reportValidity();
    }

    public void setPhoneNumberValidityChangeListener(PhoneNumberValidityChangeListener listener) {
        validityChangeListener = listener;
        reportedValidity = null;
        reportValidity();
    }

    public boolean isValidFullNumber() {
        int length = carrierDigits().length();
        return length >= MIN_DIGITS && length <= MAX_DIGITS;
    }

    public String getFullNumber() {
        return selectedCountry[1] + carrierDigits();
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    /**
     * Takes "+<code><digits>" (or the same without "+"): a known country code at the start selects
     * that country and the digits after it go into the registered EditText. Without a known code
     * the country stays and all digits go into the EditText.
     */
    public void setFullNumber(String fullNumber) {
        String digits = digitsOf(fullNumber);
        String[] match = null;
        for (String[] country : COUNTRIES) {
            if (digits.startsWith(country[1]) && (match == null || country[1].length() > match[1].length())) {
                match = country;
            }
        }
        if (match != null) {
            selectedCountry = match;
            showSelectedCountry();
            digits = digits.substring(match[1].length());
        }
        if (carrierNumberEditText != null) {
            carrierNumberEditText.setText(digits);
        }
    }

    public void setDefaultCountryUsingNameCode(String nameCode) {
        String[] country = findCountry(nameCode);
        if (country != null) {
            defaultCountry = country;
            selectedCountry = country;
            showSelectedCountry();
        }
    }

    /** Selects the country; an unknown name code selects the default country. */
    public void setCountryForNameCode(String nameCode) {
        String[] country = findCountry(nameCode);
        selectedCountry = country != null ? country : defaultCountry;
        showSelectedCountry();
    }
}
