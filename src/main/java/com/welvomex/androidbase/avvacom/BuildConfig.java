package com.welvomex.androidbase.avvacom;

/**
 * The app's build constants (Gradle generates this class in an Android build). Only the fields the
 * code reads are here.
 */
public final class BuildConfig {
    /** Which tabs the product detail page shows: payment options, recommendations, features, comments. */
    public static final Boolean[] PRODUCT_DETAIL_TABS = {true, true, true, true};

    private BuildConfig() {
    }
}
