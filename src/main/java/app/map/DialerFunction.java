/*
 * A Kotlin function reference bound to a MapFragment as receiver that stands for its
 * openDialer(String) method. Calling invoke with a phone number opens the system dialer with that
 * number filled in, using the fragment's host activity to start the intent.
 */
package app.map;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.presentation.ui.map.MapFragment;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

/**
 * Can be passed wherever a Function1<String, Unit> is expected, such as the StoreListAdapter
 * constructor.
 */
public final class DialerFunction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        String phone = (String) o;
        // A null argument fails here, before any intent is built.
        Intrinsics.checkNotNullParameter(phone, "p0");
        Fragment fragment = (MapFragment) receiver;
        int none = MapFragment.NONE;
        Objects.requireNonNull(fragment);
        // ACTION_DIAL only shows the number in the dialer; the user still has to place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        // For example, "5551234" becomes the URI "tel:5551234".
        intent.setData(Uri.parse("tel:" + phone));
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.requireActivity().startActivity(intent);
        return Unit.INSTANCE;
    }

    public DialerFunction(Object receiver) {
        // Arguments are the arity, the bound receiver, the owning class, the method name and its
        // JVM signature.
        super(1, receiver, MapFragment.class, "openDialer", "openDialer(Ljava/lang/String;)V",
                0);
    }
}
