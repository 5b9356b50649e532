/*
 * Shows a contact screen whose phone, address, mail and WhatsApp rows are filled from the app-wide
 * site settings and user session held by Application, with string resources as the fallback.
 * initView fills the rows, hides any row left empty, and installs ContactClickHandler on the
 * binding. The handler then reads the shown text or the same settings to build dial, mail, map or
 * WhatsApp intents. getPhoneWithCountryCode feeds both the WhatsApp label and the WhatsApp link,
 * so the two show the same number. A back press moves up one step in the navigation graph.
 */
package com.welvomex.androidbase.presentation.ui.contactus;

import timber.log.Timber;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import api.response.MobileSiteSettingsResponse;
import api.response.UserSession;

import app.model.LoginSettings;
import app.model.MapLocation;

import app.databinding.FragmentContactUsBinding;

import app.ui.BackNavigationListener;
import app.ui.SnackbarUtils;

import ui.base.BaseBindingFragment;

public final class ContactUsFragment
extends BaseBindingFragment<FragmentContactUsBinding>
implements BackNavigationListener {
    public static final int DEFAULT_ARG = 0;
    /**
     * Cleared in clearViewCache and again in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Returns the WhatsApp number from the contact settings, or an empty string when no site
     * settings are loaded. For example, "5551234" becomes "+90 5551234", while "+441234" or
     * "00441234" comes back unchanged because it already carries a prefix.
     */
    public final String getPhoneWithCountryCode() {
        String phone;
        if (Application.getMobileSiteSettings() != null) {
            MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
            Intrinsics.checkNotNull(settings);
            phone = settings.getContactSettings().getWhatsAppPhone();
            // Numbers without an international prefix get the +90 country code
            if (!kotlin.text.StringsKt.startsWith(phone, "+", false) && !kotlin.text.StringsKt.startsWith(phone, "00", false)) {
                phone = "+90 " + phone;
            }
        } else {
            phone = "";
        }
        return phone;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void initView(Bundle bundle) {
        // Gives the layout its click target; ContactClickHandler chooses the action from the
        // clicked view's id.
        this.getBinding().setClickHandler(new ContactClickHandler());
        if (Application.getMobileSiteSettings() != null) {
            MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
            Intrinsics.checkNotNull(settings);
            // The WhatsApp row is only filled when settings exist and WhatsApp is enabled;
            // otherwise it keeps its layout defaults.
            if (settings.getContactSettings().isWhatsAppEnabled()) {
                LinearLayout llWhatsappPhone = this.getBinding().llWhatsappPhone;
                Intrinsics.checkNotNullExpressionValue(llWhatsappPhone, "binding.llWhatsappPhone");
                SnackbarUtils.show(llWhatsappPhone);
                TextView tvWhatsappPhone = this.getBinding().tvWhatsappPhone;
                // The label is the resource text, one space, then the prefixed number, e.g. label
                // + " " + "+90 5551234".
                String string = new StringBuilder().append(this.getString(R.string.contuct_us_from_whatsapp)).append(' ').toString();
                String string2 = this.getPhoneWithCountryCode();
                tvWhatsappPhone.setText(string + string2);
            }
        }
        TextView tvAddress = this.getBinding().tvAddress;
        CharSequence address;
        if (Application.getMobileSiteSettings() != null) {
            MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
            Intrinsics.checkNotNull(settings);
            LoginSettings loginSettings = settings.getLoginSettings();
            Intrinsics.checkNotNull(loginSettings);
            String savedAddress = loginSettings.getAddress();
            // A null or empty saved address falls back to the contact_address resource. If that
            // resource is also empty, the result is an empty string, and the address row is hidden
            // further down.
            if (savedAddress != null && savedAddress.length() != 0) {
                MobileSiteSettingsResponse currentSettings = Application.getMobileSiteSettings();
                Intrinsics.checkNotNull(currentSettings);
                LoginSettings currentLoginSettings = currentSettings.getLoginSettings();
                Intrinsics.checkNotNull(currentLoginSettings);
                address = currentLoginSettings.getAddress();
            } else {
                CharSequence text = this.getResources().getText(R.string.contact_address);
                Intrinsics.checkNotNullExpressionValue(text, "getText(R.string.contact_address)");
                address = text.length() > 0 ? this.getResources().getText(R.string.contact_address) : "";
            }
        } else {
            CharSequence text = this.getResources().getText(R.string.contact_address);
            Intrinsics.checkNotNullExpressionValue(text, "getText(R.string.contact_address)");
            address = text.length() > 0 ? this.getResources().getText(R.string.contact_address) : "";
        }
        tvAddress.setText(address);
        TextView tvPhone = this.getBinding().tvPhone;
        String phone;
        // Unlike the address, the phone comes from the user session's login settings rather than
        // the site settings. The same null-or-empty fallback, here to contact_phone, applies.
        if (Application.getUserSession() != null) {
            UserSession session = Application.getUserSession();
            Intrinsics.checkNotNull(session);
            String savedPhone = session.getLoginSettings().getPhone();
            if (savedPhone != null && savedPhone.length() != 0) {
                UserSession currentSession = Application.getUserSession();
                Intrinsics.checkNotNull(currentSession);
                phone = currentSession.getLoginSettings().getPhone();
            } else {
                String string = this.getString(R.string.contact_phone);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.contact_phone)");
                phone = string.length() > 0 ? this.getString(R.string.contact_phone) : "";
            }
        } else {
            String string = this.getString(R.string.contact_phone);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.contact_phone)");
            phone = string.length() > 0 ? this.getString(R.string.contact_phone) : "";
        }
        tvPhone.setText(phone);
        TextView tvMail = this.getBinding().tvMail;
        String mail = "";
        // The labelled block lets a non-empty session value skip the resource fallback through
        // break. When both the session value and the resource are empty, mail stays the empty
        // string it started with.
        readMail: {
            if (Application.getUserSession() != null) {
                UserSession session = Application.getUserSession();
                Intrinsics.checkNotNull(session);
                String savedMail = session.getLoginSettings().getAddress();
                if (savedMail != null && savedMail.length() != 0) {
                    UserSession currentSession = Application.getUserSession();
                    Intrinsics.checkNotNull(currentSession);
                    mail = currentSession.getLoginSettings().getAddress();
                    break readMail;
                }
            }
            String string = this.getString(R.string.contact_mail);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.contact_mail)");
            if (string.length() > 0) {
                mail = this.getString(R.string.contact_mail).toString();
            }
        }
        tvMail.setText(mail);
        // These checks read back the text just set, so they must stay after all three setText
        // calls. Any row whose text ended up empty is hidden with GONE.
        CharSequence phoneText = this.getBinding().tvPhone.getText();
        Intrinsics.checkNotNullExpressionValue(phoneText, "binding.tvPhone.text");
        if (phoneText.length() == 0) {
            this.getBinding().llContactPhone.setVisibility(View.GONE);
        }
        CharSequence addressText = this.getBinding().tvAddress.getText();
        Intrinsics.checkNotNullExpressionValue(addressText, "binding.tvAddress.text");
        if (addressText.length() == 0) {
            this.getBinding().llContactAddress.setVisibility(View.GONE);
        }
        CharSequence mailText = this.getBinding().tvMail.getText();
        Intrinsics.checkNotNullExpressionValue(mailText, "binding.tvMail.text");
        if (mailText.length() == 0) {
            this.getBinding().llContactMail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Finds the controller from the binding's root view and pops one destination.
        Navigation.findNavController(this.getBinding().getRoot()).navigateUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views along with the destroyed view hierarchy.
        this.viewCache.clear();
    }

    /**
     * Bound in initView. onClick picks an action from the view's id, and any id not listed does
     * nothing.
     */
    public final class ContactClickHandler {
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            switch (view.getId()) {
                case R.id.ll_contact_phone: {
                    ContactUsFragment contactUsFragment = ContactUsFragment.this;
                    int defaultArg = ContactUsFragment.DEFAULT_ARG;
                    Objects.requireNonNull(contactUsFragment);
                    // Dials whatever text the phone row currently shows, which is the session
                    // number or the resource fallback chosen in initView. ACTION_DIAL opens the
                    // dialer with the number filled in but does not place the call.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + contactUsFragment.getBinding().tvPhone.getText()));
                    contactUsFragment.startActivity(intent);
                    return;
                }
                case R.id.ll_contact_mail: {
                    Fragment contactUsFragment = ContactUsFragment.this;
                    int defaultArg = ContactUsFragment.DEFAULT_ARG;
                    Objects.requireNonNull(contactUsFragment);
                    // The mailto selector limits the chooser to mail apps, and the chooser lets the
                    // user pick one each time.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.setSelector(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")));
                    Context context = contactUsFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    // The recipient is taken from the contact_mail resource, independent of the
                    // mail text shown in the row.
                    String string = context.getString(R.string.contact_mail);
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{string});
                    Activity activity = contactUsFragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    activity.startActivity(Intent.createChooser(intent, "Choose Email Client..."));
                    return;
                }
                case R.id.ll_contact_address: {
                    Fragment contactUsFragment = ContactUsFragment.this;
                    Intrinsics.checkNotNullParameter(contactUsFragment, "<this>");
                    // The map opens only when site settings exist, the map location is enabled,
                    // and neither latitude nor longitude is the string "0.0". Any failed check
                    // ends the click silently.
                    if (Application.getMobileSiteSettings() == null) return;
                    MobileSiteSettingsResponse settings = Application.getMobileSiteSettings();
                    Intrinsics.checkNotNull(settings);
                    MapLocation mapLocation = settings.getContactSettings().getMapLocation();
                    Intrinsics.checkNotNull(mapLocation);
                    if (!mapLocation.isEnabled()) return;
                    if (Intrinsics.areEqual(mapLocation.getLatitude(), "0.0")) return;
                    if (Intrinsics.areEqual(mapLocation.getLongitude(), "0.0")) return;
                    // The geo URI searches by the contact_address resource text, and setPackage
                    // limits resolution to the one named package.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + contactUsFragment.getString(R.string.contact_address)));
                    intent.setPackage("com.google.android.apps.maps");
                    contactUsFragment.startActivity(intent);
                    return;
                }
                case R.id.ll_whatsapp_phone: {
                    ContactUsFragment contactUsFragment = ContactUsFragment.this;
                    int defaultArg = ContactUsFragment.DEFAULT_ARG;
                    Objects.requireNonNull(contactUsFragment);
                    // Builds the link from the same prefixed number shown in the label. A failure
                    // to start the activity is caught and logged through Timber instead of
                    // crashing the screen.
                    String url = "https://api.whatsapp.com/send?phone=" + contactUsFragment.getPhoneWithCountryCode();
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        contactUsFragment.startActivity(intent);
                    }
                    catch (Exception exception) {
                        Timber.e("orderViaWhatsApp " + exception.getLocalizedMessage());
                    }
                    return;
                }
                default:
                    break;
            }
        }
    }

}
