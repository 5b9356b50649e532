// Part of the stand-in of the shop's backend: the shop's state, seeded from shop-data.json.
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The shop's catalogue, members and settings as the data file gives them, read with Gson. The
 * server changes it in memory (members' carts and favourites, stock); the file is never written.
 * All prices are in TRY with VAT; a currency's rate is what one unit of it costs in TRY.
 */
public final class ShopData {
    public Shop shop;
    public AppVersion appVersion;
    public List<Currency> currencies = new ArrayList<>();
    public List<Language> languages = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Brand> brands = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();
    public List<Member> members = new ArrayList<>();
    public List<Block> home = new ArrayList<>();
    public List<ContentPage> contentPages = new ArrayList<>();
    public PageDesign pageDesign;
    public List<SortOption> sorting = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    /** Countries with their cities, districts, zones and neighbourhoods (the address forms' lists). */
    public List<Country> countries = new ArrayList<>();
    /** Issue 6: what a product's page shows besides the product, by product id. */
    public List<ProductExtra> productExtras = new ArrayList<>();
    /** Issue 6: the stores' areas and what they have in stock, by store id. */
    public List<StoreArea> storeAreas = new ArrayList<>();
    /** Issue 6: the products' comments (seeded, then those written through the app). */
    public List<Comment> comments = new ArrayList<>();
    /** Issue 6: orders given by phone from a product's page. */
    public transient List<PhoneOrder> phoneOrders = new ArrayList<>();

    /** The site's switches and numbers. */
    public static final class Shop {
        public String name;
        public String phone;
        public String address;
        public boolean regionSelection;
        public int regionSelectionType;
        public boolean regionRequired;
        public boolean favoriteGroups;
        public boolean pricesWithVat;
        public double vatRate;
        public double freeCargoLimit;
        public double cargoPrice;
        public double minimumOrderAmount;
        public int lowStockLimit;
        public int passwordMinLength;
        public boolean hidePricesForGuests;
        public int categoryDisplayType;
        public long tokenLifetimeSeconds;
        public AddressRules addressRules = new AddressRules();
    }

    /** What the site asks of an address form: the fields it requires and the levels it shows. */
    public static final class AddressRules {
        public boolean companyNameRequired;
        public boolean hideIdentityNumber;
        public boolean postCodeRequired;
        public boolean taxNumberRequired;
        public boolean taxOfficeRequired;
        public boolean postalCodeShown;
        public boolean zones;
        public boolean neighborhoods;
    }

    /** The newest app version and how strongly the app is asked to update ("Critical", "Important" or ""). */
    public static final class AppVersion {
        public String version;
        public String updateType;
        public String store;
    }

    public static final class Currency {
        public int id;
        public String code;
        public double rate;
        public String symbol;
        public boolean symbolFirst;
        public String decimal;
        public String group;
    }

    public static final class Language {
        public String code;
        public String culture;
        public String name;
    }

    public static final class Category {
        public int id;
        public String name;
        public String url;
        public List<Category> subCategories = new ArrayList<>();
        /** The text the product list shows above a category's products (HTML), by language. */
        public Map<String, String> description;
    }

    /** A label (tag) products carry, such as "Gift ideas". */
    public static final class Label {
        public int id;
        public Map<String, String> name;
    }

    public static final class Brand {
        public int id;
        public String name;
        public String url;
        public String logo;
    }

    public static final class Product {
        public int id;
        public String name;
        public int brandId;
        public int categoryId;
        public double price;
        public Double oldPrice;
        public Double vatRate;
        public int stock;
        public int sold;
        public boolean isNew;
        public String stockCode;
        public String image;
        public String url;
        public String description;
        public List<Variant> variants = new ArrayList<>();
        public List<Integer> labelIds = new ArrayList<>();

        public boolean hasVariants() {
            return variants != null && !variants.isEmpty();
        }

        /** Pieces in stock: the variants' sum for a product with variants. */
        public int totalStock() {
            if (!hasVariants()) {
                return stock;
            }
            int sum = 0;
            for (Variant variant : variants) {
                sum += variant.stock;
            }
            return sum;
        }

        /** The variant a bare product id stands for: the first one in stock, else the first. */
        public Variant defaultVariant() {
            if (!hasVariants()) {
                return null;
            }
            for (Variant variant : variants) {
                if (variant.stock > 0) {
                    return variant;
                }
            }
            return variants.get(0);
        }

        public Variant variant(int id) {
            if (variants != null) {
                for (Variant variant : variants) {
                    if (variant.id == id) {
                        return variant;
                    }
                }
            }
            return null;
        }
    }

    /** A variant has its own id, stock and optionally its own prices. */
    public static final class Variant {
        public int id;
        public String name;
        public String stockCode;
        public String barcode;
        public int stock;
        public Double price;
        public Double oldPrice;
    }

    public static final class Store {
        public int id;
        public String name;
        public String city;
        public String country;
        public String phone;
        public String address;
        public double lat;
        public double lng;
    }

    /** A member, with the state the server keeps for them across logins. */
    public static final class Member {
        public int id;
        public String email;
        public String password;
        public String name;
        public String lastName;
        public String phone;
        public String birthDate;
        public int genderId;
        public int countryId;
        public int cityId;
        public int districtId;
        public String district;
        public double balance;
        public boolean emailAllowed;
        public boolean smsAllowed;
        public transient List<Session.CartLine> cart = new ArrayList<>();
        public transient List<Favorite> favorites = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        /** Issue 6: the member's price and stock alarms, and their ratings by product id. */
        public transient List<Alarm> priceAlarms = new ArrayList<>();
        public transient List<Alarm> stockAlarms = new ArrayList<>();
        public transient Map<Integer, Integer> ratings = new java.util.HashMap<>();
        /** Issue 14: the member's favourite groups (used when the shop's favoriteGroups is on). */
        public List<FavoriteGroup> favoriteGroups = new ArrayList<>();
        /** Issue 14: the favourites and the price and stock alarms the member has when the server starts. */
        public List<Favorite> startFavorites = new ArrayList<>();
        public List<Alarm> startPriceAlarms = new ArrayList<>();
        public List<Alarm> startStockAlarms = new ArrayList<>();
    }

    /** Issue 14: a member's favourite group: its name (definition) and a note (description). */
    public static final class FavoriteGroup {
        public int id;
        public String definition;
        public String description;
    }

    /** A delivery or billing address of a member; type 0 individual, 1 corporate. */
    public static final class Address {
        public int id;
        public int type;
        public String title;
        public String fullName;
        public String phone;
        public String identityNumber = "";
        public String companyName = "";
        public String taxOffice = "";
        public String finCode = "";
        public int countryId;
        public int cityId;
        public int districtId;
        public int zoneId;
        public int neighborhoodId;
        public String postCode = "";
        public String address;
        public boolean isDefault;
    }

    /** A country of the address lists, down to the districts' zones and neighbourhoods. */
    public static final class Country {
        public int id;
        public String name;
        public boolean postalCodeRequired;
        public boolean finCodeRequired;
        public List<City> cities = new ArrayList<>();

        public City city(int id) {
            for (City city : cities) {
                if (city.id == id) {
                    return city;
                }
            }
            return null;
        }
    }

    public static final class City {
        public int id;
        public String name;
        public List<District> districts = new ArrayList<>();

        public District district(int id) {
            for (District district : districts) {
                if (district.id == id) {
                    return district;
                }
            }
            return null;
        }
    }

    public static final class District {
        public int id;
        public String name;
        public List<Area> zones = new ArrayList<>();
        public List<Area> neighborhoods = new ArrayList<>();
    }

    /** A zone or a neighbourhood. */
    public static final class Area {
        public int id;
        public String name;
    }

    /** Issue 6: a product's related products, accessories and the products sold with it (ids), its technical details and extra tabs. */
    public static final class ProductExtra {
        public int productId;
        public List<Integer> related = new ArrayList<>();
        public List<Integer> accessories = new ArrayList<>();
        public List<Integer> combine = new ArrayList<>();
        public List<Feature> features = new ArrayList<>();
        public List<Tab> tabs = new ArrayList<>();
    }

    /** Issue 6: a store's area by id (the names of its country and city are the store's) and its stock. */
    public static final class StoreArea {
        public int storeId;
        public int countryId;
        public int cityId;
        public int districtId;
        public String district;
        /** Pieces in the store by product or variant id (absent: none). */
        public Map<String, Integer> stock;

        public int stockOf(int productOrVariantId) {
            Integer pieces = stock != null ? stock.get(String.valueOf(productOrVariantId)) : null;
            return pieces != null ? pieces : 0;
        }
    }

    /** Issue 6: what a product's page shows besides the product (empty when the data file has nothing). */
    public ProductExtra extraOf(int productId) {
        for (ProductExtra extra : productExtras) {
            if (extra.productId == productId) {
                return extra;
            }
        }
        ProductExtra none = new ProductExtra();
        none.productId = productId;
        return none;
    }

    /** Issue 6: a store's area, or null when the data file gives it none. */
    public StoreArea areaOf(int storeId) {
        for (StoreArea area : storeAreas) {
            if (area.storeId == storeId) {
                return area;
            }
        }
        return null;
    }

    /** Issue 6: a technical detail of a product. */
    public static final class Feature {
        public String name;
        public String value;
    }

    /** Issue 6: an extra tab of a product's page; its content is HTML. */
    public static final class Tab {
        public String title;
        public String content;
    }

    /** Issue 6: a comment on a product, with its stars (1 to 5). */
    public static final class Comment {
        public int id;
        public int productId;
        public String memberName;
        public String title;
        public String comment;
        public int rating;
        public boolean recommended;
        public String date;
    }

    /** Issue 6: a price or stock alarm of a member: a product (a variant of it, or 0), and the price then. */
    public static final class Alarm {
        public int id;
        public int productId;
        public int variantId;
        public double price;
        public String date;
    }

    /** Issue 6: an order given by phone. */
    public static final class PhoneOrder {
        public int productId;
        public String name;
        public String phone;
        public String email;
        public String notes;
        public boolean emailAllowed;
        public boolean smsAllowed;
    }

    /** A favourite of a member: a product, optionally one variant of it. */
    public static final class Favorite {
        public int id;
        public int productId;
        public int variantId;
        public int groupId;
        public double quantity;
    }

    /** A block of the home page or of a content page: a banner or a row of products chosen by a rule. */
    public static final class Block {
        public String kind;
        public String image;
        public Target target;
        public Map<String, String> title;
        public String rule;
        public int categoryId;
        public int count;
    }

    /** What a banner or URL points at: "product", "category", "brand" or "content", and its id. */
    public static final class Target {
        public String type;
        public int id;
    }

    public static final class ContentPage {
        public int id;
        public String title;
        public String url;
        public List<Block> blocks = new ArrayList<>();
    }

    public static final class PageDesign {
        public String fontSize;
        public String fontColor;
        public String backgroundColor;
    }

    public static final class SortOption {
        public String value;
        public Map<String, String> name;
    }

    /** The city of the country by id; null when the country has no such city. */
    public City city(int countryId, int cityId) {
        Country country = country(countryId);
        if (country != null) {
            for (City city : country.cities) {
                if (city.id == cityId) {
                    return city;
                }
            }
        }
        return null;
    }

    /** The district of the city by id; null when the city has no such district. */
    public District district(int countryId, int cityId, int districtId) {
        City city = city(countryId, cityId);
        if (city != null) {
            for (District district : city.districts) {
                if (district.id == districtId) {
                    return district;
                }
            }
        }
        return null;
    }

    public static ShopData load(Path file) throws IOException {
        ShopData data;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, ShopData.class);
        }
        for (Member member : data.members) {
            member.cart = new ArrayList<>();
            member.favorites = new ArrayList<>(orEmpty(member.startFavorites));
            if (member.addresses == null) {
                member.addresses = new ArrayList<>();
            }
            member.priceAlarms = new ArrayList<>(orEmpty(member.startPriceAlarms));
            member.stockAlarms = new ArrayList<>(orEmpty(member.startStockAlarms));
            member.favoriteGroups = new ArrayList<>(orEmpty(member.favoriteGroups));
            member.ratings = new java.util.HashMap<>();
        }
        data.phoneOrders = new ArrayList<>();
        for (Product product : data.products) {
            if (product.variants == null) {
                product.variants = new ArrayList<>();
            }
            if (product.labelIds == null) {
                product.labelIds = new ArrayList<>();
            }
            for (Variant variant : product.variants) {
                if (data.productById(variant.id) != null) {
                    throw new IllegalStateException("Variant id " + variant.id + " is also a product id");
                }
            }
        }
        return data;
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    /** Lets a test change the version the server announces and how urgent the update is. */
    public synchronized void setAppVersion(String version, String updateType) {
        appVersion.version = version;
        appVersion.updateType = updateType == null ? "" : updateType;
    }

    public Product productById(int id) {
        for (Product product : products) {
            if (product.id == id) {
                return product;
            }
        }
        return null;
    }

    /** The product a product or variant id belongs to. */
    public Product productOf(int productOrVariantId) {
        Product product = productById(productOrVariantId);
        if (product != null) {
            return product;
        }
        for (Product candidate : products) {
            if (candidate.variant(productOrVariantId) != null) {
                return candidate;
            }
        }
        return null;
    }

    public Country country(int id) {
        for (Country country : countries) {
            if (country.id == id) {
                return country;
            }
        }
        return null;
    }

    public Brand brand(int id) {
        for (Brand brand : brands) {
            if (brand.id == id) {
                return brand;
            }
        }
        return null;
    }

    /** A category or sub-category by id. */
    public Category category(int id) {
        for (Category category : categories) {
            if (category.id == id) {
                return category;
            }
            for (Category sub : category.subCategories) {
                if (sub.id == id) {
                    return sub;
                }
            }
        }
        return null;
    }

    /** The top category a category belongs to (itself when it is one). */
    public Category topCategoryOf(int id) {
        for (Category category : categories) {
            if (category.id == id) {
                return category;
            }
            for (Category sub : category.subCategories) {
                if (sub.id == id) {
                    return category;
                }
            }
        }
        return null;
    }

    public Label label(int id) {
        for (Label label : labels) {
            if (label.id == id) {
                return label;
            }
        }
        return null;
    }

    public ContentPage contentPage(int id) {
        for (ContentPage page : contentPages) {
            if (page.id == id) {
                return page;
            }
        }
        return null;
    }

    public Member memberByEmail(String email) {
        for (Member member : members) {
            if (member.email.equalsIgnoreCase(email == null ? "" : email.trim())) {
                return member;
            }
        }
        return null;
    }

    /** The currency by ISO code; null when the shop does not sell in it. */
    public Currency currency(String code) {
        for (Currency currency : currencies) {
            if (currency.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                return currency;
            }
        }
        return null;
    }

    public Language language(String code) {
        for (Language language : languages) {
            if (language.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                return language;
            }
        }
        return null;
    }

    /** The VAT rate of a product in percent. */
    public double vatRate(Product product) {
        return product.vatRate != null ? product.vatRate : shop.vatRate;
    }

    /** The products a block's rule picks, in the rule's order. */
    public List<Product> pick(Block block) {
        List<Product> picked = new ArrayList<>();
        String rule = block.rule == null ? "" : block.rule;
        for (Product product : products) {
            if (rule.equals("newArrivals") && !product.isNew) {
                continue;
            }
            if (rule.equals("category") && topCategoryOf(product.categoryId) != topCategoryOf(block.categoryId)) {
                continue;
            }
            picked.add(product);
        }
        if (rule.equals("bestSellers")) {
            picked.sort((a, b) -> Integer.compare(b.sold, a.sold));
        } else if (rule.equals("newArrivals")) {
            Collections.reverse(picked);
        }
        int count = block.count > 0 ? block.count : picked.size();
        return new ArrayList<>(picked.subList(0, Math.min(count, picked.size())));
    }
}
