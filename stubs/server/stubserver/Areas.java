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

        // Delivery region and time
        RegionArea.register(server);

        // Categories, product lists, filters
        CatalogArea.register(server);

        // Product detail
        ProductArea.register(server);
        CommentArea.register(server);
        AlarmArea.register(server);
        StoreStockArea.register(server);

        // Search (after It counts the keyword product lists of CatalogArea as searches)
        SearchArea.register(server);

        // Login and register
        LoginArea.register(server);

        // Cart
        ShoppingCartArea.register(server);

        // Checkout and payment
        CheckoutArea.register(server);

        // Account and settings
        AccountArea.register(server);

        // Addresses
        AddressArea.register(server);

        // Orders and returns
        OrderArea.register(server);

        // Favourites and alarms

        // Gift codes, money points, wallet, saved filters
        GiftArea.register(server);

        // Support requests
        SupportArea.register(server);

        // Content, stores, notifications
        ContentArea.register(server);

    }
}
