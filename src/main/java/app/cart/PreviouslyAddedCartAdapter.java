/*
 * Shows a RecyclerView list of products the user added to the cart before; each card lets the user
 * add the product, change its amount or remove it. onCreateViewHolder inflates a card and records
 * the parent context. ProductViewHolder.bind then finds the product's line in the cart held by
 * Application and picks which buttons show. The field itemPositionAddedToCart links clicks to
 * later rebinds: onAddToCartClick sets it so that row keeps its update layout open. Cart actions
 * go to CartViewModel, and updateData or notifyCartChanged redraws every row.
 */
package app.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemPreviouslyAddedToCartProductBinding;
import app.cartitem.CartItemClickListener;
import app.model.MobileProductSettings;
import app.model.ShoppingCartItem;
import api.response.MobileSiteSettingsResponse;
import api.response.PreviouslyAddedToCartProduct;
import api.response.ShoppingCartResponse;
import api.response.UserSession;
import app.address2.AddressUtils;
import android.support.v4.media.d_2;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;
import timber.log.Timber;
import listeners.ButtonClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ordermap.ActionClickListener;
import app.quantity.QuantityClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreviouslyAddedCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from the parent on each onCreateViewHolder call. It stays null until the first card is
     * created, and onAddToCartClick throws if it is still null.
     */
    public Context context;
    /**
     * Holds only the binding inflated most recently; each holder keeps its own binding in
     * ProductViewHolder.binding.
     */
    private ListItemPreviouslyAddedToCartProductBinding holderProductBinding;
    private final CartViewModel viewModel;
    /**
     * The list object passed to updateData is kept as it is, and onBindViewHolder indexes into it
     * directly by position.
     */
    private ArrayList<PreviouslyAddedToCartProduct> productList = new ArrayList<>();
    /**
     * Adapter position of the row whose update layout should stay open. The starting value of -1
     * matches no row, so every in-cart row first shows its amount text.
     */
    private int itemPositionAddedToCart = -1;

    /**
     * Binds the product at this position. It hides the discount badge when site settings exist and
     * say the cart is disabled; with no settings loaded, the badge keeps whatever state the
     * binding gave it.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        Object obj = this.productList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "productList[position]");
        productViewHolder.bind((PreviouslyAddedToCartProduct) obj);
        Application.AppUtils appUtils = Application.appUtils;
        if (Application.getSiteSettings() != null) {
            UserSession siteSettings = Application.getSiteSettings();
            Intrinsics.checkNotNull(siteSettings);
            if (!siteSettings.getSettings().getCartSettings().isCartEnabled()) {
                productViewHolder.getBinding().discountBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates one card with data binding without attaching it (RecyclerView attaches it later).
     * It records the parent's context for the preferences lookup in onAddToCartClick.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        this.context = context;
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_previously_added_to_cart_product, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            Lay…, parent, false\n        )");
        ListItemPreviouslyAddedToCartProductBinding productBinding = (ListItemPreviouslyAddedToCartProductBinding) viewDataBinding;
        this.holderProductBinding = productBinding;
        if (productBinding != null) {
            return new ProductViewHolder(productBinding);
        }
        // Reached only when the inflated binding is null; Kotlin's uninitialized-property
        // exception is thrown, naming holderProductBinding.
        Intrinsics.throwUninitializedPropertyAccessException("holderProductBinding");
        throw null;
    }

    /**
     * Inner rather than static, so bind and its click handlers can reach the enclosing adapter's
     * view model, context and itemPositionAddedToCart.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        private final ListItemPreviouslyAddedToCartProductBinding binding;

        public ProductViewHolder(ListItemPreviouslyAddedToCartProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private PreviouslyAddedCartAdapter getAdapter() {
            return PreviouslyAddedCartAdapter.this;
        }

        /**
         * Fills one card in a fixed order. Data-binding variables and layout settings come first,
         * then executePendingBindings, then the cart lookup that decides visibility and click
         * listeners.
         */
        public void bind(PreviouslyAddedToCartProduct product) {
            // data binding variable id of the product
            binding.setVariable(56, product);
            binding.setViewModel(PreviouslyAddedCartAdapter.this.getViewModel());
            // Reset to false on every bind, so the flag stays false whenever mobile settings are
            // absent; every row writes to the one shared view model.
            PreviouslyAddedCartAdapter.this.getViewModel().setShowDiscountRateType(false);
            Application.AppUtils appUtils = Application.appUtils;
            MobileSiteSettingsResponse mobileSettings = Application.getMobileSiteSettingsKeys();
            if (mobileSettings != null) {
                MobileSiteSettingsResponse mobileSettings2 = Application.getMobileSiteSettingsKeys();
                Intrinsics.checkNotNull(mobileSettings2);
                MobileProductSettings productSettings = mobileSettings2.getAppSettingsOrDefault().getProductSettings();
                Intrinsics.checkNotNull(productSettings);
                // For example, 0 gives a horizontal button row and a false flag, while 1 or any
                // other non-zero value gives a vertical row and a true flag.
                int discountRateType = productSettings.getShowProductListDiscountRateType();
                if (discountRateType == 0) {
                    binding.buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
                } else {
                    binding.buttonLayout.setOrientation(LinearLayout.VERTICAL);
                }
                PreviouslyAddedCartAdapter.this.getViewModel().setShowDiscountRateType(discountRateType != 0);
            }
            // Applies the bound variables at once, before the visibility changes below, rather
            // than waiting for the next frame.
            binding.executePendingBindings();
            // Position at bind time; the listeners below keep this value, and a later rebind hands
            // them a new one.
            final int position = getAdapterPosition();
            // Mutable holder so the listeners share the matched cart item. It stays null if no
            // cart response is loaded or if no cart item has this product id.
            final Ref.ObjectRef<ShoppingCartItem> shoppingCartProduct = new Ref.ObjectRef<>();
            // Handed to the amount texts. The pattern keeps at most one decimal digit, so 3.0
            // prints as 3 and 1.5 prints as 1.5.
            final DecimalFormat decimalFormat = new DecimalFormat("###.#");
            if (Application.getShoppingCartResponse() != null) {
                ShoppingCartResponse shoppingCartResponse = Application.getShoppingCartResponse();
                Intrinsics.checkNotNull(shoppingCartResponse);
                Iterator<ShoppingCartItem> it = shoppingCartResponse.getShoppingCart().getItems().iterator();
                Object match = null;
                // Linear scan for the first cart item whose product id equals this product's; any
                // later duplicates are ignored.
                while (true) {
                    if (it.hasNext()) {
                        Object element = it.next();
                        if (((ShoppingCartItem) element).getProductId() == product.getProductId()) {
                            match = element;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                shoppingCartProduct.element = (ShoppingCartItem) match;
            }
            // The product is not in the cart, so only the add button shows.
            if (shoppingCartProduct.element == null) {
                binding.updateCartLayout.setVisibility(View.GONE);
                binding.cartAmountText.setVisibility(View.GONE);
                binding.addToCartButton.setVisibility(View.VISIBLE);
            } else {
                // The product is in the cart: both amount texts are set from the matched item, and
                // the add button gives way to the amount text.
                Timber.d(product.getName() + " in cart!! and amount is " + ((ShoppingCartItem) shoppingCartProduct.element).getAmount());
                d_2.setAmountText((ShoppingCartItem) shoppingCartProduct.element, decimalFormat, binding.cartAmountText);
                d_2.setAmountText((ShoppingCartItem) shoppingCartProduct.element, decimalFormat, binding.cartTotalText);
                binding.addToCartButton.setVisibility(View.GONE);
                binding.cartAmountText.setVisibility(View.VISIBLE);
                // Only the row last marked by onAddToCartClick shows the update layout; every
                // other in-cart row shows its amount text. For example, with
                // itemPositionAddedToCart at 2, row 2 opens its update layout and row 0 shows its
                // amount.
                if (PreviouslyAddedCartAdapter.this.getItemPositionAddedToCart() == position) {
                    binding.cartAmountText.setVisibility(View.GONE);
                    binding.updateCartLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.updateCartLayout.setVisibility(View.GONE);
                }
                // Uses exact equality: at the item's maximum amount the increase button is swapped
                // for the update button, and otherwise the reverse.
                boolean atMaxAmount = ((ShoppingCartItem) shoppingCartProduct.element).getAmount() == ((ShoppingCartItem) shoppingCartProduct.element).getMaxAmount();
                ImageButton imageButton = binding.increaseButton;
                if (atMaxAmount) {
                    imageButton.setVisibility(View.GONE);
                    binding.updateButton.setVisibility(View.VISIBLE);
                } else {
                    imageButton.setVisibility(View.VISIBLE);
                    binding.updateButton.setVisibility(View.GONE);
                }
                final PreviouslyAddedCartAdapter this$0 = PreviouslyAddedCartAdapter.this;
                // These three listeners are attached only in this branch, so each of them can
                // count on shoppingCartProduct holding a cart item.
                binding.decreaseButton.setOnClickListener(new QuantityClickListener(this$0, position, product, 5));
                final PreviouslyAddedCartAdapter this$02 = PreviouslyAddedCartAdapter.this;
                binding.increaseButton.setOnClickListener(new CartItemClickListener(this$02, position, product, shoppingCartProduct, 9));
                final PreviouslyAddedCartAdapter this$03 = PreviouslyAddedCartAdapter.this;
                ImageButton imageButton2 = binding.updateButton;
                imageButton2.setOnClickListener(new CartItemClickListener(this$03, shoppingCartProduct, position, this, 10));
            }
            // Set on every bind in both branches, replacing any listener left over from the row's
            // previous product.
            binding.cartAmountText.setOnClickListener(new ButtonClickListener(this, 19));
            binding.addToCartButton.setOnClickListener(new ActionClickListener(this, product, 21));
            final PreviouslyAddedCartAdapter this$05 = PreviouslyAddedCartAdapter.this;
            binding.removeButton.setOnClickListener(new ActionClickListener(this$05, product, 22));
        }

        /**
         * Handles the add button. A logged-out user gets a snackbar and nothing else. An eligible
         * user with no saved selectedRegion, whether empty or missing, is asked to choose a region
         * instead. Otherwise the row is marked, the product's variant is added with its default
         * quantity-box value, and the card switches to the update layout at once without waiting
         * for a rebind.
         */
        public static void onAddToCartClick(ProductViewHolder this$0, PreviouslyAddedToCartProduct product, View v) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(product, "$product");
            if (!Application.appUtils.isUserLoggedIn()) {
                this$0.getAdapter().getViewModel().showSnackbar(R.string.please_login_first);
                return;
            }
            PreviouslyAddedCartAdapter adapter = this$0.getAdapter();
            Context context = adapter.context;
            // context is set in onCreateViewHolder; if it is still null, the method throws instead
            // of adding.
            if (context != null) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(context)");
                String selectedRegion = preferences.getString("selectedRegion", "");
                if (AddressUtils.isUserEligible() && (selectedRegion == null || selectedRegion.length() == 0)) {
                    this$0.getAdapter().getViewModel().setShowRegionSelection(true);
                    return;
                }
                // Marked before the add call, so a rebind caused by the cart change keeps this
                // row's update layout open.
                this$0.getAdapter().setItemPositionAddedToCart(this$0.getAdapterPosition());
                CartViewModel viewModel = this$0.getAdapter().getViewModel();
                int variantId = product.getVariantId();
                double quantity = product.getProductQuantityBoxDefaultValue();
                viewModel.addProductToCart(variantId, quantity, false, this$0.getAdapterPosition());
                this$0.binding.addToCartButton.setVisibility(View.GONE);
                this$0.binding.updateCartLayout.setVisibility(View.VISIBLE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("parentContext");
            throw null;
        }

        /**
         * Swaps the amount text for the update layout on this card only. itemPositionAddedToCart
         * is left unchanged, so unless this row is the marked one, a rebind shows the amount text
         * again.
         */
        public static void onCancelClick(ProductViewHolder this$0, View v) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.binding.cartAmountText.setVisibility(View.GONE);
            this$0.binding.updateCartLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Removes the matched cart item by its id and stock code, passing the row position, then
         * shows the add button again. shoppingCartProduct is non-null here because this listener
         * is attached only in bind's in-cart branch.
         */
        public static void onUpdateCartClick(PreviouslyAddedCartAdapter this$0, Ref.ObjectRef shoppingCartProduct, int position, ProductViewHolder this$1, View v) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(shoppingCartProduct, "$shoppingCartProduct");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            this$0.getViewModel().removeProductFromCartAndReload(((ShoppingCartItem) shoppingCartProduct.element).getId(), ((ShoppingCartItem) shoppingCartProduct.element).getStockCode(), position);
            this$1.binding.updateCartLayout.setVisibility(View.GONE);
            this$1.binding.addToCartButton.setVisibility(View.VISIBLE);
        }

        public ListItemPreviouslyAddedToCartProductBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Counts the list last given to updateData; the count is zero until then.
     */
    @Override
    public int getItemCount() {
        return this.productList.size();
    }

    public PreviouslyAddedCartAdapter(CartViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public final CartViewModel getViewModel() {
        return this.viewModel;
    }

    public final int getItemPositionAddedToCart() {
        return this.itemPositionAddedToCart;
    }

    /**
     * Set by onAddToCartClick. Rows compare their position with it on their next bind, not right
     * away.
     */
    public final void setItemPositionAddedToCart(int itemPositionAddedToCart) {
        this.itemPositionAddedToCart = itemPositionAddedToCart;
    }

    /**
     * Replaces the whole list and redraws every row, logging the new size. The list passed in is
     * kept itself, so later changes to it appear only after another notify call.
     */
    public final void updateData(ArrayList<PreviouslyAddedToCartProduct> productList) {
        Intrinsics.checkNotNullParameter(productList, "productList");
        Timber.Tree sink = Timber.asTree();
        sink.d("updateData");
        this.productList = productList;
        sink.d(Intrinsics.stringPlus("updateData", Integer.valueOf(this.productList.size())));
        notifyDataSetChanged();
    }

    /** A product of this list was added to or taken out of the cart: the cards show the new amounts. */
    public final void notifyCartChanged() {
        // Redraws every row, so each bind repeats its cart lookup against the cart response held
        // by Application.
        notifyDataSetChanged();
    }
}
