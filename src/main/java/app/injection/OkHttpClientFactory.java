/*
 * Assembles the OkHttp client for injection by adding interceptors for headers, cookies,
 * connectivity, logging and a default step, then setting timeouts and building it. Interceptors
 * run in the order added, each passing the request on to the next. The logger therefore records
 * the request as the first three leave it, but not what DefaultInterceptor does after. Only the
 * module is injected; the app context comes from Application.AppUtils.
 */
package app.injection;

import android.content.pm.ApplicationInfo;

import com.welvomex.androidbase.Application;

import app.ui.ConnectivityInterceptor;
import app.ui.CookieInterceptor;
import app.ui.HeaderInterceptor;

import com.welvomex.androidbase.avvacom.BuildConfig;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Provider {
    private final AppModule module;

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Application.AppUtils appUtils = Application.AppUtils;
        builder.addInterceptor(new HeaderInterceptor(appUtils.getAppContext()));
        builder.addInterceptor(new CookieInterceptor(appUtils.getAppContext()));
        builder.addInterceptor(new ConnectivityInterceptor(appUtils.getAppContext()));
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // FLAG_DEBUGGABLE is read from the running app's ApplicationInfo rather than a build
        // constant; a debuggable install logs full request and response bodies, and any other
        // install logs nothing.
        boolean debuggable = (appUtils.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(httpLoggingInterceptor);
        builder.addInterceptor(DefaultInterceptor.INSTANCE);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Timeouts are in seconds: 100 to connect, 100 per write and 300 per read, so a read may
        // wait three times as long as a connect.
        builder.connectTimeout(100L, timeUnit);
        builder.writeTimeout(100L, timeUnit);
        builder.readTimeout(300L, timeUnit);
        Integer num = BuildConfig.CONFIG_NUMBER;
        // SSL pinning is switched off in this build
        Intrinsics.checkNotNullExpressionValue(Boolean.FALSE, "IS_SSL_PINNING_ACTIVE");
        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    public OkHttpClientFactory(AppModule appModule) {
        this.module = appModule;
    }
}
