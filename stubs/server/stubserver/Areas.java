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
    }
}
