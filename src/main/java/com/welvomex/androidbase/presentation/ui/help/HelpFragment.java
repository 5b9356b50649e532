/*
 * Shows help text from a server-provided static content list in a WebView. The fragment observes
 * the view model's static content result, and initView binds the click handler and view model and
 * then asks the view model to load. A SUCCESS result is parsed into a ContentResponse, and both
 * SUCCESS and ERROR end in loadContent. loadContent picks the first item's content or falls back
 * to the R.string.help text. The system back press and the on-screen back button both navigate up.
 */
package com.welvomex.androidbase.presentation.ui.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.navigation.Navigation;

import api.response.ApiResult;

import ui.base.BaseBindingFragment;

import com.welvomex.androidbase.avvacom.R;

import app.ui.BackNavigationListener;

import app.databinding.FragmentHelpBinding;

import navigation.NavigationHelper;

import helpcontent.HelpViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import app.model.ContentResponse;
import app.model.ResultStatus;
import app.model.StaticContentItem;

import com.google.gson.internal.Primitives;

public final class HelpFragment extends BaseBindingFragment<FragmentHelpBinding> implements BackNavigationListener {

    /**
     * Null until a SUCCESS result parses, and reset to null when parsing fails, which makes
     * loadContent show the fallback text.
     */
    private ContentResponse staticContentResponse;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Resolved on the first getHelpViewModel call through HelpViewModelSupplier, then reused for
     * the fragment's life.
     */
    private final Lazy helpViewModel$delegate = LazyKt.lazy(new HelpViewModelSupplier());
    private String content = "";
    private String definition = "";

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Only SUCCESS and ERROR are acted on, and any other status is ignored. On SUCCESS a parse or
     * cast failure is logged and the fallback help text is shown.
     * On ERROR the fallback help text is shown.
     */
    public static void onStaticContentLoaded(HelpFragment fragment, ApiResult result) {
        if (result.getStatus() == ResultStatus.SUCCESS) {
            try {
                // The data is turned into text with String.valueOf before parsing, so whatever
                // object it holds is read back as JSON through its string form.
                Object obj = new Gson().fromJson(String.valueOf(result.getData()), ContentResponse.class);
                // Primitives.wrap leaves a non-primitive class unchanged, so this is a plain
                // checked cast to ContentResponse.
                fragment.staticContentResponse = (ContentResponse) Primitives.wrap(ContentResponse.class).cast(obj);
                fragment.loadContent();
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
                fragment.staticContentResponse = null;
                fragment.loadContent();
            }
        } else if (result.getStatus() == ResultStatus.ERROR) {
            fragment.loadContent();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_help;
    }

    @Override
    public void onPreInit() {
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and
        // resume for a recreated view.
        getHelpViewModel().getStaticContent().observe(getViewLifecycleOwner(), result -> onStaticContentLoaded(this, result));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().setClickHandler(new BackClickHandler());
        getBinding().setViewModel(getHelpViewModel());
        getHelpViewModel().loadStaticContent();
    }

    @Override
    public void onBackPressed() {
        Navigation.findNavController(getBinding().getRoot()).navigateUp();
    }

    public final void loadContent() {
        String str;
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setAllowFileAccessFromFileURLs(true);
        WebView webView = getBinding().webView;
        try {
            ContentResponse contentResponse = this.staticContentResponse;
            Integer num = null;
            // Only the first item is used, so a list of two items shows the first item's content
            // and ignores the second.
            List staticContents = contentResponse == null ? null : contentResponse.getStaticContents();
            if (staticContents != null) {
                num = Integer.valueOf(staticContents.size());
            }
            // A missing response or list fails here and falls back to the help text below.
            if (num.intValue() > 0) {
                this.content = ((StaticContentItem) staticContents.get(0)).getContent();
                // The definition is stored with a line-break tag appended, but only the content is
                // loaded into the page.
                this.definition = ((StaticContentItem) staticContents.get(0)).getDefinition() + " <br/>";
                str = this.content;
                // An item whose content is empty still shows the fallback help text rather than a
                // blank page.
                if (str.length() == 0) {
                    str = getString(R.string.help);
                }
            } else {
                str = getString(R.string.help);
            }
        } catch (Exception e) {
            str = getString(R.string.help);
        }
        // The chosen HTML is loaded against a fixed base URL so that relative links and resources
        // in it resolve against that site, and the history URL is left empty.
        webView.loadDataWithBaseURL("https://www.shop.example/", str, "text/html; charset=utf-8", "UTF-8", "");
    }

    public final HelpViewModel getHelpViewModel() {
        return (HelpViewModel) this.helpViewModel$delegate.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
    }

    public final class BackClickHandler {
        public BackClickHandler() {
        }

        public final void onClick(View view) {
            // Only the help back button's id triggers navigation, and clicks from other views
            // bound to this handler do nothing.
            if (view.getId() == R.id.ibtn_help_back) {
                NavigationHelper.findNavController(HelpFragment.this).navigateUp();
            }
        }
    }

    private final class HelpViewModelSupplier extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            BaseBindingFragment<?> fragment = HelpFragment.this;
            // Creates the HelpViewModel through NavigationHelper with the fragment's view model
            // factory, and passes the Kotlin class of HelpViewModel.
            return NavigationHelper.getViewModel(fragment, fragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(HelpViewModel.class));
        }

        private HelpViewModelSupplier() {
            super(0);
        }
    }
}
