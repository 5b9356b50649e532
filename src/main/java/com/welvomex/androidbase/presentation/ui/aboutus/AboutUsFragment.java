/*
 * Shows static about-us content in a WebView, or the installed version text when no content is
 * available. initView sets the back click listener and asks the view model to fetch content, and
 * the observer added in onPreInit passes each result to handleContentResponse. A successful result
 * is parsed again with Gson into staticContentResponse, while an error result falls back to the
 * response cached in Application. loadContent then reads the first content item from that field
 * and loads it as HTML, and showAppVersion writes the app's version name into the binding.
 */
package com.welvomex.androidbase.presentation.ui.aboutus;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;
import timber.log.Timber;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.Navigation;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentAboutUsBinding;

import navigation.NavigationHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ContentResponse;
import app.model.ResultStatus;
import app.model.StaticContentItem;

import api.response.ApiResult;

import kotlin.jvm.internal.Reflection;

import app.ui.BackNavigationListener;

import viewmodel.AboutUsViewModel;

public final class AboutUsFragment extends BaseBindingFragment<FragmentAboutUsBinding> implements BackNavigationListener {
    /**
     * Resolved once, on first getValue, through AboutUsViewModelInitializer, so onPreInit and
     * initView share one instance.
     */
    private final Lazy aboutUsViewModel$delegate = LazyKt.lazy(new AboutUsViewModelInitializer());
    /**
     * loadContent reads only the first item of this response. A successful result replaces it each
     * time, but the error path fills it only while it is still null.
     */
    private ContentResponse staticContentResponse;
    /**
     * Holds the first item's content after loadContent runs. An empty value makes loadContent load
     * the bundled about_us_text string instead.
     */
    private String content = "";
    private String definition = "";
    /**
     * Cleared in onDestroyView and in clearViewCache.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public AboutUsFragment() {
        super();
    }

    /**
     * Handles one view model result. Statuses other than SUCCESS and ERROR change nothing, and any
     * exception on the success path is logged and leaves the screen as it was.
     */
    public static void handleContentResponse(AboutUsFragment this$0, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                // The data is turned into text with String.valueOf and parsed again, so its string
                // form must be JSON shaped like ContentResponse. Primitives.wrap returns a
                // non-primitive class unchanged, so the cast is only a type check.
                this$0.staticContentResponse = (ContentResponse) Primitives.wrap(ContentResponse.class).cast(new Gson().fromJson(String.valueOf(apiResult.getData()), ContentResponse.class));
                ContentResponse contentResponse = this$0.staticContentResponse;
                if (contentResponse != null) {
                    // An empty content list, or missing or empty content (""), shows the version
                    // instead of the WebView.
                    List<StaticContentItem> items = contentResponse.getStaticContents();
                    if (items == null || items.isEmpty() || items.get(0).getContent() == null || !(items.get(0).getContent().length() > 0)) {
                        this$0.showAppVersion();
                    } else {
                        this$0.loadContent();
                    }
                }
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        } else if (apiResult.getStatus() == ResultStatus.ERROR) {
            // On failure, fall back to the content cached in the application
            ContentResponse aboutStaticContent = Application.getAboutStaticContent();
            // unit is non-null only when a cached response exists, so the check below shows the
            // version only when nothing is cached.
            Unit unit;
            if (aboutStaticContent != null) {
                // A cached response with an empty list still sets the marker and shows the
                // version.
                if (!aboutStaticContent.getStaticContents().isEmpty()) {
                    // A response kept from an earlier successful result wins over the cached one,
                    // and loadContent shows that one.
                    if (this$0.staticContentResponse == null) {
                        this$0.staticContentResponse = aboutStaticContent;
                    }
                    this$0.loadContent();
                } else {
                    this$0.showAppVersion();
                }
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                this$0.showAppVersion();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_findViewCache.clear();
    }

    /**
     * Observes with the view lifecycle owner, so results stop once the view is destroyed, and each
     * new view gets its own observer.
     */
    @Override
    public void onPreInit() {
        ((AboutUsViewModel) this.aboutUsViewModel$delegate.getValue()).getContentLiveData().observe(getViewLifecycleOwner(), result -> handleContentResponse(this, (ApiResult) result));
    }

    /**
     * The fetch starts here, and its result arrives through the observer that onPreInit
     * registered.
     */
    @Override
    public void initView(Bundle bundle) {
        getBinding().setBackClickListener(new BackClickListener());
        ((AboutUsViewModel) this.aboutUsViewModel$delegate.getValue()).fetchContent();
    }

    /**
     * Chooses the HTML to load: the first item's content, or about_us_text when the list is empty,
     * the content is empty, or any step throws. A null response or list fails checkNotNull, and a
     * null content fails on length(); both land in the catch below.
     */
    public final void loadContent() {
        String str;
        getBinding().wvAboutUs.getSettings().setAllowFileAccessFromFileURLs(true);
        WebView webView = getBinding().wvAboutUs;
        try {
            ContentResponse contentResponse = this.staticContentResponse;
            List<StaticContentItem> staticContents = contentResponse != null ? contentResponse.getStaticContents() : null;
            Intrinsics.checkNotNull(staticContents);
            if (staticContents.size() > 0) {
                ContentResponse contentResponse2 = this.staticContentResponse;
                Intrinsics.checkNotNull(contentResponse2);
                this.content = contentResponse2.getStaticContents().get(0).getContent();
                ContentResponse contentResponse3 = this.staticContentResponse;
                Intrinsics.checkNotNull(contentResponse3);
                this.definition = contentResponse3.getStaticContents().get(0).getDefinition() + " <br/>";
                str = this.content;
                // Empty content falls back to the bundled text
                if (!(this.content.length() != 0)) {
                    str = getString(R.string.about_us_text);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.about_us_text)");
                }
            } else {
                str = getString(R.string.about_us_text);
                Intrinsics.checkNotNullExpressionValue(str, "{\n                getStr\u2026ut_us_text)\n            }");
            }
        } catch (Exception e) {
            str = getString(R.string.about_us_text);
            Intrinsics.checkNotNullExpressionValue(str, "{\n            getString(\u2026.about_us_text)\n        }");
        }
        // Loads the chosen text as UTF-8 HTML against a fixed base URL, so relative references in
        // the content resolve against it.
        webView.loadDataWithBaseURL("https://www.shop.example/", str, "text/html; charset=utf-8", "UTF-8", "");
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Ties data-bound values such as the version text to the view lifecycle, so they update
        // while the view is alive.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.android.support.AndroidSupportInjection.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    /**
     * The host's back press goes up the nav graph from the binding root, the same as the back
     * button does.
     */
    @Override
    public void onBackPressed() {
        Navigation.findNavController(getBinding().getRoot()).navigateUp();
    }

    /**
     * Reads versionName for this app's own package and shows it as "Version: " plus the name. A
     * detached fragment makes checkNotNull throw, and that failure, like a failed package lookup,
     * is only logged.
     */
    public final void showAppVersion() {
        try {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            PackageManager packageManager = context.getPackageManager();
            Context context2 = getContext();
            Intrinsics.checkNotNull(context2);
            String versionName = packageManager.getPackageInfo(context2.getPackageName(), 0).versionName;
            getBinding().setVersionText("Version: " + versionName);
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * Bound to the layout through the binding. Only the back button's id navigates up; any other
     * view is ignored.
     */
    public final class BackClickListener {
        public BackClickListener() {
        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (view.getId() == R.id.ibtn_about_us_back) {
                NavigationHelper.findNavController(AboutUsFragment.this).navigateUp();
            }
        }
    }

    /**
     * Builds the view model from getViewModelFactory on first read, so that read must come after
     * the factory is available.
     */
    public final class AboutUsViewModelInitializer extends Lambda implements Function0 {
        AboutUsViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AboutUsFragment aboutUsFragment = AboutUsFragment.this;
            return (AboutUsViewModel) NavigationHelper.getViewModel(aboutUsFragment, aboutUsFragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(AboutUsViewModel.class));
        }
    }
}
