package com.welvomex.androidbase.presentation.ui.paymentoptions;

import checks.Equality;

import com.welvomex.androidbase.Application;

import api.response.UserSession;

import functions.NoArgFunction;

import common.FunctionBase;

/**
 * Stateless no-argument function that supplies the PayTr configuration from site settings.
 */
public final class PayTrConfigSupplier extends FunctionBase implements NoArgFunction {
    public static final PayTrConfigSupplier INSTANCE = new PayTrConfigSupplier();

    public PayTrConfigSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        Application.AppUtils appUtils = Application.appUtils;
        UserSession siteSettings = Application.getSiteSettings();
        // Throws when site settings are not loaded, so callers check them first.
        Equality.checkNotNull(siteSettings);
        return siteSettings.getPayTrConfig();
    }
}
