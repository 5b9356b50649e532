/*
 * Accepts a Throwable and drops it without logging, returning Unit. It fits wherever an error
 * callback is required but nothing should happen.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartIgnoreErrorHandlerJ0 extends Lambda implements Function1 {
    public static final CartIgnoreErrorHandlerJ0 INSTANCE = new CartIgnoreErrorHandlerJ0();

    public CartIgnoreErrorHandlerJ0() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Only the null check runs, so a null argument still throws.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }
}
