/*
 * Drives the cashier deals product cards in the shopping cart. Each row shows a product, whether
 * and how much of it is already in the cart, and buttons to add it, change its quantity or open
 * it. Cart membership comes from the global shopping cart response in Application, matched by
 * variant id, and display options come from the site and mobile settings. itemPositionAddedToCart
 * marks the one row waiting for an add-to-cart reply, so that card shows the adding button. Adds,
 * removals and quantity changes go to CartViewModel, and the list is redrawn through updateData or
 * notifyCartChanged.
 */
package app.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.media.d_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.address2.AddressUtils;
import app.cartitem.CartItemClickListener;
import app.databinding.ListItemCashierDealsBinding;
import listeners.ButtonClickListener;
import timber.log.Timber;
import app.model.MobileProductSettings;
import app.model.Product;
import app.model.ShoppingCartItem;
import app.quantity.QuantityClickListener;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import api.response.ShoppingCartResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;

import ordermap.ActionClickListener;

public final class ShoppingCartAdapter extends RecyclerView.Adapter {

    /**
     * Only the binding created last; per-row work goes through ProductViewHolder.binding.
     */
    private ListItemCashierDealsBinding holderProductBinding;

    private final CartViewModel viewModel;

    private ArrayList<Product> productList;

    /**
     * Set in onCreateViewHolder and read in onAddButtonClicked, so it is null until the first row
     * has been created.
     */
    public Context parentContext;

    /**
     * The adapter position of the row whose add request is in flight; -1 means none and never
     * equals a real position.
     */
    private int itemPositionAddedToCart;

    public final CartViewModel getViewModel() {
        return viewModel;
    }

    public final void setItemPositionAddedToCart(int position) {
        this.itemPositionAddedToCart = position;
    }

    public final int getItemPositionAddedToCart() {
        return itemPositionAddedToCart;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.productList.get(position);
        ((ProductViewHolder) holder).bind((Product) obj);
        if (Application.getSiteSettings() != null) {
            // With null site settings, the cart actions keep the visibility the layout gives them.
            if (Application.getSiteSettings().getDisplaySettings().getListSettings().isCartActionsVisible() == false)
                ((ProductViewHolder) holder).getBinding().cartActionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Kept for onAddButtonClicked, which needs a Context to open the default
        // SharedPreferences.
        this.parentContext = context;
        ListItemCashierDealsBinding inflate = (ListItemCashierDealsBinding) d_2.f(parent, R.layout.list_item_cashier_deals, parent, false,
                "inflate(\n            Lay\u2026, parent, false\n        )");
        this.holderProductBinding = inflate;

        return new ProductViewHolder(inflate);
    }


    public ShoppingCartAdapter(CartViewModel giftProductViewModel) {
        this.viewModel = giftProductViewModel;
        this.productList = new ArrayList<>();
        // -1 so that no row starts in the adding state.
        this.itemPositionAddedToCart = -1;
    }

    public final void updateData(ArrayList<Product> productList) {
        Timber.d("updateData");
        // Replaces the list reference, logs the new size and redraws every row.
        this.productList = productList;
        Timber.d(d_2.v("updateData").append(this.productList.size()).toString());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.productList.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCashierDealsBinding binding;

        public static final int DEFAULT_TYPE = 0;

        public ProductViewHolder(ListItemCashierDealsBinding cashierDealsItemBinding) {
            super(cashierDealsItemBinding.getRoot());

            this.binding = cashierDealsItemBinding;
        }
        public final ListItemCashierDealsBinding getBinding() {
            return binding;
        }


        /**
         * A guest only gets a login snackbar. For a logged-in user the product is added at once
         * when the user is not eligible for region selection or a region is already stored;
         * otherwise the view model is told to open the region dialog. For example, an eligible
         * user with an empty "selectedRegion" gets the dialog and no request is sent.
         */
        public final void onAddButtonClicked(Product product) {
            // check if user is logged in
            if(Application.Companion.isUserLoggedIn()) {
                // check if user selected region
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ShoppingCartAdapter.this.parentContext);
                // The empty default means a user who never chose a region reads as "" and fails
                // the length test below.
                String selectedRegion = prefs.getString("selectedRegion", "");

                // either user is not eligible or user has already selected a region (so just add the product to cart)
                if (!AddressUtils.isUserEligible() || (selectedRegion != null && selectedRegion.length() != 0)) {
                    // this'll help us display 'Ekleniyor' for this product
                    ShoppingCartAdapter.this.setItemPositionAddedToCart(getAdapterPosition());

                    // add the product to cart
                    ShoppingCartAdapter.this.getViewModel().addProductToCart(product.getProductId(), product.getAmount(), false, getAdapterPosition());

                    // Make "Ekleniyor" button visible, while request is being processed
                    this.binding.addInitialButton.setVisibility(View.GONE);
                    // The buttons are swapped here at once; the next bind sets the same state
                    // again from itemPositionAddedToCart.
                    this.binding.addingButton.setVisibility(View.VISIBLE);
                } else {

                    // Without a region nothing is added; the add waits for the dialog flow.
                    ShoppingCartAdapter.this.getViewModel().setOpenSelectRegionDialog(true);
                }

            }
            else
                ShoppingCartAdapter.this.getViewModel().showSnackbar(R.string.please_login_first);
        }

        /**
         * Works on the holder passed in: it hides the amount and shows the adding button.
         */
        public static final void onCancelClicked(ProductViewHolder holder, View view) {
            holder.binding.amountText.setVisibility(View.GONE);
            holder.binding.addingButton.setVisibility(View.VISIBLE);
        }

        /**
         * Removes the cart line by cart item id and product id, then reloads, and shows the add
         * button again. shoppingCartProduct.element must be set, or this throws NullPointerException.
         */
        public static final void handleAddToCart(final ShoppingCartAdapter adapter, final kotlin.jvm.internal.Ref.ObjectRef<ShoppingCartItem> shoppingCartProduct, int currentPos, final ProductViewHolder productHolder, View view) {
            adapter.getViewModel().removeProductFromCartAndReload(shoppingCartProduct.element.getId(), shoppingCartProduct.element.getProductId(), currentPos);
            productHolder.binding.addingButton.setVisibility(View.GONE);
            productHolder.binding.addInitialButton.setVisibility(View.VISIBLE);
        }

        /**
         * Fills one card in stages: the product and the view model into the binding, the price
         * layout from settings, then the cart state and the click listeners.
         * executePendingBindings runs before the cart lookup, so the visibility set afterwards is
         * applied on top of the bound values.
         */
        public final void bind(Product product) {
            this.binding.setVariable(56, product);
            this.binding.setViewModel(ShoppingCartAdapter.this.getViewModel());

            // Reset to false first, so the rate type stays hidden when there are no mobile
            // settings; the flag lives on the shared view model, not on the row.
            ShoppingCartAdapter.this.getViewModel().setShowDiscountRateType(false);

            if (Application.getMobileSiteSettingsKeys() != null) {
                MobileProductSettings appSettings = Application.getMobileSiteSettingsKeys().getAppSettingsOrDefault().getProductListSettings();

                // A setting of 0 gives a horizontal price row with the rate type hidden; any other
                // value stacks the prices vertically and shows it.
                if (appSettings.getShowProductListDiscountRateType() == 0) {
                    this.binding.priceLayout.setOrientation(LinearLayout.HORIZONTAL);
                    ShoppingCartAdapter.this.getViewModel().setShowDiscountRateType(false); // driven from settings
                } else {
                    this.binding.priceLayout.setOrientation(LinearLayout.VERTICAL);
                    ShoppingCartAdapter.this.getViewModel().setShowDiscountRateType(true); // driven from settings
                }
            }

            this.binding.executePendingBindings();

            // cache good ol' product position
            final int currentPos = this.getAdapterPosition();

            // A Ref holder, so the cart item found below can be shared with the plus and
            // max-amount listeners built later in this method.
            kotlin.jvm.internal.Ref.ObjectRef<ShoppingCartItem> shoppingCartProduct = new kotlin.jvm.internal.Ref.ObjectRef<>();

            // At most one decimal: 2.0 is written as "2" and 1.5 as "1.5".
            DecimalFormat df = new DecimalFormat("###.#");

            // check if current product is already in user's cart
            if(Application.getShoppingCartResponse() != null) {
                ShoppingCartResponse cartResponse = Application.getShoppingCartResponse();

                // Matches on variant id, not product id, and stops at the first match; a product
                // with no match falls to the not-in-cart branch.
                for (ShoppingCartItem p : cartResponse.getShoppingCart().getProducts()) {
                    if (p.getVariantId() == product.getVariantId()) {
                        shoppingCartProduct.element = p;
                        break;
                    }
                }
            }

            if(shoppingCartProduct.element != null) {
                Timber.d(product.getName() + " in cart!! and amount is " + shoppingCartProduct.element.getAmount());
                // amount
                d_2.setAmountText(shoppingCartProduct.element, df, this.binding.amountText);
                d_2.setAmountText(shoppingCartProduct.element, df, this.binding.amountLabel);
                this.binding.addInitialButton.setVisibility(View.GONE);
                this.binding.amountText.setVisibility(View.VISIBLE);

                // the product currently being added shows the adding state
                if (ShoppingCartAdapter.this.getItemPositionAddedToCart() == currentPos) {
                    // if current product should be displayed Ekleniyor
                    this.binding.amountText.setVisibility(View.GONE);
                    // The adding button takes the place of the amount until the add reply arrives.
                    this.binding.addingButton.setVisibility(View.VISIBLE);
                }
                else { // not for ekleniyor
                    this.binding.addingButton.setVisibility(View.GONE);
                }

                // if the cart quantity has reached the maximum
                if(shoppingCartProduct.element.getAmount() ==  shoppingCartProduct.element.getMaxAmount()) {
                    // At the maximum amount the plus button is replaced by maxAmountButton.
                    this.binding.plusButton.setVisibility(View.GONE);
                    this.binding.maxAmountButton.setVisibility(View.VISIBLE);
                }
                else {
                    this.binding.plusButton.setVisibility(View.VISIBLE);
                    this.binding.maxAmountButton.setVisibility(View.GONE);
                }

                // The quantity listeners get currentPos as it was at bind time and the shared Ref,
                // so they act on the cart item found in this bind.
                this.binding.minusButton.setOnClickListener(new QuantityClickListener(ShoppingCartAdapter.this, currentPos, product, 4));
                this.binding.plusButton.setOnClickListener(new CartItemClickListener(ShoppingCartAdapter.this, currentPos, product, shoppingCartProduct, 7));
                this.binding.maxAmountButton.setOnClickListener(new CartItemClickListener(ShoppingCartAdapter.this, shoppingCartProduct, currentPos, this, 8));
            }
            else {
                // product is not in the cart
                this.binding.addingButton.setVisibility(View.GONE);
                // A product with no cart line shows only the initial add button.
                this.binding.amountText.setVisibility(View.GONE);
                this.binding.addInitialButton.setVisibility(View.VISIBLE);
            }

            // Set in both branches, whatever the cart state.
            this.binding.amountText.setOnClickListener(new ButtonClickListener(this, 18));

            // click events
            this.binding.addInitialButton.setOnClickListener(new PriceAlarmViewModel(this, product, 0));

            // The whole card and the add button use the same listener class, told apart by kind.
            this.binding.productContainer.setOnClickListener(new PriceAlarmViewModel(this, product, 1));
            this.binding.actionButton.setOnClickListener(new ActionClickListener(ShoppingCartAdapter.this, product, 19));
        }
    }

    /** A product of this list was added to or taken out of the cart: the cards show the new amounts. */
    public final void notifyCartChanged() {
        // A full redraw is needed because each card reads the global cart response again in bind.
        notifyDataSetChanged();
    }
}
