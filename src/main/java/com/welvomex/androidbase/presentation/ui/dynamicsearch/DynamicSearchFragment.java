/*
 * Runs a product search screen that shows search history, popular keywords and live results, whose
 * layout depends on a search template number taken from site settings. onCreateView builds the
 * binding once, wires the history and popular-key lists, and either applies the template from
 * cached site settings or asks the view model to fetch them. onActivityCreated then attaches
 * observers to the view model's live data. Results arrive as raw data in ApiResult objects, are
 * parsed with Gson into searchResponse and pushed into whichever adapter setSearchTemplate
 * installed, so the template number, the adapter type and updateSearchAdapter must stay in step.
 * Submitting a keyword by keyboard action or voice logs it, saves it to history and opens the
 * product list, while a scanned barcode can jump straight to a single product's detail.
 */
package com.welvomex.androidbase.presentation.ui.dynamicsearch;

import com.google.gson.Gson;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import navigation.NavigationHelper;
import api.response.ApiResult;
import api.response.DynamicSearchResponse;
import api.response.PopularSearchKey;
import api.response.PopularSearchKeyResponse;
import api.response.UserSession;

import app.model.BrandSearchItem;
import app.model.DynamicSearchCategory;
import app.model.DynamicSearchProduct;
import app.model.DynamicSearchSupplier;
import app.model.LabelSearchItem;
import app.model.ProductListObjectType;
import app.model.ResultStatus;
import app.model.SearchHistoryItem;
import app.model.SearchItem;
import app.model.SearchSection;

import app.databinding.FragmentDynamicSearchBinding;

import app.search.ui.FirebaseSearchLogger;
import app.search.ui.PopularSearchKeyAdapter;
import app.search.ui.SearchAllAdapter;
import app.search.ui.SearchCategoryAdapter;
import app.search.ui.SearchHistoryAdapter;
import app.search.ui.SearchObserver;
import app.search.ui.SearchProductAdapter;
import app.search.ui.SearchQueryListener;
import app.search.ui.SearchResultListener;
import app.search.ui.SearchTextWatcher;
import app.search.ui.SearchViewModel;
import app.search.ui.SiteSettingsObserver;
import app.search.ui.SuggestionClickListener;

import app.ui.AdjustEventLogger;
import app.ui.BackNavigationListener;
import app.ui.EventObserver;
import app.ui.FacebookEventLogger;
import app.ui.FirebaseEventLogger;
import app.ui.SearchItemComparator;
import app.ui.SnackbarUtils;
import app.ui.SpacingItemDecoration;

import com.google.gson.internal.Primitives;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;

import dagger.android.support.AndroidSupportInjection;

import dao.SearchHistoryDao;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import app.ui.ImageBindingAdapter;

import javax.inject.Inject;

import tasks.FragmentTask;

import kotlin.LazyKt;

/**
 * Implements BackNavigationListener so a back press routed to this fragment reaches onBackPressed.
 */
public final class DynamicSearchFragment extends Fragment implements BackNavigationListener {
    /**
     * Template 0 is the layout that setSearchTemplate serves with SearchCategoryAdapter.
     * searchTemplateNumber also starts at 0 as an int field default, so this is the template used
     * before site settings set one.
     */
    public static final int DEFAULT_TEMPLATE_NUMBER = 0;
    /**
     * Result adapter chosen by setSearchTemplate. Its concrete type must match
     * searchTemplateNumber, because updateSearchAdapter casts it to SearchCategoryAdapter,
     * SearchAllAdapter or SearchProductAdapter according to that number.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Created once in onCreateView and kept across view recreation. The handlers below dereference
     * it without checks, so they may only run after onCreateView.
     */
    private FragmentDynamicSearchBinding binding;
    private FacebookEventLogger facebookEventLogger;
    private FirebaseEventLogger firebaseEventLogger;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AdjustEventLogger adjustEventLogger;
    /**
     * Set when the screen opens with a barcode_result argument. The next successful search
     * response may then open a single product, and openSingleSearchResult clears it again.
     */
    private boolean isBarcodeScanned;
    @Inject
    public SearchHistoryDao searchHistoryDao;
    private PopularSearchKeyAdapter popularSearchKeyAdapter;
    private PopularSearchKeyResponse popularSearchKeyResponse;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Last parsed search response. It is null until the first successful response arrives, and
     * isSearchResponseEmpty treats null as empty.
     */
    private DynamicSearchResponse searchResponse;
    /**
     * Template number from site settings. setSearchTemplate handles 0 to 3; any other value leaves
     * the adapter as it was.
     */
    private int searchTemplateNumber;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Keywords of the history list last delivered to onSearchHistoryChanged. addToSearchHistory
     * uses it to skip keywords that are already stored.
     */
    private ArrayList<String> searchHistory = new ArrayList<>();

    /**
     * Read and written only through the static accessors below.
     */
    private String searchedKeyword = "";

    /**
     * Lazily created view model. The initializer reads viewModelFactory, which injection fills in
     * onCreate, so the first getSearchViewModel call must come after onCreate.
     */
    private final Lazy dynamicSearchViewModel$delegate;

    public DynamicSearchFragment() {
        super();
        // Creates the view model on first access
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                DynamicSearchFragment fragment = DynamicSearchFragment.this;
                ViewModelProvider.Factory factory = fragment.viewModelFactory;
                // Scoping the provider to this fragment returns the same SearchViewModel for as
                // long as the fragment's ViewModelStore lives.
                return (SearchViewModel) new ViewModelProvider(fragment, factory).get(SearchViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        dynamicSearchViewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Bound to the layout in onCreateView. It dispatches taps by view id, and an unknown id does
     * nothing.
     */
    public final class ClickHandler {
        public final void onClick(View view2) {
            int id = view2.getId();
            if (id == R.id.ll_voice_search) {
                DynamicSearchFragment fragment = DynamicSearchFragment.this;
                SnackbarUtils.hideKeyboard(fragment);
                // Without RECORD_AUDIO the permission is requested with code 101, and
                // onRequestPermissionsResult starts voice search once it is granted.
                if (!NavigationHelper.hasPermission(fragment, "android.permission.RECORD_AUDIO")) {
                    fragment.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 101);
                } else {
                    fragment.startVoiceSearch();
                }
            } else if (id == R.id.tv_clear_search_history) {
                // History is fetched again right after clearing, so the view model's history data
                // follows the emptied store.
                DynamicSearchFragment.this.getSearchHistoryDao().clearAll();
                DynamicSearchFragment.this.getSearchViewModel().fetchSearchHistory();
            } else if (id == R.id.ibtn_search_back) {
                NavigationHelper.findNavController(DynamicSearchFragment.this).popBackStack();
            } else if (id == R.id.ll_barcode_search) {
                DynamicSearchFragment.openBarcodeScanner(DynamicSearchFragment.this);
            }
        }
    }

    /**
     * Handles a search result. The raw data is turned into a string and parsed as JSON into
     * searchResponse, and the current template's adapter receives it. For a search started by a
     * barcode, a single match opens directly. Statuses other than SUCCESS are ignored. Any parse
     * or adapter failure is only logged; if parsing fails, searchResponse keeps its earlier value.
     */
    public static void onDynamicSearchResponse(DynamicSearchFragment this$0, ApiResult apiResult) {
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                Object json = new Gson().fromJson(String.valueOf(apiResult.getData()), DynamicSearchResponse.class);
                // Primitives.wrap returns a non-primitive class unchanged, so this is a checked
                // cast to DynamicSearchResponse.
                DynamicSearchResponse response = this$0.searchResponse = (DynamicSearchResponse) Primitives.wrap(DynamicSearchResponse.class).cast(json);
                Timber.d(String.valueOf(response));
                this$0.updateSearchAdapter(this$0.searchTemplateNumber);
                if (this$0.isBarcodeScanned) {
                    // The previous screen must be the barcode scanner, so a flag set on another
                    // path does not open a product.
                    if (Objects.equals(Application.getPreviousScreen(), this$0.getString(R.string.barcode_scanner))) {
                        this$0.openSingleSearchResult();
                    }
                }
            } catch (Throwable th) {
                Timber.e(th.getLocalizedMessage());
            }
        }
    }

    /**
     * Returning true consumes the editor action. Any other action id returns false, so the default
     * handling still runs.
     */
    public static boolean onEditorAction(DynamicSearchFragment this$0, TextView textView, int i, KeyEvent keyEvent) {
        boolean handled;
        // 3 is the IME "search" action
        if (i == 3) {
            FragmentDynamicSearchBinding binding2 = this$0.binding;
            // The current text is submitted as it is, even when it is empty.
            this$0.search(String.valueOf(binding2.etSearchText.getText()));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the parsed popular keys and hands their list to the adapter. On ERROR it only logs
     * the error message, which is null when the result carries no error. Other statuses do
     * nothing.
     */
    public static void onPopularSearchKeysResponse(DynamicSearchFragment this$0, ApiResult apiResult) {
        String str = null;
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                PopularSearchKeyResponse response = (PopularSearchKeyResponse) Primitives.wrap(PopularSearchKeyResponse.class).cast(new Gson().fromJson(String.valueOf(apiResult.getData()), PopularSearchKeyResponse.class));
                this$0.popularSearchKeyResponse = response;
                PopularSearchKeyAdapter popularSearchKeyAdapter2 = this$0.popularSearchKeyAdapter;
                List<PopularSearchKey> searchKeys = response.getSearchKeys();
                popularSearchKeyAdapter2.setPopularSearchKeys(searchKeys);
            } catch (Exception e) {
                Timber.e(android.support.v4.media.d_2.v("popularSearchKeyResponse() SUCCESS Exception = ")
                        .append(e.getLocalizedMessage()).toString());
            }
        } else if (apiResult.getStatus() == ResultStatus.ERROR) {
            Timber.Tree logSink = Timber.asTree();
            StringBuilder v2 = android.support.v4.media.d_2.v("popularSearchKeyResponse() ERROR MESSAGE = ");
            Throwable error = apiResult.getError();
            if (error != null) {
                str = error.getMessage();
            }
            v2.append(str);
            logSink.e(v2.toString());
        }
    }

    /**
     * Refreshes the history adapter and the keyword cache from the new list. The cache is cleared
     * first, so keywords removed from the store no longer block their reinsertion in
     * addToSearchHistory. History is shown only when the list has entries and no results are
     * currently shown.
     */
    public static void onSearchHistoryChanged(DynamicSearchFragment this$0, List list) {
        this$0.searchHistory.clear();
        SearchHistoryAdapter searchHistoryAdapter2 = this$0.searchHistoryAdapter;
        searchHistoryAdapter2.setSearchHistoryList(list);
        this$0.getSearchViewModel().setSearchHistoryVisible(!list.isEmpty() && this$0.isSearchResponseEmpty());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            this$0.searchHistory.add(((SearchHistoryItem) it.next()).getKeyword());
        }
    }

    /**
     * When site settings arrive, the template number they carry replaces the current one, the
     * matching adapter is installed and a text watcher is attached to the search field. On ERROR
     * the throwable is passed to each planted Timber tree.
     */
    public static void onSiteSettingsResponse(DynamicSearchFragment this$0, ApiResult apiResult) {
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                Timber.d("siteSettings has been fetched in DynamicSearch");
                UserSession userSession = (UserSession) Primitives.wrap(UserSession.class).cast(new Gson().fromJson(String.valueOf(apiResult.getData()), UserSession.class));
                this$0.searchTemplateNumber = userSession.getSettings().getSearchConfig().getTemplate().getNumber();
                this$0.setSearchTemplate(this$0.searchTemplateNumber);
                FragmentDynamicSearchBinding binding2 = this$0.binding;
                // onActivityCreated attaches the watcher only when site settings were already
                // cached, so it is attached here after a fetch.
                binding2.etSearchText.addTextChangedListener(new SearchTextWatcher(this$0));
            } catch (Throwable th2) {
                Timber.e(th2.getLocalizedMessage());
            }
        } else if (apiResult.getStatus() == ResultStatus.ERROR) {
            Throwable error = apiResult.getError();
            Timber.Tree[] trees = Timber.forest().toArray(new Timber.Tree[0]);
            int length = trees.length;
            int i = 0;
            while (i < length) {
                Timber.Tree tree = trees[i];
                i++;
                tree.e(error);
            }
        }
    }

    /**
     * With camera permission this navigates to the barcode scanner. Otherwise it requests the
     * permission with code 102, and onRequestPermissionsResult navigates once the permission is
     * granted.
     */
    public static final void openBarcodeScanner(DynamicSearchFragment dynamicSearchFragment) {
        SnackbarUtils.hideKeyboard(dynamicSearchFragment);
        if (!NavigationHelper.hasPermission(dynamicSearchFragment, "android.permission.CAMERA")) {
            dynamicSearchFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 102);
            return;
        }
        FragmentDynamicSearchBinding binding2 = dynamicSearchFragment.binding;
        Navigation.findNavController(binding2.getRoot()).navigate(R.id.action_dynamicSearchFragment_to_barcodeScannerFragment, null, null);
    }

    // Accessors to the private state, used by the fragment's listeners
    public static final FragmentDynamicSearchBinding getBinding(DynamicSearchFragment fragment) {
        return fragment.binding;
    }

    public static final FirebaseEventLogger getFirebaseEventLogger(DynamicSearchFragment fragment) {
        return fragment.firebaseEventLogger;
    }

    public static final DynamicSearchResponse getSearchResponse(DynamicSearchFragment fragment) {
        return fragment.searchResponse;
    }

    public static final int getSearchTemplateNumber(DynamicSearchFragment fragment) {
        return fragment.searchTemplateNumber;
    }

    public static final String getSearchedKeyword(DynamicSearchFragment fragment) {
        return fragment.searchedKeyword;
    }

    public static final void setSearchedKeyword(DynamicSearchFragment fragment, String searchedKeyword) {
        fragment.searchedKeyword = searchedKeyword;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentDynamicSearchBinding binding2 = this.binding;
        // Observers below use the view lifecycle, so they detach when the view is destroyed even
        // though the binding object is kept.
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        // The watcher is attached here only if site settings are already cached; otherwise
        // onSiteSettingsResponse attaches it after the fetch.
        if (Application.getSiteSettings() != null) {
            FragmentDynamicSearchBinding binding3 = this.binding;
            binding3.etSearchText.addTextChangedListener(new SearchTextWatcher(this));
        }
        getSearchViewModel().getResponse().observe(getViewLifecycleOwner(), new SearchObserver(this, 0));
        getSearchViewModel().getSiteSettings().observe(getViewLifecycleOwner(), new SearchObserver(this, 1));
        getSearchViewModel().getSearchHistory().observe(getViewLifecycleOwner(), new SearchObserver(this, 2));
        getSearchViewModel().getSearchHistoryClicked().observe(getViewLifecycleOwner(), new EventObserver<>(new SuggestionClickListener(this)));
        getSearchViewModel().getPopularSearchClicked().observe(getViewLifecycleOwner(), new EventObserver<>(new SearchQueryListener(this)));
        getSearchViewModel().getLogViewSearchResultEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new FirebaseSearchLogger(this)));
        getSearchViewModel().getPopularSearchKey().observe(getViewLifecycleOwner(), new SearchObserver(this, 3));
        FragmentDynamicSearchBinding binding4 = this.binding;
        binding4.etSearchText.setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(this, textView, actionId, keyEvent));
        getSearchViewModel().getProductDetailEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new SiteSettingsObserver(this)));
        getSearchViewModel().getProductListEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new SearchResultListener(this)));
        // A scanned barcode arrives as the barcode_result argument. It is put into the search
        // field and then removed, so that recreating the view does not apply it again.
        // isBarcodeScanned marks the next response as belonging to a barcode search.
        if (getArguments() != null && requireArguments().containsKey("barcode_result")) {
            FragmentDynamicSearchBinding binding5 = this.binding;
            binding5.etSearchText.setText(requireArguments().getString("barcode_result"));
            requireArguments().remove("barcode_result");
            this.isBarcodeScanned = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Everything is built only on the first call. Later calls reuse the retained binding,
        // adapters and loggers, so setup and fetches are not repeated.
        if (this.binding == null) {
            this.binding = (FragmentDynamicSearchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_dynamic_search, viewGroup, false);
            FragmentDynamicSearchBinding binding2 = this.binding;
            binding2.setViewModel(getSearchViewModel());
            FragmentDynamicSearchBinding binding3 = this.binding;
            binding3.setClickHandler(new ClickHandler());
            this.facebookEventLogger = new FacebookEventLogger(requireContext());
            this.firebaseEventLogger = new FirebaseEventLogger(requireContext());
            getSearchViewModel().updateSearchFeatureFlags();
            this.searchHistoryAdapter = new SearchHistoryAdapter(getSearchViewModel());
            FragmentDynamicSearchBinding binding4 = this.binding;
            binding4.rvSearchHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            FragmentDynamicSearchBinding binding5 = this.binding;
            binding5.rvSearchHistory.setHasFixedSize(true);
            FragmentDynamicSearchBinding binding6 = this.binding;
            RecyclerView recyclerView1 = binding6.rvSearchHistory;
            recyclerView1.addItemDecoration(new SpacingItemDecoration(requireContext()));
            FragmentDynamicSearchBinding binding7 = this.binding;
            RecyclerView recyclerView2 = binding7.rvSearchHistory;
            recyclerView2.setAdapter(this.searchHistoryAdapter);
            this.popularSearchKeyAdapter = new PopularSearchKeyAdapter(getSearchViewModel());
            FragmentDynamicSearchBinding binding8 = this.binding;
            binding8.rvPopularSearch.setLayoutManager(new LinearLayoutManager(getContext()));
            FragmentDynamicSearchBinding binding9 = this.binding;
            binding9.rvPopularSearch.setHasFixedSize(true);
            FragmentDynamicSearchBinding binding10 = this.binding;
            RecyclerView recyclerView3 = binding10.rvPopularSearch;
            recyclerView3.addItemDecoration(new SpacingItemDecoration(requireContext()));
            FragmentDynamicSearchBinding binding11 = this.binding;
            RecyclerView recyclerView4 = binding11.rvPopularSearch;
            recyclerView4.setAdapter(this.popularSearchKeyAdapter);
            // History and popular keys are fetched only on first creation. Their results arrive
            // through the observers registered in onActivityCreated.
            getSearchViewModel().fetchSearchHistory();
            getSearchViewModel().fetchPopularSearchKeys();
            // With cached site settings the template is applied at once. Otherwise it is applied
            // when the fetched settings reach onSiteSettingsResponse.
            if (Application.getSiteSettings() != null) {
                UserSession siteSettings = Application.getSiteSettings();
                this.searchTemplateNumber = siteSettings.getSettings().getSearchConfig().getTemplate().getNumber();
                setSearchTemplate(this.searchTemplateNumber);
            } else {
                getSearchViewModel().fetchSiteSettings();
            }
            FragmentDynamicSearchBinding binding12 = this.binding;
            MaterialEditText materialEditText = binding12.etSearchText;
            ImageBindingAdapter.showKeyboard(materialEditText);
        }
        FragmentDynamicSearchBinding binding13 = this.binding;
        return binding13.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only the view cache is cleared. The binding is kept, so onCreateView can return its root
        // again.
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        boolean z;
        // 101: microphone permission, 102: camera permission
        if (101 != i) {
            if (102 != i) {
                return;
            }
            if (iArr.length == 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z && iArr[0] == 0) {
                Timber.d("camera permission granted");
                FragmentDynamicSearchBinding binding2 = this.binding;
                Navigation.findNavController(binding2.getRoot()).navigate(R.id.action_dynamicSearchFragment_to_barcodeScannerFragment, null, null);
                return;
            }
            NavigationHelper.requestPermission(this, "android.permission.CAMERA", 102);
            return;
        }
        if (iArr.length == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z && iArr[0] == 0) {
            Timber.d("audio permission granted");
            startVoiceSearch();
            return;
        }
        NavigationHelper.requestPermission(this, "android.permission.RECORD_AUDIO", 101);
    }

    /**
     * Flattens a response into one list ordered by the site-settings search sections, sorted with
     * SearchItemComparator. Section type 1 adds products, 2 categories, 3 brands, 4 suppliers and
     * 5 labels; other types add nothing, and a repeated type adds its items again. For example,
     * sections sorted as type 2 then type 1, with 2 categories and 3 products, give 5 items with
     * the categories first. Site settings must already be loaded.
     */
    public final ArrayList<SearchItem> getSearchItems(DynamicSearchResponse dynamicSearchResponse) {
        ArrayList<SearchItem> arrayList = new ArrayList<>();
        UserSession siteSettings = Application.getSiteSettings();
        Iterator it = CollectionsKt.sortedWith(siteSettings.getSettings().getSearchConfig().getSearchSections().getItems(), new SearchItemComparator<>()).iterator();
        while (it.hasNext()) {
            int type = ((SearchSection) it.next()).getType();
            if (type == 1) {
                if (dynamicSearchResponse.getProducts().size() > 0) {
                    for (DynamicSearchProduct dynamicSearchProduct : dynamicSearchResponse.getProducts()) {
                        arrayList.add(dynamicSearchProduct);
                    }
                }
            } else if (type == 2) {
                if (dynamicSearchResponse.getCategories().size() > 0) {
                    for (DynamicSearchCategory dynamicSearchCategory : dynamicSearchResponse.getCategories()) {
                        arrayList.add(dynamicSearchCategory);
                    }
                }
            } else if (type != 3) {
                if (type != 4) {
                    if (type == 5 && dynamicSearchResponse.getLabels().size() > 0) {
                        for (LabelSearchItem labelSearchItem : dynamicSearchResponse.getLabels()) {
                            arrayList.add(labelSearchItem);
                        }
                    }
                } else if (dynamicSearchResponse.getSuppliers().size() > 0) {
                    for (DynamicSearchSupplier dynamicSearchSupplier : dynamicSearchResponse.getSuppliers()) {
                        arrayList.add(dynamicSearchSupplier);
                    }
                }
            } else if (dynamicSearchResponse.getBrands().size() > 0) {
                for (BrandSearchItem brandSearchItem : dynamicSearchResponse.getBrands()) {
                    arrayList.add(brandSearchItem);
                }
            }
        }
        return arrayList;
    }

    /**
     * Opens the product detail graph with the id stored under productId.
     */
    public final void openProductDetail(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", i);
        NavigationHelper.navigate(this, R.id.action_dynamicSearchFragment_to_product_detail_graph, bundle);
    }

    /**
     * Picks the shopping-cart variant of the product-list action when the current graph is
     * shoppingCartGraph, so the list opens inside that graph. The object type is passed as a
     * Serializable under productListObjectType.
     */
    public final void openProductList(ProductListObjectType productListObjectType) {
        int i;
        if (NavigationHelper.findNavController(this).getGraph().getId() == R.id.shoppingCartGraph) {
            i = R.id.action_dynamicSearchFragment_to_product_list_graph_for_shopping_cart;
        } else {
            i = R.id.action_dynamicSearchFragment_to_product_list_graph;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("productListObjectType", productListObjectType);
        NavigationHelper.navigate(this, i, bundle);
    }

    /**
     * Opens a product only when the current template shows exactly one result. Template 0 counts
     * products across all categories, 1 counts all flattened items, and 2 and 3 count top-level
     * products. For example, template 0 with two categories holding one and zero products opens
     * that one product. Any other count or template just returns. The flag is cleared first, so
     * each scan triggers at most one attempt.
     */
    public final void openSingleSearchResult() {
        ArrayList arrayList;
        boolean z;
        this.isBarcodeScanned = false;
        DynamicSearchResponse dynamicSearchResponse = this.searchResponse;
        if (dynamicSearchResponse != null) {
            int i = this.searchTemplateNumber;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        z = false;
                    } else {
                        z = true;
                    }
                    // z is true only for template 2, so this branch covers templates 2 and 3.
                    if (z || i == 3) {
                        if (dynamicSearchResponse.getProducts().size() == 1) {
                            arrayList = this.searchResponse.getProducts();
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    if (getSearchItems(dynamicSearchResponse).size() == 1) {
                        arrayList = getSearchItems(this.searchResponse);
                    } else {
                        return;
                    }
                }
            } else {
                if (getProductsFromCategories(dynamicSearchResponse.getCategories()).size() == 1) {
                    arrayList = getProductsFromCategories(this.searchResponse.getCategories());
                } else {
                    return;
                }
            }
            ArrayList arrayList2 = arrayList;
            openProductDetail(((DynamicSearchProduct) arrayList2.get(0)).getProductId());
        }
    }

    /**
     * Only keywords absent from searchHistory, the list last delivered to onSearchHistoryChanged,
     * are inserted.
     */
    public final void addToSearchHistory(String str) {
        if (!this.searchHistory.contains(str)) {
            getSearchHistoryDao().insert(new SearchHistoryItem(str));
            getSearchHistoryDao().flush();
        }
    }

    /**
     * Submits a keyword search. It logs the search to Facebook and Firebase, schedules a delayed
     * FragmentTask, saves the keyword to history, opens the product list for the keyword and hides
     * the keyboard.
     */
    public final void search(String str) {
        ProductListObjectType productListObjectType = new ProductListObjectType(0, "Keyword", str);
        FacebookEventLogger facebookEventLogger2 = this.facebookEventLogger;
        facebookEventLogger2.logSearch("product", str);
        FirebaseEventLogger firebaseEventLogger2 = this.firebaseEventLogger;
        firebaseEventLogger2.logSearch(str);
        // The Handler uses the calling thread's Looper, so the task runs there 500 ms later.
        new Handler().postDelayed(new FragmentTask(this, 16), 500L);
        addToSearchHistory(str);
        openProductList(productListObjectType);
        SnackbarUtils.hideKeyboard(this);
    }

    /**
     * Installs the adapter for templates 0 to 3. Templates 2 and 3 share SearchProductAdapter and
     * differ only in its boolean argument. An unknown number keeps the previous adapter, or none,
     * while the layout manager is still replaced.
     */
    public final void setSearchTemplate(int i) {
        switch (i) {
            case 0:
                this.adapter = new SearchCategoryAdapter(getSearchViewModel());
                break;
            case 1:
                this.adapter = new SearchAllAdapter(getSearchViewModel(), requireContext());
                break;
            case 2:
                this.adapter = new SearchProductAdapter(getSearchViewModel(), false);
                break;
            case 3:
                this.adapter = new SearchProductAdapter(getSearchViewModel(), true);
                break;
            default:
                break;
        }
        FragmentDynamicSearchBinding binding2 = this.binding;
        binding2.rvSearchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentDynamicSearchBinding binding3 = this.binding;
        binding3.rvSearchResults.setHasFixedSize(true);
        FragmentDynamicSearchBinding binding4 = this.binding;
        RecyclerView recyclerView1 = binding4.rvSearchResults;
        recyclerView1.setAdapter(this.adapter);
    }

    /**
     * Launches the system speech recognizer with a free-form language model, a Turkish language
     * tag and a prompt. The result returns to onActivityResult under request code 1000. If no app
     * handles the intent, the failure is only logged.
     */
    public final void startVoiceSearch() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.forLanguageTag("tr-TR").toLanguageTag());
        intent.putExtra("android.speech.extra.PROMPT", getString(R.string.voice_search_title));
        try {
            startActivityForResult(intent, 1000);
        } catch (ActivityNotFoundException e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * Pushes searchResponse into the adapter installed for template i, and does nothing until a
     * response exists. Afterwards history is shown only when it has keywords and the response has
     * no items at all. For example, zero products, categories, brands, labels and suppliers with
     * one stored keyword shows history.
     */
    public final void updateSearchAdapter(int i) {
        DynamicSearchResponse dynamicSearchResponse = this.searchResponse;
        if (dynamicSearchResponse != null) {
            boolean z = true;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2 || i == 3) {
                        // The cast relies on setSearchTemplate having installed
                        // SearchProductAdapter for the same number.
                        SearchProductAdapter searchProductAdapter2 = (SearchProductAdapter) this.adapter;
                        searchProductAdapter2.setProducts(dynamicSearchResponse.getProducts());
                    }
                } else {
                    SearchAllAdapter searchAllAdapter2 = (SearchAllAdapter) this.adapter;
                    searchAllAdapter2.setSearchItems(getSearchItems(dynamicSearchResponse));
                }
            } else {
                SearchCategoryAdapter searchCategoryAdapter2 = (SearchCategoryAdapter) this.adapter;
                searchCategoryAdapter2.setProducts(getProductsFromCategories(dynamicSearchResponse.getCategories()));
            }
            SearchViewModel searchViewModel1 = getSearchViewModel();
            if (this.searchHistory.isEmpty() || !isSearchResponseEmpty()) {
                z = false;
            }
            searchViewModel1.setSearchHistoryVisible(z);
        }
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return the same
     * instance.
     */
    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.dynamicSearchViewModel$delegate.getValue();
    }

    /**
     * Concatenates each category's products in category order. Categories without products add
     * nothing; for example, categories holding 2, 0 and 1 products give 3.
     */
    public final ArrayList<DynamicSearchProduct> getProductsFromCategories(ArrayList<DynamicSearchCategory> arrayList) {
        ArrayList<DynamicSearchProduct> arrayList2 = new ArrayList<>();
        for (DynamicSearchCategory dynamicSearchCategory : arrayList) {
            if (dynamicSearchCategory.getProducts().size() > 0) {
                Iterator<DynamicSearchProduct> it = dynamicSearchCategory.getProducts().iterator();
                while (it.hasNext()) {
                    arrayList2.add(it.next());
                }
            }
        }
        return arrayList2;
    }

    @Override
    public void onStop() {
        // When the screen stops, the typed query is cleared and an empty query is sent to the view
        // model, so the field starts empty on return.
        super.onStop();
        FragmentDynamicSearchBinding binding2 = this.binding;
        Editable text = binding2.etSearchText.getText();
        if (text != null) {
            text.clear();
        }
        getSearchViewModel().search("");
    }

    public final SearchHistoryDao getSearchHistoryDao() {
        return this.searchHistoryDao;
    }

    /**
     * A missing response counts as empty. Otherwise the response is empty only when its five lists
     * sum to zero; for example, 0 products, 0 categories, 0 brands, 0 labels and 1 supplier is not
     * empty.
     */
    public final boolean isSearchResponseEmpty() {
        boolean z;
        DynamicSearchResponse response = this.searchResponse;
        if (response == null) {
            return true;
        }
        int size = response.getProducts().size();
        int size2 = size + response.getCategories().size();
        int size3 = size2 + response.getBrands().size();
        int size4 = size3 + response.getLabels().size();
        if (size4 + response.getSuppliers().size() == 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Handles only the speech result (request 1000 with RESULT_OK, -1). The first recognition
        // candidate fills the field and is searched.
        super.onActivityResult(i, i2, intent);
        if (i == 1000 && i2 == -1 && intent != null) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            FragmentDynamicSearchBinding binding2 = this.binding;
            binding2.etSearchText.setText(stringArrayListExtra.get(0));
            String str = stringArrayListExtra.get(0);
            search(str);
            Timber.d(android.support.v4.media.d_2.v("Test123").append(stringArrayListExtra.get(0)).toString());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs here, before onCreateView first reads the lazy view model, because its
        // initializer needs viewModelFactory.
        super.onCreate(bundle);
        Activity activity = getActivity();
        // 16: resize the window when the soft keyboard is shown
        activity.getWindow().setSoftInputMode(16);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onBackPressed() {
        FragmentDynamicSearchBinding binding2 = this.binding;
        Navigation.findNavController(binding2.getRoot()).navigateUp();
    }
}
