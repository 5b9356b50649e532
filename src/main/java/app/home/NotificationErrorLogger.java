/*
 * Failure callback for HomeViewModel.loadNotifications: the untyped invoke casts its argument to
 * Throwable, the typed invoke logs the localized message through Timber.e, and the unread count is
 * left unchanged.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class NotificationErrorLogger extends Lambda implements Function1 {
    public static final NotificationErrorLogger INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.e(it.getLocalizedMessage());
    }

    public NotificationErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new NotificationErrorLogger();
    }
}
