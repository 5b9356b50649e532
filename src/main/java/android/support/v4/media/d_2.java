/*
 * Callers build toString text in steps: v or builderWith opens a StringBuilder, the caller's own
 * code appends fields, and r or s appends the last value and the closing character and returns the
 * text. Methods that take a builder change it in place, and none of them keeps state, so a
 * finished builder still holds its text and would keep growing if it were reused.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;

import api.response.ApiResult;

/**
 * The app's outline helper: short pieces of code that many classes share (toString and hashCode
 * steps, layout inflation, JSON parsing of a result), called under this name from their callers.
 */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder v(String start) {
        return new StringBuilder(start);
    }

    /**
     * A null value appends "null", as StringBuilder.append(Object) does, instead of throwing.
     */
    public static String r(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String s(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String, so appending can go on: "Qty: ", 3 and " pcs" give
     * a builder holding "Qty: 3 pcs".
     */
    public static StringBuilder w(String start, int value, String end) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(value);
        builder.append(end);
        return builder;
    }

    public static String o(String start, int value) {
        return start + value;
    }

    public static String concat(String start, Object value) {
        return start + value;
    }

    public static String n(View view, int stringRes, StringBuilder builder) {
        builder.append(view.getResources().getString(stringRes));
        return builder.toString();
    }

    /**
     * With hash 3, a value whose hashCode is 7 and factor 31, the result is (3 + 7) * 31 = 310.
     * Overflow wraps silently, and a null value throws NullPointerException.
     */
    public static int d(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int e(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static Object m(ApiResult result, Gson gson, Class<?> type) {
        return gson.fromJson(String.valueOf(result.getData()), type);
    }

    public static ViewDataBinding f(ViewGroup parent, int layout, ViewGroup root, boolean attach, String message) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, attach);
    }

    public static ViewDataBinding g(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach,
            String message) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, attach);
    }

    /**
     * Gives the instance the owner already holds for type and creates it only on the first
     * request, so calls with the same owner share one object.
     */
    public static <T extends ViewModel> T h(ViewModelStoreOwner owner, Class<T> type) {
        return new ViewModelProvider(owner).get(type);
    }

    public static String buildUrl(StringBuilder builder, String start, String end) {
        builder.append(start);
        builder.append(end);
        return builder.toString();
    }

    /**
     * The char is appended rather than passed to the constructor, because new StringBuilder(char)
     * would take it as an int capacity and start empty.
     */
    public static StringBuilder builderWith(char start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** A cart row's quantity written into a text view (the cart's product cards). */
    public static void setAmountText(app.model.ShoppingCartItem item, java.text.DecimalFormat format,
            android.widget.TextView view) {
        view.setText(format.format(item.getAmount()));
    }
}
