/*
 * Several address-form LiveData streams share one observer class, and the integer given at
 * construction picks how each value is handled. Types 0 through 6 cast the value to ApiResult and
 * pass it, with the fragment, to the matching static AddressFragment handler: country, city,
 * district, zone, neighborhood, base or save. Any other type treats the value as a Boolean
 * corporate flag and switches which identity and company rows the fragment's binding shows.
 */
package app.address2;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import api.response.ApiResult;
import api.response.UserSession;

import app.model.AddressSettings;
import app.ui.SnackbarUtils;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.presentation.ui.address.AddressFragment;

public final class AddressObserver implements Observer {
    /**
     * The type is fixed for each instance and is not checked. An unknown value falls into the
     * Boolean branch, so using one on an ApiResult stream would throw a ClassCastException at the
     * cast.
     */
    public final int observerType;
    public final AddressFragment fragment;

    public AddressObserver(AddressFragment addressFragment, int i) {
        this.observerType = i;
        this.fragment = addressFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Each case returns at once, so exactly one handler runs for each emitted value.
        switch (this.observerType) {
            case 0:
                AddressFragment.handleCountryResponse(this.fragment, (ApiResult) t);
                return;
            case 1:
                AddressFragment.handleCityResponse(this.fragment, (ApiResult) t);
                return;
            case 2:
                AddressFragment.handleDistrictResponse(this.fragment, (ApiResult) t);
                return;
            case 3:
                AddressFragment.handleZoneResponse(this.fragment, (ApiResult) t);
                return;
            case 4:
                AddressFragment.handleNeighborhoodResponse(this.fragment, (ApiResult) t);
                return;
            case 5:
                AddressFragment.handleBaseResponse(this.fragment, (ApiResult) t);
                return;
            case 6:
                AddressFragment.handleSaveAddressResponse(this.fragment, (ApiResult) t);
                return;
            default:
                // Corporate addresses show the tax fields instead of the TC number
                AddressFragment addressFragment = this.fragment;
                // A null flag fails the checkNotNullExpressionValue call below before any layout
                // changes.
                Boolean isCorporate = (Boolean) t;
                int i = AddressFragment.UNSET;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isCorporate, "isCorporate");
                // The corporate layout is applied only when site settings are loaded. A corporate
                // flag with null settings falls through to the individual layout below.
                if (isCorporate.booleanValue()) {
                    Application.AppUtils appUtils = Application.appUtils;
                    if (Application.getSiteSettings() != null) {
                        // The TC row goes to SnackbarUtils.hide, and the tax office, tax number
                        // and company name rows go to SnackbarUtils.show, the reverse of the
                        // individual branch.
                        LinearLayout tcNoLayout = addressFragment.getBinding().llTcNo;
                        Intrinsics.checkNotNullExpressionValue(tcNoLayout, "binding.llTcNo");
                        SnackbarUtils.hide(tcNoLayout);
                        LinearLayout taxOfficeLayout = addressFragment.getBinding().llTaxOffice;
                        Intrinsics.checkNotNullExpressionValue(taxOfficeLayout, "binding.llTaxOffice");
                        SnackbarUtils.show(taxOfficeLayout);
                        LinearLayout taxNoLayout = addressFragment.getBinding().llTaxNo;
                        Intrinsics.checkNotNullExpressionValue(taxNoLayout, "binding.llTaxNo");
                        SnackbarUtils.show(taxNoLayout);
                        LinearLayout companyNameLayout = addressFragment.getBinding().llCompanyName;
                        Intrinsics.checkNotNullExpressionValue(companyNameLayout, "binding.llCompanyName");
                        SnackbarUtils.show(companyNameLayout);
                        return;
                    }
                }
                // Individual layout: the TC row's visibility comes from the address settings, and
                // the three company rows are passed to SnackbarUtils.hide.
                LinearLayout tcNoLayout = addressFragment.getBinding().llTcNo;
                Application.AppUtils appUtils = Application.appUtils;
                UserSession siteSettings = Application.getSiteSettings();
                boolean hideTcNo = false;
                if (siteSettings != null) {
                    AddressSettings settings = siteSettings.getAddressSettings();
                    if (settings != null) {
                        hideTcNo = settings.getIsHiddenTCKN();
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. When the site or address settings are
                // missing, hideTcNo stays false and the row stays visible.
                tcNoLayout.setVisibility(hideTcNo ? 8 : 0);
                LinearLayout taxOfficeLayout = addressFragment.getBinding().llTaxOffice;
                Intrinsics.checkNotNullExpressionValue(taxOfficeLayout, "binding.llTaxOffice");
                SnackbarUtils.hide(taxOfficeLayout);
                LinearLayout taxNoLayout = addressFragment.getBinding().llTaxNo;
                Intrinsics.checkNotNullExpressionValue(taxNoLayout, "binding.llTaxNo");
                SnackbarUtils.hide(taxNoLayout);
                LinearLayout companyNameLayout = addressFragment.getBinding().llCompanyName;
                Intrinsics.checkNotNullExpressionValue(companyNameLayout, "binding.llCompanyName");
                SnackbarUtils.hide(companyNameLayout);
                return;
        }
    }
}
