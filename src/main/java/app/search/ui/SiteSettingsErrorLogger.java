/*
 * Logs the message of a site-settings request failure with Timber and returns Unit, so
 * fetchSiteSettings can pass it as its error callback.
 */
package app.search.ui;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Lambda class for error handling of site settings api response
 */
public final class SiteSettingsErrorLogger extends Lambda implements Function1 {


    public static final SiteSettingsErrorLogger INSTANCE =
        new SiteSettingsErrorLogger();

    public SiteSettingsErrorLogger() {
        // Kotlin's Lambda base takes the arity, which is one argument here.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Timber.e(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
