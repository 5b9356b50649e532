// Part of the stand-in of the shop's backend: the list of the shop's areas and their routes.
package stubserver;

/**
 * Registers every area's routes on a server. Each area of the shop is its own class with a
 * static register(ShopServer); a new area is one more line here.
 */
public final class Areas {
    private Areas() {
    }

    public static void registerAll(ShopServer server) {
        SessionArea.register(server);
        SettingsArea.register(server);
        HomeArea.register(server);
        CartArea.register(server);
        FavoritesArea.register(server);

        // Issue 4: delivery region and time
        RegionArea.register(server);

        // Issue 5: categories, product lists, filters
        CatalogArea.register(server);

        // Issue 6: product detail
        ProductArea.register(server);
        CommentArea.register(server);
        AlarmArea.register(server);
        StoreStockArea.register(server);

        // Issue 7: search (after issue 5: it counts the keyword product lists of CatalogArea as searches)
        SearchArea.register(server);

        // Issue 8: login and register
        LoginArea.register(server);

        // Issue 9: cart
        ShoppingCartArea.register(server);

        // Issue 10: checkout and payment
        CheckoutArea.register(server);

        // Issue 11: account and settings
        AccountArea.register(server);

        // Issue 12: addresses
        AddressArea.register(server);

        // Issue 13: orders and returns
        OrderArea.register(server);

        // Issue 14: favourites and alarms

        // Issue 15: gift codes, money points, wallet, saved filters
        GiftArea.register(server);

        // Issue 16: support requests
        SupportArea.register(server);

        // Issue 17: content, stores, notifications
        ContentArea.register(server);

    }
}
