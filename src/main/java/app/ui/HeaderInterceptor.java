package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session with every request: the cookies CookieInterceptor stored, the selected
 * delivery region (kept as a cookie pair) and the login token.
 */
public final class HeaderInterceptor implements Interceptor {
    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        List<String> pairs = new ArrayList<>();
        Set<String> cookies = preferences.getStringSet("PREF_COOKIES", new HashSet<>());
        for (String cookie : cookies) {
            // A stored Set-Cookie header keeps its attributes after the first ';'.
            pairs.add(cookie.split(";", 2)[0].trim());
        }
        String region = preferences.getString("selectedRegion", "");
        if (region != null && !region.isEmpty()) {
            pairs.add(region);
        }
        Request.Builder builder = chain.request().newBuilder();
        if (!pairs.isEmpty()) {
            builder.header("Cookie", String.join("; ", pairs));
        }
        String token = preferences.getString("loginToken", "");
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
