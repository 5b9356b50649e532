package com.welvomex.androidbase.avvacom;

/**
 * The app's build constants (Gradle generates this class in an Android build). Only the fields the
 * code reads are here.
 */
public final class BuildConfig {
    /** Which tabs the product detail page shows: payment options, recommendations, features, comments. */
    public static final Boolean[] PRODUCT_DETAIL_TABS = {true, true, true, true};
    /** The shop configuration this build is for. */
    public static final Integer CONFIG_NUMBER = 1;
    /** Whether product rows show a favourite button. */
    public static final boolean IS_FAVORITE_BUTTON_VISIBLE = true;
    /** Corner radius of home banners, in pixels. */
    public static final float BANNER_CORNER_RADIUS = 16f;
    /** Corner radius of content-page banners, in pixels. */
    public static final float CORNER_RADIUS = 16f;
    /** The shop's theme colour (ARGB) for the price row of the product detail; 0: the layout's own. */
    public static final Integer THEME_COLOR = 0;

    private BuildConfig() {
    }
}
