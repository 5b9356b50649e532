/*
 * These tests drive the catalog through the app for a guest, logging in only where the cart or
 * favourites are involved. They cover categories, the product list with paging, grid and row
 * modes, row cart and favourite buttons, filters, sorting, descriptions and opening a product.
 * Most tests reach the Kitchen list through openKitchen, then read rows through their data
 * bindings: firstRow gives the binding of the first attached child, which is the first product
 * while the list is at its top. Row actions are checked against the demo member's cart and
 * favourites, which the server updates.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ProductDetailBindingBase;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.Session;
import stubserver.ShopData;

/** Categories, the product list and its rows, filters, sort and the description, through the app. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {
    private AppDriver app;
    private ShopData.Member demo;

    @Before
    public void start() throws Exception {
        // The member record is kept for checks; the app launches as a guest in every test.
        demo = AppDriver.startServer().data.memberByEmail("demo@shop.example");
        app = new AppDriver().launch();
        app.click("Accept");
    }

    /** The categories tab, then Kitchen and "show all products": its 21 products, 20 a page. */
    private void openKitchen() {
        // Opens the categories tab, then Kitchen, then the list of every product in it.
        app.click("categoriesGraph");
        app.click("Kitchen");
        app.click("ll_show_all_products");
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private RecyclerView list() {
        return (RecyclerView) app.view("rv_product_list");
    }

    /** The binding of the list's first row (the first product of the page). */
    private ProductDetailBindingBase firstRow() {
        // getBinding works because each row was inflated with data binding; child 0 is the first
        // product only while the list is scrolled to the top.
        return DataBindingUtil.getBinding(list().getChildAt(0));
    }

    @Test
    public void aSubCategoryOpensItsProductsAndShowAllTheWholeCategorys() {
        app.click("categoriesGraph");
        app.click("Kitchen");
        assertTrue(app.texts().contains("tv_subcategory_name: Tea and coffee"));
        app.click("Cookware");
        assertEquals("Cookware", text("tv_product_list_title"));
        // The sub-category lists 12 products; show-all lists the whole category's 21.
        assertEquals("12 items found", text("tv_product_list_item_count"));

        app.back();
        app.click("ll_show_all_products");
        assertEquals("Kitchen", text("tv_product_list_title"));
        assertEquals("21 items found", text("tv_product_list_item_count"));

        app.back();
        // The "Show all" button must give the same title and count as the show-all row.
        app.click("show_all_button");   // the "Show all" button opens the same list
        assertEquals("Kitchen", text("tv_product_list_title"));
        assertEquals("21 items found", text("tv_product_list_item_count"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndBackToTopGoesUp() {
        openKitchen();
        // The first page holds 20 of the 21 products; scrolling past row 19 asks for the next page
        // and the count reaches 21.
        assertEquals(20, list().getAdapter().getItemCount());
        list().scrollToPosition(19);
        list().scrollBy(0, 100);
        app.waitIdle();
        assertEquals(21, list().getAdapter().getItemCount());

        app.click("iv_scroll_back_to_top");
        // Back to top puts row 0 first in view again.
        assertEquals(0, ((GridLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void theListSwitchesBetweenGridAndRows() {
        openKitchen();
        // In grid mode the first cell, product 5, shows 129,90.
        assertEquals("129,90 ₺", firstRow().priceText.getText().toString());   // a grid cell shows its price
        app.click("ibtn_list_view");
        // Row mode uses one span and shows the "Add to cart" text; grid mode uses two spans and
        // hides it.
        assertEquals(1, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        assertNotNull(app.find("Add to cart"));
        app.click("ibtn_grid_view");
        assertEquals(2, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        assertNull(app.find("Add to cart"));
    }

    @Test
    public void aRowPutsItsProductIntoTheCartCountsItAndTakesItOut() {
        app.logIn("demo@shop.example", "Demo1234");
        openKitchen();
        // The first row is product 5; adding it makes one cart line and its counter shows 1.
        firstRow().ivAddToCart.performClick();
        app.waitIdle();
        assertEquals(1, demo.cart.size());
        assertEquals(5, demo.cart.get(0).productId);
        assertEquals("1", firstRow().tvProductCounter.getText().toString());

        firstRow().btnIncrease.performClick();
        app.waitIdle();
        // The increase raises that line to 2; remove then empties the cart.
        assertEquals(2.0, demo.cart.get(0).quantity, 0);
        firstRow().btnRemoveFromCart.performClick();
        app.waitIdle();
        assertTrue(demo.cart.isEmpty());
    }

    @Test
    public void aCellShowsTheCounterOfAProductAlreadyInTheCartAndTheCartButtonOfAnother() {
        demo.cart.add(new Session.CartLine(5, 0, 0, 1, null));   // the tea glass set, the list's first
        app.logIn("demo@shop.example", "Demo1234");
        openKitchen();
        // A product already in the cart shows its counter instead of the cart button, while the
        // second product still shows the button.
        assertTrue(app.texts(), firstRow().llAddToCartCounter.isShown());
        assertEquals("1", firstRow().tvProductCounter.getText().toString());
        assertFalse(firstRow().ivAddToCart.isShown());
        ProductDetailBindingBase second = DataBindingUtil.getBinding(list().getChildAt(1));
        assertTrue(second.ivAddToCart.isShown());
    }

    @Test
    public void increasingAProductWithTwoVariantsInTheCartRaisesTheFirstVariantsLineByOne() {
        demo.cart.add(new Session.CartLine(6, 101, 0, 1, null));   // the duvet cover set: one Single,
        demo.cart.add(new Session.CartLine(6, 102, 0, 1, null));   // one Double
        app.logIn("demo@shop.example", "Demo1234");
        app.click("categoriesGraph");
        app.click("Home textile");
        app.click("ll_show_all_products");
        firstRow().btnIncrease.performClick();
        app.waitIdle();
        assertEquals(2.0, demo.cart.get(0).quantity, 0);
        assertEquals(1.0, demo.cart.get(1).quantity, 0);
    }

    @Test
    public void aProductWithVariantsAsksForOneAndPutsThatIntoTheCart() {
        app.logIn("demo@shop.example", "Demo1234");
        app.click("categoriesGraph");
        app.click("Home textile");
        app.click("ll_show_all_products");
        // A product with variants opens the chooser; picking Double puts variant 102 into the
        // cart.
        firstRow().ivAddToCart.performClick();   // the cotton duvet cover set: Single or Double
        app.waitIdle();
        assertEquals("Choose an option", text("tv_variation_title"));
        app.click("Double");

        assertEquals(1, demo.cart.size());
        assertEquals(6, demo.cart.get(0).productId);
        assertEquals(102, demo.cart.get(0).variantId);
    }

    @Test
    public void aRowsHeartAddsAndRemovesTheFavourite() {
        app.logIn("demo@shop.example", "Demo1234");
        openKitchen();
        // The first tap makes product 5 a favourite and the second removes it again.
        firstRow().favoriteIcon.performClick();
        app.waitIdle();
        assertEquals(1, demo.favorites.size());
        assertEquals(5, demo.favorites.get(0).productId);

        firstRow().favoriteIcon.performClick();
        app.waitIdle();
        assertTrue(demo.favorites.isEmpty());
    }

    @Test
    public void aGuestsHeartAsksForALogin() {
        openKitchen();
        // A guest's heart does not reach the server; the app asks for a login instead.
        firstRow().favoriteIcon.performClick();
        app.waitIdle();
        assertTrue(app.texts(), app.texts().contains("snackbar_text: Please log in first."));
    }

    @Test
    public void aPickedFilterShrinksTheListAndClearingBringsItBack() {
        openKitchen();
        app.click("ll_product_filter");
        app.click("Marka");
        // The option's count of 12 matches the list count after the filter is applied with
        // btn_filter_list.
        app.click("Anatolia Home (12)");
        app.click("btn_select");
        assertTrue(app.texts().contains("tv_filter_selected_values: Anatolia Home"));
        app.click("btn_filter_list");
        assertEquals("12 items found", text("tv_product_list_item_count"));
        assertEquals("Anatolia Home", text("tv_selected_filter"));

        app.click("ll_product_filter");
        // Clearing drops the filter and the count returns to 21.
        app.click("btn_filter_list_clear");
        assertEquals("21 items found", text("tv_product_list_item_count"));
    }

    @Test
    public void aSortOptionBringsTheListInItsOrder() {
        openKitchen();
        app.click("fl_product_list_sorting");
        ((NumberPicker) app.view("sort_picker")).setValue(1);   // Fiyat (artan): price, low to high
        app.click("btn_select");
        // Row mode lists the rows in order in texts(), so the expected text pins the first row,
        // the one right after the filter header.
        app.click("ibtn_list_view");
        // the first row is the cheapest product (by default it is the tea glass set)
        assertTrue(app.texts().contains("-: Product filter\n  -: Wooden spoon set\n"));
    }

    @Test
    public void readMoreShowsTheCategorysDescriptionInFull() {
        openKitchen();
        app.click("tv_product_list_description_read_more");
        // The full text is checked at both ends, so a cut description would fail.
        assertTrue(text("tv_description_full_text").startsWith("Mutfak için her şey"));
        assertTrue(text("tv_description_full_text").endsWith("bakırdan yapılır."));
    }

    @Test
    public void aRowOpensItsProduct() {
        app.click("categoriesGraph");
        app.click("Kitchen");
        app.click("Tea and coffee");
        // Tapping a row opens its product detail, which shows the stock code.
        app.click("Bosphorus");
        assertTrue(app.texts(), app.texts().contains("Stock code: BO-2002"));
    }
}
