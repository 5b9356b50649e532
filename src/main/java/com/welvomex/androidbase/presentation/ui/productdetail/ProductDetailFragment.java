/*
 * Builds the product page in three steps. onCreate reads the product id and gets the activity's
 * shared view models. onPreInit connects the view models' LiveData to handlers, most through a
 * DetailObserver carrying a type number. onPostInit sets up the lists and click listeners and
 * starts loading. Loading runs as a chain: site settings first if the app has none, then the
 * product, whose handler asks for similar products, accessories, extra tabs and comments. Adding
 * to cart is also a chain: a successful add triggers a cart read, and that read's answer updates
 * the badge and posts the cart-dialog task.
 */
package com.welvomex.androidbase.presentation.ui.productdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.Collections;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.CommentListResponse;
import api.response.DetailExtraTabsResponse;
import api.response.ProductAccessoriesModel;
import api.response.ProductAccessoriesResponse;
import api.response.ProductDetailResponse;
import api.response.ProductListResponse;
import api.response.SaveFormDataResponse;
import api.response.ShoppingCartResponse;
import app.bottomsheet.CartDialogSharedViewModel;
import app.cart.CartBadgeViewModel;
import app.databinding.ProductDetailBinding;
import app.databinding.ViewOrderViaPhoneBinding;
import app.login.LoginSharedViewModel;
import app.model.CategoryProductRequest;
import app.model.CultureSettings;
import app.model.DetailSliderImageItem;
import app.model.DynamicForm;
import app.model.EvmeRiaListProduct;
import app.model.ExtraTab;
import app.model.PriceAlarmListProduct;
import app.model.Product;
import app.model.ProductCulture;
import app.model.ProductDetail;
import app.model.ProductDetailRequest;
import app.model.ProductFilterType;
import app.model.ResultStatus;
import app.model.VariantType;
import app.model.VariantTypeItem;
import app.ui.AdjustEventLogger;
import app.ui.DynamicDatePicker;
import app.ui.DynamicEditText;
import app.ui.EventObserver;
import app.ui.ProductFilterManager;
import app.ui.SnackbarUtils;
import cart.CartSharedViewModel;
import dagger.android.support.AndroidSupportInjection;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import navigation.NavigationHelper;
import productdetail.BooleanDelayedAction;
import productdetail.DetailObserver;
import productdetail.DetailTask;
import productdetail.ExtraTabsAdapter;
import productdetail.FavoriteGroupNavigationAction;
import productdetail.HideKeyboardAction;
import productdetail.ProductAccessoryAdapter;
import productdetail.ProductAccessoryVariantAdapter;
import productdetail.ProductDetailClickListener;
import productdetail.ProductDetailViewModel;
import productdetail.ProductMediaAdapter;
import productdetail.RatingChangeListener;
import productdetail.RefreshDelayedAction;
import productdetail.RelatedProductsAdapter;
import productdetail.SimilarProductAdapter;
import productdetail.VariantClickHandler;
import timber.log.Timber;
import ui.base.BaseBindingFragment;

/**
 * A product's page (destination productDetailFragment, argument "productId"): its images, name,
 * prices, variants and stock, the alarms, rating and favourite, add to cart with the cart dialog,
 * related, similar and accessory products, the extra tabs, and ordering by phone. The product's
 * features, comments and store stock open in the detail pager (productDetailPagerFragment).
 */
public final class ProductDetailFragment extends BaseBindingFragment<ProductDetailBinding> {

    /**
     * The callers' handlers (DetailObserver, DetailTask and the other productdetail lambdas) read
     * this leftover of a Kotlin companion into a local they never use; it holds nothing.
     */
    public static final ProductDetailFragment Companion = null;

    /**
     * Filled lazily by getViewModel; code here goes through that getter rather than reading this
     * field directly.
     */
    private ProductDetailViewModel viewModel;
    /**
     * These four come from the activity's ViewModelProvider in onCreate, so login and cart state
     * are shared with the activity's other fragments.
     */
    private LoginSharedViewModel loginSharedViewModel;
    private CartBadgeViewModel cartBadgeViewModel;
    private CartSharedViewModel cartSharedViewModel;
    private CartDialogSharedViewModel cartDialogSharedViewModel;

    /**
     * Read from the arguments in onCreate and left at 0 when there are none. It serves the product
     * request, the accessory adapter and the detail pager, even before productDetail arrives.
     */
    private int productId;
    /**
     * Null until the first usable product answer; the share, favourite, combined-products,
     * phone-order and add-to-cart paths return early while it is null.
     */
    private ProductDetail productDetail;
    /**
     * The cart from the latest successful cart read; getCartDialogArguments passes it to the cart
     * dialog.
     */
    private ShoppingCartResponse shoppingCartResponse;
    /** Set by a successful add to cart: the cart dialog opens once the new cart has arrived. */
    private boolean cartDialogPending;

    /**
     * Shows the product's variant types, and those of an accessory while the accessory is shown in
     * the product's place (type 16).
     */
    private VariantClickHandler variantAdapter;
    private RelatedProductsAdapter relatedProductsAdapter;
    private SimilarProductAdapter similarProductAdapter;
    private ProductAccessoryAdapter accessoryAdapter;
    private ProductAccessoryVariantAdapter accessoryVariantAdapter;
    private ExtraTabsAdapter extraTabsAdapter;
    /**
     * The same list object is given to extraTabsAdapter; onDetailExtraTabsResult refills it in
     * place and then notifies the adapter.
     */
    private final ArrayList<ExtraTab> extraTabs = new ArrayList<>();
    /**
     * Logs one product-detail view each time onPostInit runs.
     */
    private final AdjustEventLogger adjustEventLogger = new AdjustEventLogger();
    /**
     * The answers already acted on. The view model's LiveData hand their last answer again to a new
     * view (back from the cart, say); it must not add to the cart or open the dialog again.
     */
    private final java.util.Set<Object> handled = Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /**
     * Compares by identity, not equals: the same answer object seen again returns false, while a
     * new answer with equal content still counts as new. Null returns false and is not stored. The
     * set belongs to the fragment, so it outlives each view.
     */
    private boolean firstTime(Object answer) {
        return answer != null && handled.add(answer);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before getViewModel first needs the view-model factory
        // during the view setup.
        AndroidSupportInjection.inject(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Callers put the id as an int or as a Serializable Integer; getInt reads both.
            productId = arguments.getInt("productId");
        }
        // Providers on the activity return the same instances to every fragment of that activity.
        FragmentActivity activity = requireActivity();
        loginSharedViewModel = new ViewModelProvider(activity).get(LoginSharedViewModel.class);
        cartBadgeViewModel = new ViewModelProvider(activity).get(CartBadgeViewModel.class);
        cartSharedViewModel = new ViewModelProvider(activity).get(CartSharedViewModel.class);
        cartDialogSharedViewModel = new ViewModelProvider(activity).get(CartDialogSharedViewModel.class);
    }

    /**
     * Lazy: the first call creates the view model, and later calls return the same instance.
     * NavigationHelper takes a Kotlin class, hence the Reflection call.
     */
    public final ProductDetailViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (ProductDetailViewModel) NavigationHelper.getViewModel(this, getViewModelFactory(),
                    Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class));
        }
        return viewModel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout's binding expressions read the view model and send their clicks to a
        // ClickHandler.
        getBinding().setViewModel(getViewModel());
        getBinding().setHandler(new ClickHandler());
    }

    @Override
    public void onPreInit() {
        ProductDetailViewModel vm = getViewModel();
        // Lets the layout's LiveData expressions update. Because the owner is the view's
        // lifecycle, every observer below stops when the view is destroyed and is added again with
        // a new view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Each DetailObserver carries a type number, and the handlers below are labelled with the
        // same numbers.
        vm.getResponseLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 0));
        loginSharedViewModel.getLoginState().observe(getViewLifecycleOwner(), new DetailObserver(this, 1));
        vm.getAddToFavoritesLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 2));
        vm.getCultureSettingsLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 3));
        vm.getAddToShoppingCartLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 4));
        vm.getPriceAlarmResult().observe(getViewLifecycleOwner(), new DetailObserver(this, 5));
        vm.getRemoveFromFavoritesLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 7));
        vm.getDynamicFormResponse().observe(getViewLifecycleOwner(), new DetailObserver(this, 8));
        vm.getSelectedVariantIdLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 10));
        vm.getProductCoverLetterText().observe(getViewLifecycleOwner(), new DetailObserver(this, 12));
        // The barcode text follows the view model's visibility flag.
        vm.getIsBarcodeVisible().observe(getViewLifecycleOwner(), visible -> getBinding().tvBarcode.setVisibility(SnackbarUtils.toVisibility(visible)));
        vm.getProductCountVisibility().observe(getViewLifecycleOwner(), new DetailObserver(this, 13));
        vm.getProductDetailAccessoryVariantTypes().observe(getViewLifecycleOwner(), new DetailObserver(this, 16));
        vm.getProductDetailSelectedProductFromAccessory().observe(getViewLifecycleOwner(), new DetailObserver(this, 17));
        // Null values are dropped here because type 18 (handleProductListError) reads
        // item.getVariantType() without a null check.
        vm.getVariantTypeItem().observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                new DetailObserver(this, 18).onChanged(value);
            }
        });
        vm.getResponseCommentListLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 19));
        vm.getSimilarProductResponseLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 20));
        vm.getSiteSettingsLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 21));
        vm.getDetailExtraTabsLiveData().observe(getViewLifecycleOwner(), new DetailObserver(this, 22));
        vm.getShoppingCartLiveData().observe(getViewLifecycleOwner(), this::onShoppingCartResult);
        vm.getFavoriteProductsResponseLiveData().observe(getViewLifecycleOwner(), result -> updateFavoriteIcon());
        vm.getProductAccessoriesLiveData().observe(getViewLifecycleOwner(), this::onProductAccessoriesResult);
        vm.getProductDetailImages().observe(getViewLifecycleOwner(), images -> showImages(images));
        // Setting the value back to null consumes the request, so a replay to a new view does not
        // open the pager again. The tab is TAB_EXTRA plus the row; for example, row 2 opens
        // TAB_EXTRA + 2.
        vm.getOpenExtraTabContent().observe(getViewLifecycleOwner(), position -> {
            if (position != null) {
                vm.getOpenExtraTabContent().setValue(null);
                openDetailPager(ProductDetailPagerFragment.TAB_EXTRA + position);
            }
        });
        // Resetting to FALSE consumes the request in the same way, so returning from login does
        // not send the user there again.
        vm.isNavigateToLoginFragment().observe(getViewLifecycleOwner(), navigate -> {
            if (Boolean.TRUE.equals(navigate)) {
                vm.isNavigateToLoginFragment().setValue(Boolean.FALSE);
                NavigationHelper.navigate(this, R.id.loginGraph);
            }
        });
        vm.getAddToFavoriteGroupEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new FavoriteGroupNavigationAction(this)));
        // Cart navigation and cart-dialog requests from other screens arrive wrapped in
        // EventObserver.
        cartSharedViewModel.getGoToCart().observe(getViewLifecycleOwner(), new EventObserver<>(new BooleanDelayedAction(this)));
        cartDialogSharedViewModel.getShowCartDialog().observe(getViewLifecycleOwner(), new EventObserver<>(new RefreshDelayedAction(this)));
        // Messages the view model posts to getSnackbarText are shown as long snackbars in the
        // coordinator layout.
        SnackbarUtils.setupSnackbar(getBinding().coordinatorLayout, getViewLifecycleOwner(), vm.getSnackbarText(), Snackbar.LENGTH_LONG);
    }

    @Override
    public void onPostInit() {
        ProductDetailBinding binding = getBinding();
        ProductDetailViewModel vm = getViewModel();
        // The view model calls this to buzz the favourite button; it returns Unit.INSTANCE because
        // it implements a Kotlin function type.
        vm.vibratePhone = () -> {
            binding.ibtnFavoriteProductDetail.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return Unit.INSTANCE;
        };

        variantAdapter = new VariantClickHandler(this);
        // Variants, related products, similar products and both accessory lists all scroll
        // horizontally; only the extra tabs list is vertical.
        binding.rvVariants.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvVariants.setAdapter(variantAdapter);
        relatedProductsAdapter = new RelatedProductsAdapter(vm);
        binding.rvRelatedProducts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvRelatedProducts.setAdapter(relatedProductsAdapter);
        similarProductAdapter = new SimilarProductAdapter(vm);
        // The similar products are shown in rvAccessoryList.
        binding.rvAccessoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvAccessoryList.setAdapter(similarProductAdapter);
        accessoryAdapter = new ProductAccessoryAdapter(vm);
        binding.rvProductAccessory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvProductAccessory.setAdapter(accessoryAdapter);
        accessoryVariantAdapter = new ProductAccessoryVariantAdapter(vm);
        binding.rvProductAccessoryVariants.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvProductAccessoryVariants.setAdapter(accessoryVariantAdapter);
        // Handed the same extraTabs list that onDetailExtraTabsResult refills.
        extraTabsAdapter = new ExtraTabsAdapter(vm, extraTabs);
        binding.rvProductDetailTabs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvProductDetailTabs.setAdapter(extraTabsAdapter);

        binding.ibtnShareProductDetail.setOnClickListener(new ProductDetailClickListener(this, 0));
        binding.ibtnFavoriteProductDetail.setOnClickListener(new ProductDetailClickListener(this, 1));
        binding.tvPhoneNumber.setOnClickListener(new ProductDetailClickListener(this, 2));
        // This button is reached by id through the root view rather than through a binding field,
        // here and in the visibility observer below.
        binding.getRoot().findViewById(R.id.btn_combined_products).setOnClickListener(new ProductDetailClickListener(this, 3));
        binding.ratingBarProduct.setOnClickListener(new ProductDetailClickListener(this, 4));
        binding.toolbar.setNavigationOnClickListener(new ProductDetailClickListener(this, 5));
        // Changes to the rating bar go to RatingChangeListener.
        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        // Anything other than TRUE, null included, hides the combined-products button; the same
        // holds for the phone number below.
        vm.getIsCombineProduct().observe(getViewLifecycleOwner(), combine -> binding.getRoot()
                .findViewById(R.id.btn_combined_products).setVisibility(SnackbarUtils.toVisibility(Boolean.TRUE.equals(combine))));
        vm.isOrderWithPhoneActive().observe(getViewLifecycleOwner(), active ->
                binding.tvPhoneNumber.setVisibility(SnackbarUtils.toVisibility(Boolean.TRUE.equals(active))));

        // The login state is read once now and again on every change (type 1).
        vm.setAuthenticated(Application.isUserLoggedIn());
        vm.updateProductRatingActive();
        vm.updateShowProductRateActive();
        // Favourites, price alarms and stock alarms belong to a user, so a guest skips these
        // reads.
        if (Application.isUserLoggedIn()) {
            vm.fetchFavoriteProducts();
            vm.fetchPriceAlarmList();
            vm.fetchEvmeRiaList();
        }
        // The page reads the site settings while binding the product: they are fetched first when
        // the app has none yet (onSiteSettingsResult then asks for the product).
        if (Application.getSiteSettings() == null) {
            vm.fetchSiteSettings();
        } else {
            requestProduct();
        }
        // Runs on every onPostInit, so each new view of the page is logged.
        adjustEventLogger.trackProductDetailView();
    }

    /**
     * Returns the app's culture when both the response and its culture exist; otherwise it returns
     * a new default CultureSettings, so requests never get null here.
     */
    private static CultureSettings cultureSettings() {
        return Application.getCultureSettingsResponse() != null && Application.getCultureSettingsResponse().getCulture() != null
                ? Application.getCultureSettingsResponse().getCulture() : new CultureSettings();
    }

    /**
     * Starts the product chain, whose answer arrives as type 0 (onProductDetailResult). It is
     * called from onPostInit, onSiteSettingsResult and applyCultureSettings.
     */
    private void requestProduct() {
        getViewModel().fetchProductDetail(new ProductDetailRequest(productId, cultureSettings()));
    }

    // Results (DetailObserver passes each LiveData's value to one of these by its type)

    /** Type 0: the product. Its own parts are shown here; the view model binds its fields after this. */
    public static void onProductDetailResult(ProductDetailFragment fragment, ApiResult apiResult) {
        // A missing or unsuccessful answer is dropped without a message.
        if (apiResult == null || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        // The JSON data is turned back into a string and parsed by Gson into the response type;
        // the other result handlers read their data the same way.
        ProductDetailResponse response = new Gson().fromJson(String.valueOf(apiResult.getData()), ProductDetailResponse.class);
        ProductDetail detail = response.getProductDetail();
        // An answer without a product is read again as a BaseResponse so that its error message
        // can be shown.
        if (detail == null || detail.getProduct() == null) {
            BaseResponse error = new Gson().fromJson(String.valueOf(apiResult.getData()), BaseResponse.class);
            fragment.showMessage(error.getErrorMessage());
            return;
        }
        // Stored before anything is shown, so the click handlers that wait for productDetail work
        // from here on.
        fragment.productDetail = detail;
        Product product = detail.getProduct();
        ProductDetailViewModel vm = fragment.getViewModel();
        fragment.showImages(detail.getImages());
        fragment.variantAdapter.setVariantTypes(detail.getVariantTypes());
        // A product without variants is put in the cart by its own id; one with variants waits
        // for a variant to be chosen.
        boolean hasVariants = detail.getVariantTypes() != null && !detail.getVariantTypes().isEmpty();
        // For example, with no variants, variantId 0 and productId 42 the selection is 42; with no
        // variants and variantId 7 it is 7; with variants it is 0 until one is chosen.
        vm.setSelectedVariantId(hasVariants ? 0 : product.getVariantId() != 0 ? product.getVariantId() : product.getProductId());
        // A null list becomes an empty one, so the related products from an earlier product are
        // cleared.
        onRelatedProductsLoaded(fragment, detail.getRelatedProducts() != null ? detail.getRelatedProducts() : new ArrayList<>());
        // The alarm flags come from the app-wide lists; a product found in them starts with its
        // alarm shown as set.
        vm.setAddedPriceAlarmList(fragment.isInPriceAlarms(product.getProductId()));
        vm.setAddedEvmeRiaList(fragment.isInStockAlarms(product.getProductId()));
        vm.setFavoriteButtonVisible(true);
        // The pieces counter starts again for each product answer.
        vm.resetProductCount();
        // Called with a null form too, which clears the fields left from an earlier product.
        fragment.showDynamicForm(detail.getDynamicForm());
        fragment.getBinding().ratingBarProduct.setRating(detail.getRating());
        fragment.getBinding().collapsingToolbar.setTitle(product.getName());

        CultureSettings culture = cultureSettings();
        // Similar products are asked for within the product's own category, passed as a one-item
        // list.
        vm.fetchSimilarProducts(new CategoryProductRequest(product.getProductId(),
                new ArrayList<>(Collections.singletonList(product.getCategoryId())), 10, culture));
        vm.fetchProductAccessories(new ProductCulture(product.getProductId(), 1, culture));
        vm.fetchDetailExtraTabs(product.getProductId());
        // The comments request asks for page 1 of this product with empty ratings and ages; only
        // the summary is used here (type 19).
        java.util.HashMap<String, Object> comments = new java.util.HashMap<>();
        comments.put("ages", new ArrayList<>());
        comments.put("order", 1);
        comments.put("page", 1);
        comments.put("productId", product.getProductId());
        comments.put("ratings", "");
        vm.fetchComments(comments);
        // The view model binds the product after this observer returns; the favourite icon
        // follows then.
        new Handler(Looper.getMainLooper()).post(fragment::updateFavoriteIcon);
    }

    /** Type 1: logging in or out changes what the add-to-cart and the alarm buttons may do. */
    public static void onLoginStateChanged(ProductDetailFragment fragment, LoginSharedViewModel.LoginState loginState) {
        // Reads the app's login flag; the loginState value passed in is not used.
        fragment.getViewModel().setAuthenticated(Application.isUserLoggedIn());
    }

    /** Type 2: the product was added to the favourites, or the server refused it. */
    public static void onAddToFavoritesResult(ProductDetailFragment fragment, ApiResult apiResult) {
        // A replayed answer was already shown and is skipped.
        if (!fragment.firstTime(apiResult)) {
            return;
        }
        // parse returns null for a missing or unsuccessful answer, and then nothing is shown.
        BaseResponse response = parse(apiResult);
        if (response == null) {
            return;
        }
        if (response.isError()) {
            fragment.showMessage(response.getErrorMessage());
        } else {
            // A successful add fills the heart icon straight away, without waiting for the
            // favourites list.
            fragment.getBinding().ibtnFavoriteProductDetail.setImageResource(R.drawable.ic_favorite_general_fill);
            fragment.showMessage(fragment.getString(R.string.product_added_to_favorites));
        }
    }

    /** Type 4: the add to cart was answered; a refusal shows why, a success reads the cart again. */
    public static void onAddToCartResult(ProductDetailFragment fragment, ApiResult apiResult) {
        // A replay must not start another cart read or open the dialog again.
        if (!fragment.firstTime(apiResult)) {
            return;
        }
        BaseResponse response = parse(apiResult);
        if (response == null) {
            return;
        }
        // A refusal shows the server's message and leaves cartDialogPending unchanged.
        if (response.isError()) {
            fragment.showMessage(response.getErrorMessage());
            return;
        }
        // Set before the fetch, so that onShoppingCartResult opens the dialog for this add and not
        // for any other cart read.
        fragment.cartDialogPending = true;
        fragment.getViewModel().fetchShoppingCart();
    }

    /** Type 5: adding the price alarm was refused (a guest, say): the button shows it is off again. */
    public static void onPriceAlarmResult(ProductDetailFragment fragment, ApiResult apiResult) {
        // A replayed answer is skipped, so its message is not shown twice.
        if (!fragment.firstTime(apiResult)) {
            return;
        }
        BaseResponse response = parse(apiResult);
        if (response == null) {
            return;
        }
        if (response.isError()) {
            // Sets the alarm flag back to false, so the button shows the alarm as off.
            fragment.getViewModel().setAddedPriceAlarmList(false);
            fragment.showMessage(response.getErrorMessage());
        } else {
            fragment.showMessage(fragment.getString(R.string.added_to_alarm_list));
        }
    }

    /** Type 6: the pieces counter changed. */
    public static void onQuantityChanged(ProductDetailFragment fragment, Integer quantity) {
        // For example, a value of 3 shows as "3".
        fragment.getBinding().tvProductCount.setText(String.valueOf(quantity));
    }

    /** Type 7: a favourite was removed. */
    public static void onDeleteFavoriteResult(ProductDetailFragment fragment, ApiResult apiResult) {
        // A replayed answer is skipped.
        if (!fragment.firstTime(apiResult)) {
            return;
        }
        BaseResponse response = parse(apiResult);
        if (response == null) {
            return;
        }
        if (response.isError()) {
            fragment.showMessage(response.getErrorMessage());
        } else {
            // A successful removal shows the empty heart icon.
            fragment.getBinding().ibtnFavoriteProductDetail.setImageResource(R.drawable.ic_favorite_general);
            fragment.showMessage(fragment.getString(R.string.product_removed_from_favorites));
        }
    }

    /** Type 8: the product's form was saved: the product goes to the cart with the form's id. */
    public static void onSaveFormDataResponse(ProductDetailFragment fragment, SaveFormDataResponse response) {
        // A null or replayed answer returns here.
        if (!fragment.firstTime(response)) {
            return;
        }
        if (response != null && response.getData() != null) {
            // One piece is added, with the saved form's data as the third argument.
            fragment.getViewModel().addToShoppingCart(1.0, false, response.getData());
        }
    }

    /** Type 9: a stock alarm answer. */
    public static void onEvmeRiaResult(ProductDetailFragment fragment, ApiResult apiResult) {
        // Only a refusal has an effect: it clears the stock-alarm flag and shows why. A success
        // shows nothing.
        BaseResponse response = parse(apiResult);
        if (response != null && response.isError()) {
            fragment.getViewModel().setAddedEvmeRiaList(false);
            fragment.showMessage(response.getErrorMessage());
        }
    }

    /** Type 11: the answer of an order by phone. */
    public static void onPhoneOrderResult(ProductDetailFragment fragment, ApiResult apiResult) {
        // Only a refusal is shown; a successful phone order shows nothing here.
        BaseResponse response = parse(apiResult);
        if (response != null && response.isError()) {
            fragment.showMessage(response.getErrorMessage());
        }
    }

    /** Type 12: the shop's note on the product (its cover letter). */
    public static void onMessageReceived(ProductDetailFragment fragment, String message) {
        fragment.getBinding().tvCoverLetter.setText(message);
        // Visibility is read from the cover-letter visibility LiveData at this moment; only TRUE
        // shows the text.
        fragment.getBinding().tvCoverLetter.setVisibility(SnackbarUtils.toVisibility(
                Boolean.TRUE.equals(fragment.getViewModel().getProductCoverLetterVisibility().getValue())));
    }

    /** Type 14: the number of pieces in the cart. */
    public static void onCartCountChanged(ProductDetailFragment fragment, Integer count) {
        // Writes to the same counter text as type 6.
        fragment.getBinding().tvProductCount.setText(String.valueOf(count));
    }

    /** The related products of the product (part of its detail). */
    public static void onRelatedProductsLoaded(ProductDetailFragment fragment, ArrayList relatedProducts) {
        // Unchecked cast: the list is expected to hold Product items.
        fragment.relatedProductsAdapter.setRelatedProducts((ArrayList<Product>) relatedProducts);
    }

    /** Type 16: the variants of the accessory shown in the product's place. */
    public static void onAccessoriesLoaded(ProductDetailFragment fragment, ArrayList variantTypes) {
        // Replaces the main product's variant rows with the accessory's variant types.
        fragment.variantAdapter.setVariantTypes((ArrayList<VariantType>) variantTypes);
    }

    /** Type 17: an accessory (or the product again) is shown in the product's place. */
    public static void onProductChanged(ProductDetailFragment fragment, Product product) {
        if (product == null) {
            return;
        }
        // Both accessory adapters learn which product is now shown, and the accessory list
        // redraws; the toolbar title follows the shown product.
        fragment.accessoryAdapter.setProductId(product.getId());
        fragment.accessoryVariantAdapter.setProductId(product.getId());
        fragment.accessoryAdapter.notifyDataSetChanged();
        fragment.getBinding().collapsingToolbar.setTitle(product.getName());
    }

    /** Type 19: the comments' summary: the stars and their average. */
    public static void onCommentListResult(ProductDetailFragment fragment, ApiResult apiResult) {
        if (apiResult == null || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        // The product's own rating stays when there are no comments; otherwise the comments'
        // average replaces it.
        CommentListResponse response = new Gson().fromJson(String.valueOf(apiResult.getData()), CommentListResponse.class);
        if (response.getComments() != null && !response.getComments().isEmpty()) {
            fragment.getBinding().ratingBarProduct.setRating((float) response.getAggregateRating());
        }
    }

    /** Type 20: products like this one. */
    public static void onSimilarProductsResult(ProductDetailFragment fragment, ApiResult apiResult) {
        if (apiResult == null || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        // A null product list is treated as empty.
        ProductListResponse response = new Gson().fromJson(String.valueOf(apiResult.getData()), ProductListResponse.class);
        ArrayList<Product> products = new ArrayList<>();
        if (response.getProducts() != null) {
            products.addAll(response.getProducts());
        }
        // The old items are cleared before the new ones go in, so a new answer replaces the list
        // rather than adding to it.
        fragment.similarProductAdapter.clear();
        fragment.similarProductAdapter.updateData(products);
        // Tells the view model whether the section has nothing to show.
        fragment.getViewModel().setSimilarProductListEmpty(products.isEmpty());
    }

    /** Type 21: the site settings arrived (they were missing): now the product can be read. */
    public static void onSiteSettingsResult(ProductDetailFragment fragment, ApiResult apiResult) {
        // A failed read leaves the product unrequested; the rating flags are worked out again now
        // that the settings exist.
        if (apiResult != null && apiResult.getStatus() == ResultStatus.SUCCESS) {
            fragment.getViewModel().updateProductRatingActive();
            fragment.getViewModel().updateShowProductRateActive();
            fragment.requestProduct();
        }
    }

    /** Type 22: the product's extra tabs, each a row that opens in the detail pager. */
    public static void onDetailExtraTabsResult(ProductDetailFragment fragment, ApiResult apiResult) {
        if (apiResult == null || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        // The tab list is replaced as a whole: cleared, refilled when the answer has tabs, then
        // the adapter is notified.
        DetailExtraTabsResponse response = new Gson().fromJson(String.valueOf(apiResult.getData()), DetailExtraTabsResponse.class);
        fragment.extraTabs.clear();
        if (response.getExtraTabs() != null) {
            fragment.extraTabs.addAll(response.getExtraTabs());
        }
        fragment.extraTabsAdapter.notifyDataSetChanged();
    }

    private void onShoppingCartResult(ApiResult apiResult) {
        // firstTime also rejects null, so getStatus is reached only for a new, non-null answer.
        if (!firstTime(apiResult) || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        shoppingCartResponse = new Gson().fromJson(String.valueOf(apiResult.getData()), ShoppingCartResponse.class);
        if (shoppingCartResponse.getShoppingCart() != null) {
            // The cart badge takes the new cart only when the answer holds one.
            cartBadgeViewModel.setShoppingCartBadgeValue(shoppingCartResponse.getShoppingCart());
        }
        if (cartDialogPending) {
            // Cleared before the post, so one add opens one dialog even if another cart answer
            // arrives. The dialog task, DetailTask kind 2, runs 50 ms later on the main thread.
            cartDialogPending = false;
            new Handler(Looper.getMainLooper()).postDelayed(new DetailTask(this, 2), 50L);
        }
    }

    private void onProductAccessoriesResult(ApiResult apiResult) {
        if (apiResult == null || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        ProductAccessoriesResponse response = new Gson().fromJson(String.valueOf(apiResult.getData()), ProductAccessoriesResponse.class);
        ArrayList<Product> accessories = new ArrayList<>();
        if (response.getAccessories() != null) {
            // Flattens the groups into one list; for example, groups with 2 and 3 products give 5
            // accessories, and a group without products adds none.
            for (ProductAccessoriesModel group : response.getAccessories()) {
                if (group.getProducts() == null) {
                    continue;
                }
                for (ProductDetail accessory : group.getProducts()) {
                    accessories.add(accessory.getProduct());
                }
            }
        }
        // The adapter is given the page's productId, not the id of an accessory shown in its
        // place.
        accessoryAdapter.setProductId(productId);
        accessoryAdapter.setProductAccessories(accessories);
        accessoryVariantAdapter.setProductAccessories(accessories);
    }

    /** Applies the culture the app changed to: the product is read again in it. */
    public final void applyCultureSettings() {
        // The product is requested again in the changed culture; its answer arrives as type 0.
        requestProduct();
    }

    /** Type 10: another variant was chosen, so the counter of pieces added starts again. */
    public final void refreshCartCount() {
        // Resets the counter in the view model.
        getViewModel().resetProductCount();
    }

    /** Type 13: pieces of the product were added: the counter shows. */
    public final void showAddToCartSuccess() {
        // The counter row stays visible once shown; nothing here hides it again.
        getBinding().llProductDetailCounter.setVisibility(View.VISIBLE);
    }

    /** Type 18: a variant was chosen in the variant rows: its prices show, and a pending action goes on. */
    public final void handleProductListError(VariantTypeItem item) {
        VariantType variantType = item.getVariantType();
        int variantId = variantIdOf(variantType);
        // A key that does not parse gives 0, and the choice is then ignored.
        if (variantId == 0) {
            return;
        }
        ProductDetailViewModel vm = getViewModel();
        vm.setSelectedVariantId(variantId);
        vm.updateVariantPrices(variantId);
        // A null stock counts as in stock; for example, stock 0 marks the variant out of stock and
        // stock 3 marks it in stock.
        vm.isProductInStock().setValue(variantType.getStock() == null || variantType.getStock() > 0);
        updateFavoriteIcon();
        // Goes on with whatever waited for a variant: an add to cart (onAddToCartClick) or a
        // favourite (onSecondActionClick).
        vm.continueAfterVariantSelection();
    }

    private static int variantIdOf(VariantType variantType) {
        try {
            // Variant keys are strings; for example, "125" gives 125, while "abc" is logged and
            // gives 0, the same as no variant.
            return Integer.parseInt(variantType.getKey());
        } catch (NumberFormatException e) {
            Timber.e(e.getLocalizedMessage());
            return 0;
        }
    }

    // Clicks

    /** A variant row was tapped (VariantClickHandler, ActionClickListener kind 10). */
    public static void onVariantClick(ProductDetailFragment fragment, VariantType variant, View view) {
        // The choice goes through the view model's variant LiveData, whose observer applies it as
        // type 18.
        fragment.getViewModel().setVariantTypeItem(new VariantTypeItem(variant, true, true));
    }

    /** Share: the product's name and its address on the shop's site. */
    public static void onFirstActionClick(ProductDetailFragment fragment, View view) {
        if (fragment.productDetail == null) {
            return;
        }
        Product product = fragment.productDetail.getProduct();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the product's name followed by the site address and the product's
        // relative URL.
        intent.putExtra(Intent.EXTRA_TEXT, product.getName() + " https://www.shop.example" + product.getUrl());
        fragment.startActivity(Intent.createChooser(intent, product.getName()));
    }

    /** The favourite button: adds or removes the product (a guest is sent to log in first). */
    public static void onSecondActionClick(ProductDetailFragment fragment, View view) {
        if (fragment.productDetail == null) {
            return;
        }
        if (!Application.isUserLoggedIn()) {
            // A guest is sent to the login graph and nothing is changed.
            NavigationHelper.navigate(fragment, R.id.loginGraph);
            return;
        }
        ProductDetailViewModel vm = fragment.getViewModel();
        // With no variant chosen yet, the favourite is remembered and added once a variant is
        // picked (handleProductListError).
        if (vm.getSelectedVariantId() == 0) {
            vm.setAddToFavoriteAfterVariantSelection(true);
            fragment.showMessage(fragment.getString(R.string.select_variant));
            return;
        }
        // The view model decides between adding and removing, from the product id and the selected
        // variant.
        vm.toggleFavorite(fragment.productDetail.getProduct().getProductId(), vm.getSelectedVariantId());
    }

    /** The phone number: the order-by-phone form. */
    public static void onThirdActionClick(ProductDetailFragment fragment, View view) {
        fragment.showOrderViaPhoneDialog();
    }

    /** The products sold together with this one. */
    public static void onFourthActionClick(ProductDetailFragment fragment, View view) {
        if (fragment.productDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Both purchase flags are always true here.
        bundle.putInt("productId", fragment.productDetail.getProduct().getProductId());
        bundle.putBoolean("combinedProductCanBePurchasedSingle", true);
        bundle.putBoolean("combinedProductCanBePurchasedBulk", true);
        NavigationHelper.navigate(fragment, R.id.combineProductListFragment, bundle);
    }

    /** The stars: the comments, in the detail pager. */
    public static void onFifthActionClick(ProductDetailFragment fragment, View view) {
        // The stars open the pager on its comments tab; the features row opens TAB_FEATURES.
        fragment.openDetailPager(ProductDetailPagerFragment.TAB_COMMENTS);
    }

    /** The toolbar's back arrow. */
    public static void onDefaultActionClick(ProductDetailFragment fragment, View view) {
        NavigationHelper.findNavController(fragment).navigateUp();
    }

    /** The views the layout's binding hands every click of: they are told apart by the view. */
    public final class ClickHandler {
        /**
         * The clicked view is compared by identity with binding fields; an unknown view is only
         * logged.
         */
        public final void onClick(View view) {
            ProductDetailBinding binding = getBinding();
            ProductDetailViewModel vm = getViewModel();
            if (view == binding.llAddToCart) {
                onAddToCartClick();
            } else if (view == binding.ibtnCounterIncrease) {
                // The plus button adds one more piece straight to the cart, with 0 as the third
                // argument.
                vm.addToShoppingCart(1.0, false, 0);
            } else if (view == binding.ibtnCounterDecrease) {
                vm.decreaseProductCount();
            } else if (view == binding.llDetailAction) {
                openDetailPager(ProductDetailPagerFragment.TAB_FEATURES);
            } else if (view == binding.fabProductDetail) {
                // Scrolls to the top and expands the app bar, so the images show again.
                binding.nestedScrollView.smoothScrollTo(0, 0);
                binding.appbar.setExpanded(true);
            } else {
                Timber.d("click on %s", view);
            }
        }
    }

    /**
     * Add to cart: out of stock it sets the stock alarm instead. A product with variants needs one
     * chosen; the view model adds it then (or sends a guest to log in).
     */
    private void onAddToCartClick() {
        if (productDetail == null) {
            return;
        }
        ProductDetailViewModel vm = getViewModel();
        // Anything other than a known TRUE stock value counts as out of stock, and the button then
        // toggles the stock alarm instead.
        if (!Boolean.TRUE.equals(vm.isProductInStock().getValue())) {
            if (!Application.isUserLoggedIn()) {
                NavigationHelper.navigate(this, R.id.loginGraph);
                return;
            }
            vm.toggleEvmeRia(productDetail.getProduct().getProductId(), vm.getSelectedVariantId());
            return;
        }
        // Set before the variant check, so that choosing a variant later (handleProductListError)
        // goes on with this add.
        vm.setAddToCartAfterVariantSelection(true);
        if (vm.getSelectedVariantId() == 0) {
            showMessage(getString(R.string.select_variant));
            // Focus moves to the variant rows so the user sees what to pick.
            getBinding().rvVariants.requestFocus();
            return;
        }
        vm.continueAfterVariantSelection();
    }

    /** What the cart dialog shows first: the cart as it was read after the add. */
    public static Bundle getCartDialogArguments(ProductDetailFragment fragment) {
        // When no cart has been read yet, the bundle is empty.
        Bundle bundle = new Bundle();
        if (fragment.shoppingCartResponse != null) {
            bundle.putSerializable("shoppingCartResponse", fragment.shoppingCartResponse);
        }
        return bundle;
    }

    /**
     * Static accessors that give other classes this fragment's product id and binding.
     */
    public static int getProductId(ProductDetailFragment fragment) {
        return fragment.productId;
    }

    public static ProductDetailBinding getBinding(ProductDetailFragment fragment) {
        return fragment.getBinding();
    }

    private void openDetailPager(int tab) {
        Bundle bundle = new Bundle();
        // The pager gets the page's productId and the tab; the description is added only once the
        // product has loaded.
        bundle.putInt("productId", productId);
        bundle.putInt("tab", tab);
        if (productDetail != null) {
            bundle.putString("description", productDetail.getProduct().getDescription());
        }
        NavigationHelper.navigate(this, R.id.productDetailPagerFragment, bundle);
    }

    private void showImages(ArrayList<DetailSliderImageItem> images) {
        ArrayList<String> urls = new ArrayList<>();
        if (images != null) {
            for (DetailSliderImageItem image : images) {
                // Only the big image paths are used; the adapter gets the screen width in pixels.
                urls.add(image.getAbsoluteBigImagePath());
            }
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        getBinding().vpImageSlider.setAdapter(new ProductMediaAdapter(urls, width));
        // Null images give an empty slider with an indicator count of 0.
        getBinding().pageIndicatorView.setCount(urls.size());
    }

    private void updateFavoriteIcon() {
        // The call posted from onProductDetailResult can run after the view is gone; in that case,
        // or before the product has loaded, nothing happens.
        if (productDetail == null || getView() == null) {
            return;
        }
        // Uses the chosen variant, or the product's own variantId when none is chosen; for
        // example, selected 0 and product variant 7 checks 7.
        int variantId = getViewModel().getSelectedVariantId() != 0 ? getViewModel().getSelectedVariantId()
                : productDetail.getProduct().getVariantId();
        getBinding().ibtnFavoriteProductDetail.setImageResource(getViewModel().isFavoriteProduct(variantId)
                ? R.drawable.ic_favorite_general_fill : R.drawable.ic_favorite_general);
    }

    private boolean isInPriceAlarms(int productId) {
        // Linear search of the app's price-alarm list; a null list means no alarm.
        ArrayList<PriceAlarmListProduct> alarms = Application.getPriceAlarmListResponse();
        if (alarms != null) {
            for (PriceAlarmListProduct alarm : alarms) {
                if (alarm.getProductId() == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isInStockAlarms(int productId) {
        // The same search over the app's stock-alarm list.
        ArrayList<EvmeRiaListProduct> alarms = Application.getEvmeRiaListResponse();
        if (alarms != null) {
            for (EvmeRiaListProduct alarm : alarms) {
                if (alarm.getProductId() == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The product's form (a text or a date to give with it), when it has one: its fields show above the price. */
    private void showDynamicForm(DynamicForm form) {
        android.view.ViewGroup container = (android.view.ViewGroup) getBinding().includeDynamicForm.getRoot();
        // The container is emptied each time, so fields from an earlier product do not pile up.
        container.removeAllViews();
        ArrayList<ProductFilterType> fields = new ArrayList<>();
        // Content of three characters or fewer counts as no form.
        if (form != null && form.getFormContent() != null && form.getFormContent().length() > 3) {
            ArrayList<ProductFilterType> parsed = new Gson().fromJson(form.getFormContent(),
                    new TypeToken<ArrayList<ProductFilterType>>() { }.getType());
            if (parsed != null) {
                fields.addAll(parsed);
            }
        }
        // The parsed fields go to ProductFilterManager, including an empty list when there is no
        // form.
        ProductFilterManager.setFilterTypes(fields);
        for (ProductFilterType field : fields) {
            // A "date" field gets a date picker; any other type gets a text field that uses the
            // type as its input type and shows the name as a hint, marked when required. A null
            // order counts as 0.
            if ("date".equals(field.getType())) {
                DynamicDatePicker picker = new DynamicDatePicker(requireContext());
                picker.setOrder(field.getOrder() != null ? field.getOrder() : 0);
                container.addView(picker);
            } else {
                DynamicEditText editText = new DynamicEditText(requireContext());
                editText.setOrder(field.getOrder() != null ? field.getOrder() : 0);
                editText.setInputType(field.getType());
                editText.setHintText(field.getName(), field.isRequired());
                container.addView(editText);
            }
        }
    }

    /**
     * The order-by-phone form: name, phone, e-mail and a note, and whether the shop may write by
     * e-mail or SMS.
     */
    private void showOrderViaPhoneDialog() {
        if (productDetail == null) {
            return;
        }
        // Inflated without a parent, because the dialog gives the form its place.
        ViewOrderViaPhoneBinding form = ViewOrderViaPhoneBinding.inflate(getLayoutInflater(), null, false);
        // A logged-in user's first and last names fill the name field, separated by a space.
        if (Application.getUser() != null) {
            form.etName.setText(Application.getUser().getName() + " " + Application.getUser().getLastName());
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.order_via_phone)
                .setView(form.getRoot())
                .create();
        form.btnClose.setOnClickListener(v -> dialog.dismiss());
        form.btnSendOrder.setOnClickListener(v -> {
            // The form goes as it is: the server refuses one without a name or a phone, and the
            // view model says so.
            getViewModel().savePhoneOrder(form.etName.getText().toString().trim(), form.etPhone.getText().toString().trim(),
                    form.etEmail.getText().toString().trim(), form.etNotes.getText().toString().trim(),
                    form.cbEmailAllowed.isChecked(), form.cbSmsAllowed.isChecked());
            // The keyboard is hidden before the dialog closes.
            new HideKeyboardAction(this).invoke();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showMessage(String message) {
        // The message is skipped when there is no view, or when it is null or empty.
        if (getView() != null && message != null && !message.isEmpty()) {
            SnackbarUtils.showSnackbar(getBinding().coordinatorLayout, message, Snackbar.LENGTH_LONG);
        }
    }

    private static BaseResponse parse(ApiResult apiResult) {
        // Returns null for a missing or unsuccessful answer; otherwise it returns the data parsed
        // as a BaseResponse, whose isError and getErrorMessage the handlers read.
        if (apiResult == null || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return null;
        }
        JsonElement data = apiResult.getData();
        return new Gson().fromJson(String.valueOf(data), BaseResponse.class);
    }

    @Override
    public void clearViewCache() {
    }
}
