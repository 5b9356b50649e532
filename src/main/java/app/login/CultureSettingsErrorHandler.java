/*
 * Error callback for LoginViewModel.fetchCultureSettingsCookie: logs the failure's localized
 * message at error level through Timber and leaves the LiveData untouched; the untyped invoke
 * casts to Throwable and returns Unit.
 */
package app.login;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CultureSettingsErrorHandler extends Lambda implements Function1 {
    public static final CultureSettingsErrorHandler INSTANCE = new CultureSettingsErrorHandler();

    public CultureSettingsErrorHandler() {
        super(1);
    }

    public final void invoke(Throwable it) {
        Timber.e(it.getLocalizedMessage());
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}
