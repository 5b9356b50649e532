/*
 * Reads the PayTr configuration from the application's site settings when invoked. As a stateless
 * zero-argument function with a shared INSTANCE, it serves as a lazy initializer, and it throws
 * NullPointerException if no site settings are loaded.
 */
package com.welvomex.androidbase.presentation.ui.paymentoptions;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;

import api.response.UserSession;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PayTrConfigSupplier extends Lambda implements Function0 {
    public static final PayTrConfigSupplier INSTANCE = new PayTrConfigSupplier();

    public PayTrConfigSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        Application.AppUtils appUtils = Application.appUtils;
        UserSession siteSettings = Application.getSiteSettings();
        Intrinsics.checkNotNull(siteSettings);
        return siteSettings.getPayTrConfig();
    }
}
