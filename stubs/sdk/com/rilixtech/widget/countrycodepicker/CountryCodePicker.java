// Stand-in for the rilixtech CountryCodePicker (com.github.joielechong:countrycodepicker), not the
// real library. A view showing "+<code>" of the selected country, from a small table of countries
// (no country dialog). With a registered phone number text view, the full number is "+", the
// country code and the digits typed there; setFullNumber splits such a number back into country
// and digits.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends LinearLayout {

    // Name code and phone code of the countries the picker knows.
    private static final String[][] COUNTRIES = {
            {"TR", "90"}, {"RO", "40"}, {"US", "1"}, {"GB", "44"}, {"DE", "49"}, {"AZ", "994"}
    };

    private final TextView codeView;
    private String[] selectedCountry = COUNTRIES[0];
    private String[] defaultCountry = COUNTRIES[0];
    private final List<String[]> masterCountries = new ArrayList<>();
    private String countryPreference = "";
    private TextView phoneNumberView;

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

    private List<String[]> selectableCountries() {
        if (!masterCountries.isEmpty()) {
            return masterCountries;
        }
        List<String[]> all = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            all.add(country);
        }
        return all;
    }

    private boolean isSelectable(String[] country) {
        return country != null && selectableCountries().contains(country);
    }

    private void showSelectedCountry() {
        codeView.setText("+" + selectedCountry[1]);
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

    public void setDefaultCountryUsingNameCode(String nameCode) {
        String[] country = findCountry(nameCode);
        if (country != null) {
            defaultCountry = country;
            if (isSelectable(country)) {
                selectedCountry = country;
                showSelectedCountry();
            }
        }
    }

    /** Comma-separated name codes: the only countries the picker then selects. */
    public void setCustomMasterCountries(String nameCodes) {
        masterCountries.clear();
        if (nameCodes != null) {
            for (String nameCode : nameCodes.split(",")) {
                String[] country = findCountry(nameCode);
                if (country != null && !masterCountries.contains(country)) {
                    masterCountries.add(country);
                }
            }
        }
        if (!isSelectable(selectedCountry)) {
            selectedCountry = isSelectable(defaultCountry) ? defaultCountry : selectableCountries().get(0);
            showSelectedCountry();
        }
    }

    public void setCountryForNameCode(String nameCode) {
        String[] country = findCountry(nameCode);
        if (isSelectable(country)) {
            selectedCountry = country;
        } else if (isSelectable(defaultCountry)) {
            selectedCountry = defaultCountry;
        }
        showSelectedCountry();
    }

    /** Comma-separated name codes listed first in a country list; kept only, there is no list here. */
    public void setCountryPreference(String nameCodes) {
        countryPreference = nameCodes == null ? "" : nameCodes;
    }

    public void registerPhoneNumberTextView(TextView textView) {
        phoneNumberView = textView;
    }

    /**
     * Takes "+<code><digits>" (or the same without "+"): a known country code at the start selects
     * that country and the digits after it go into the registered text view. Without a known code
     * the country stays and all digits go into the text view.
     */
    public void setFullNumber(String fullNumber) {
        String digits = digitsOf(fullNumber);
        String[] match = null;
        for (String[] country : selectableCountries()) {
            if (digits.startsWith(country[1]) && (match == null || country[1].length() > match[1].length())) {
                match = country;
            }
        }
        if (match != null) {
            selectedCountry = match;
            showSelectedCountry();
            digits = digits.substring(match[1].length());
        }
        if (phoneNumberView != null) {
            phoneNumberView.setText(digits);
        }
    }

    public String getFullNumber() {
        String digits = phoneNumberView == null ? "" : digitsOf(phoneNumberView.getText());
        return "+" + selectedCountry[1] + digits;
    }

    public String getSelectedCountryCode() {
        return selectedCountry[1];
    }

    public String getSelectedCountryNameCode() {
        return selectedCountry[0];
    }
}
