/*
 * OkHttp interceptor that stores response cookies in the default shared preferences under
 * PREF_COOKIES. It sends each request on unchanged and inspects only the response. Login and token
 * responses replace the stored set with their Set-Cookie headers. The culture-settings response
 * replaces it with its own headers plus three named cookies carried over from the set held before
 * the call. Other responses, including cart ones, are only logged, and every response is returned
 * as received.
 */
package app.ui;

import timber.log.Timber;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CookieInterceptor implements Interceptor {

    private final Context context;

    public CookieInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Snapshot of the cookies stored before this call. Only the culture-settings branch reads
        // it, to carry over cookies the new response may not send again.
        HashSet<String> cookies = (HashSet<String>) PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet("PREF_COOKIES", new HashSet<>());

        Interceptor.Chain realChain = chain;
        Response originalResponse = realChain.proceed(realChain.request());

        Timber.d("requestUrl" + originalResponse.request().url());

        for (String header : originalResponse.headers("Set-Cookie")) {
            Timber.i("OkHttp:Saving Header: ");
        }

        if (originalResponse.request().url().toString().contains("cart/GetCart")) {
            Timber.d("OkHttp:Saving Header cartx:");
            for (String header : originalResponse.headers("Set-Cookie")) {
                Timber.i("OkHttp:Saving Header cart: ");
            }

        }

        // A URL counts as a login response if it contains any of the three fragments. The match is
        // a substring test on the full URL, query included.
        if (originalResponse.request().url().toString().contains("api/token")
                || originalResponse.request().url().toString()
                .contains("SocialLoginResult") || originalResponse.request().url().toString()
                .contains("LoginWithPhone")) {

            // The store is cleared only when the response sets cookies; a response with none
            // leaves the earlier cookies in place.
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .remove("PREF_COOKIES")
                        .apply();

                // apply updates the in-memory preferences at once, so after the removal this read
                // yields the empty default set.
                HashSet<String> tokenCookies = (HashSet<String>) PreferenceManager.getDefaultSharedPreferences(context)
                        .getStringSet("PREF_COOKIES", new HashSet<>());

                for (String header : originalResponse.headers("Set-Cookie")) {
                    tokenCookies.add(header);
                    Timber.i("OkHttp:Saving Header token: ");
                }

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                        .edit();
                editor.putStringSet("PREF_COOKIES", tokenCookies)
                        .apply();

                editor.commit();
            }

        }

        if (originalResponse.request().url().toString().contains("api/mobile/GetCultureSettings")) {
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                String welvomexAuthModule = "";
                String serverId = "";
                String welvomexMember = "";

                // From the pre-call snapshot, keeps the last cookie whose text contains each of
                // the three names. A cookie that contains more than one name is taken by the first
                // matching branch. An empty string means that cookie was not found.
                Iterator<String> cookieIterator = cookies.iterator();

                while (cookieIterator.hasNext()) {
                    String cookie = cookieIterator.next();
                    if (cookie.contains("WelvomexAuthModule")) {
                        welvomexAuthModule = cookie;
                    } else if (cookie.contains("SERVERID")) {
                        serverId = cookie;
                    } else if (cookie.contains("Welvomex_Member_Data")) {
                        welvomexMember = cookie;
                    }
                }

                // Both the main key and the culture-settings key are cleared before the new set is
                // built, so neither keeps old entries.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .remove("PREF_COOKIES")
                        .apply();

                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .remove("cultureSettingsCookies")
                        .apply();

                // After the removal this is the empty default, which is then filled with this
                // response's Set-Cookie headers.
                HashSet<String> cultureSettingsCookies = (HashSet<String>) PreferenceManager.getDefaultSharedPreferences(
                        context
                ).getStringSet("PREF_COOKIES", new HashSet<>());

                for (String header : originalResponse.headers("Set-Cookie")) {
                    cultureSettingsCookies.add(header);
                    Timber.i("OkHttp:Saving Header: ");
                }

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                        .edit();
                // Stored before the carried-over cookies are added. putStringSet copies the set,
                // so this key holds only this response's headers.
                editor.putStringSet("cultureSettingsCookies", cultureSettingsCookies)
                        .apply();

                // Each carried-over cookie that was found is added back, and the set drops exact
                // duplicates. Example: an old set {SERVERID=a} and a response setting {X=1} give a
                // stored set of {X=1, SERVERID=a}. A new SERVERID=b would be stored alongside
                // SERVERID=a, because the strings differ.
                if (!welvomexAuthModule.isEmpty()) {
                    cultureSettingsCookies.add(welvomexAuthModule);
                }

                if (!serverId.isEmpty()) {
                    cultureSettingsCookies.add(serverId);
                }

                if (!welvomexMember.isEmpty()) {
                    cultureSettingsCookies.add(welvomexMember);
                }

                for (String cultureCookie : cultureSettingsCookies) {
                    Timber.d("cultureCookie ");
                }

                // The combined set becomes the main cookie store that later calls start from.
                editor.putStringSet("PREF_COOKIES", cultureSettingsCookies)
                        .apply();

                editor.commit();
            }
        }

        return originalResponse;
    }

}
