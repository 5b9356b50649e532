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
    /** What a product's page shows besides the product, by product id. */
    public List<ProductExtra> productExtras = new ArrayList<>();
    /** The stores' areas and what they have in stock, by store id. */
    public List<StoreArea> storeAreas = new ArrayList<>();
    /** The products' comments (seeded, then those written through the app). */
    public List<Comment> comments = new ArrayList<>();
    /** The cart's offers: cashier deals, gift vouchers, gift and basket campaigns, money points. */
    public CartOffers cartOffers = new CartOffers();
    /** What the checkout offers (order notes, delivery times) and the banks' installments. */
    public Checkout checkout = new Checkout();

    /** Orders given by phone from a product's page. */
    public transient List<PhoneOrder> phoneOrders = new ArrayList<>();
    /** The areas the shop sells in (the region screen's tree). */
    public SaleAreas saleAreas = new SaleAreas();
    /** On which days and at which hours the shop delivers, by region. */
    public List<DeliveryRule> deliveryRules = new ArrayList<>();
    /** The subjects a support request can be about, and the members' support requests. */
    public List<SupportSubject> supportSubjects = new ArrayList<>();
    public List<SupportTicket> supportTickets = new ArrayList<>();
    /** The members' gift codes, money points, wallet movements and saved product filters. */
    public List<GiftCode> giftCodes = new ArrayList<>();
    public MoneyPointRules moneyPointRules = new MoneyPointRules();
    public List<MemberPoints> moneyPoints = new ArrayList<>();
    public List<BalanceMove> balanceHistory = new ArrayList<>();
    public List<SavedFilter> savedFilters = new ArrayList<>();
    /** The searches made in the shop (seeded, then those made through the app): its popular words. */
    public List<Search> searches = new ArrayList<>();
    /** The sign-in services' accounts the shop can check a social login against. */
    public List<SocialAccount> socialAccounts = new ArrayList<>();
    /** The SMS and e-mails the shop sent. */
    public transient List<Message> sentMessages = new ArrayList<>();
    /** What a member may give as the reason of a return, its type (refund, exchange) and the cargo companies returns go with. */
    public List<Choice> returnReasons = new ArrayList<>();
    public List<Choice> returnTypes = new ArrayList<>();
    public List<Choice> returnCargos = new ArrayList<>();
    /** The static pages (about us, help) the left menu offers. */
    public List<StaticPage> staticPages = new ArrayList<>();
    /** The phones' push tokens the app sent, newest last. */
    public transient List<PushToken> pushTokens = new ArrayList<>();

    /** The site's switches and numbers. */
    public static final class Shop {
        public String name;
        public String phone;
        public String address;
        /** The shop's e-mail (the contact screen's mail row). */
        public String email;
        public boolean regionSelection;
        public int regionSelectionType;
        public boolean regionRequired;
        public boolean favoriteGroups;
        /** Whether a product's page offers ordering by phone. */
        public boolean orderWithPhone;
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
        /** Down to which level a delivery region is chosen (1 country .. 4 neighbourhood) when active. */
        public DeliveryOptions deliveryOptions = new DeliveryOptions();
        /** Whether home shows its delivery time row (deliverySettings.showDeliveryTime). */
        public boolean showDeliveryTime = true;
        /** Whether the cart's suggestion rows offer their cart actions (displaySettings.listSettings.cartActionsVisible). */
        public boolean cartActionsVisible = true;
        /** Whether the search page offers the barcode scanner and voice search. */
        public boolean barcodeSearch;
        public boolean voiceSearch;
        /** How members log in and register. */
        public LoginRules login = new LoginRules();
        /** What the contact screen offers besides the phone and address. */
        public Contact contact = new Contact();
        /** Whether the checkout offers a gift package (at this price, TRY) and a bag. */
        public boolean giftPackage;
        public double giftPackagePrice;
        public boolean bag;
        /** Whether the cart shows the cargo's price (when the shop's cargo options all cost the same). */
        public boolean showShippingPrice = true;
    }

    /** The site's delivery options (settings.deliveryOptions). */
    public static final class DeliveryOptions {
        public boolean active;
        public int type;
    }

    /** The countries of the address lists the shop sells in (none listed: all), and what the region screen hides. */
    public static final class SaleAreas {
        public List<Integer> countryIds = new ArrayList<>();
        public boolean hideCountry;
        public boolean hideCity;
        public int selectionType;
    }

    /**
     * Delivery days and hours of a region (an id of 0 matches any); the most specific rule that matches a
     * region is its. The first delivery day is leadDays after today; dayCount days of the weekdays (1 Monday .. 7
     * Sunday) are offered.
     */
    public static final class DeliveryRule {
        public int countryId;
        public int cityId;
        public int districtId;
        public List<Integer> weekdays = new ArrayList<>();
        public List<String> hours = new ArrayList<>();
        public int leadDays;
        public int dayCount;
    }

    /** The ways in (phone login with a one-time code, social sign-in) and what registering asks for. */
    public static final class LoginRules {
        public boolean phoneLogin;
        public boolean smsVerification;
        public boolean ivtRequired;
        public boolean socialLogin;
        public boolean googleLogin;
        public boolean facebookLogin;
        public boolean twitterLogin;
        /** The OAuth client id the app asks Google for an id token with ("": Google sign-in off). */
        public String googleClientId = "";
        /** Seeds the one-time codes the shop sends, so a fresh server sends the same codes (0: unpredictable). */
        public long codeSeed;
    }

    /**
     * An account of a sign-in service (type 1 Facebook, 3 Google) as that service would
     * vouch for it: the access or id token it gave the app, and the e-mail it stands for.
     */
    public static final class SocialAccount {
        public int type;
        public String token;
        public String email;
    }

    /** An SMS or e-mail the shop sent (one-time codes, reset links), newest last. */
    public static final class Message {
        public final String to;
        public final String text;
        public final String code;

        public Message(String to, String text, String code) {
            this.to = to;
            this.text = text;
            this.code = code;
        }
    }

    /** The shop's WhatsApp line and its place on the map (the contact screen). */
    public static final class Contact {
        public boolean whatsAppEnabled;
        public String whatsAppPhone = "";
        public boolean mapEnabled;
        public String latitude = "0.0";
        public String longitude = "0.0";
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

    /** A member's gift code, worth amount TRY, valid from start to end (dates yyyy-MM-dd). */
    public static final class GiftCode {
        public String code;
        public int memberId;
        public double amount;
        public String start;
        public String end;
    }

    /** A word searched in the shop, how many times, and on which day (days before the server started). */
    public static final class Search {
        public String keyword;
        public int times = 1;
        public int daysAgo;
        /** The day of the searches: set from daysAgo when first asked, today for a search made now. */
        public transient java.time.LocalDate day;
    }

    /**
     * What a money point is worth (TRY), the least and most a gift code made of points may be
     * worth, and how many days such a code is valid.
     */
    public static final class MoneyPointRules {
        public double pointWorth;
        public int giftCodeMin;
        public int giftCodeMax;
        public int giftCodeDays;
    }

    /** A member's money points. */
    public static final class MemberPoints {
        public int memberId;
        public int points;
    }

    /** Money that came into a member's wallet (amount above 0) or was paid from it, in TRY. */
    public static final class BalanceMove {
        public int memberId;
        public double amount;
        public Map<String, String> description;
        public String date;
        public int orderId;
    }

    /** A product filter a member saved: the product list's filter (its JSON keys) under a name. */
    public static final class SavedFilter {
        public int id;
        public int memberId;
        public String name;
        public String dateAdded;
        public com.google.gson.JsonObject filter;
    }

    /** A subject a support request can be about, its name by language. */
    public static final class SupportSubject {
        public int id;
        public Map<String, String> name;
    }

    /**
     * A member's support request and its messages, oldest first. Status "open" waits for
     * the shop, "answered" for the member; "closed" takes no more answers.
     */
    public static final class SupportTicket {
        public int id;
        public int memberId;
        public int subjectId;
        public String title;
        public String status;
        public String created;
        public List<SupportMessage> messages = new ArrayList<>();
    }

    /** One message of a support request: the member's (memberId) or the shop's (memberId 0). */
    public static final class SupportMessage {
        public int id;
        public int memberId;
        public String text;
        public String written;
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
        /** The member's price and stock alarms, and their ratings by product id. */
        public transient List<Alarm> priceAlarms = new ArrayList<>();
        public transient List<Alarm> stockAlarms = new ArrayList<>();
        public transient Map<Integer, Integer> ratings = new java.util.HashMap<>();
        /** Products the member had in the cart before, latest first. */
        public List<Integer> previouslyAdded = new ArrayList<>();
        /** The member's orders and return requests (seeded, then those made through the app). */
        public List<Order> orders = new ArrayList<>();
        public List<ReturnRequest> returnRequests = new ArrayList<>();
        /** The member's favourite groups (used when the shop's favoriteGroups is on). */
        public List<FavoriteGroup> favoriteGroups = new ArrayList<>();
        /** The favourites and the price and stock alarms the member has when the server starts. */
        public List<Favorite> startFavorites = new ArrayList<>();
        public List<Alarm> startPriceAlarms = new ArrayList<>();
        public List<Alarm> startStockAlarms = new ArrayList<>();
    }

    /** What the cart offers beyond its products. */
    public static final class CartOffers {
        public List<CashierDeal> cashierDeals = new ArrayList<>();
        public List<GiftVoucher> giftVouchers = new ArrayList<>();
        public List<GiftCampaign> giftCampaigns = new ArrayList<>();
        public List<BasketCampaign> basketCampaigns = new ArrayList<>();
        /** Money points a member earns per unit (TRY) of the cart. */
        public double moneyPointRate;

        public GiftCampaign giftCampaign(int id) {
            for (GiftCampaign campaign : giftCampaigns) {
                if (campaign.id == id) {
                    return campaign;
                }
            }
            return null;
        }
    }

    /** A deal offered at the cash desk: the product and how many of it one tap adds. */
    public static final class CashierDeal {
        public int productId;
        public double quantity = 1;
    }

    /** A gift voucher: its code takes the amount (TRY) off a cart of at least the minimum total. */
    public static final class GiftVoucher {
        public String code;
        public double amount;
        public double minimumCartTotal;
        public boolean memberOnly;
    }

    /** A gift campaign: from the minimum total on, up to giftCount pieces of its products are free. */
    public static final class GiftCampaign {
        public int id;
        public Map<String, String> name;
        public Map<String, String> description;
        public double minimumCartTotal;
        public int giftCount;
        public List<Integer> productIds = new ArrayList<>();
    }

    /** A basket campaign: from the minimum total on, the percent comes off the cart's goods. */
    public static final class BasketCampaign {
        public Map<String, String> name;
        public double minimumCartTotal;
        public double percent;
    }

    /** A member's favourite group: its name (definition) and a note (description). */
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

    /** A product's related products, accessories and the products sold with it (ids), its technical details and extra tabs. */
    public static final class ProductExtra {
        public int productId;
        public List<Integer> related = new ArrayList<>();
        public List<Integer> accessories = new ArrayList<>();
        public List<Integer> combine = new ArrayList<>();
        public List<Feature> features = new ArrayList<>();
        public List<Tab> tabs = new ArrayList<>();
    }

    /** A store's area by id (the names of its country and city are the store's) and its stock. */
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

    /** What a product's page shows besides the product (empty when the data file has nothing). */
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

    /** A store's area, or null when the data file gives it none. */
    public StoreArea areaOf(int storeId) {
        for (StoreArea area : storeAreas) {
            if (area.storeId == storeId) {
                return area;
            }
        }
        return null;
    }

    /** A technical detail of a product. */
    public static final class Feature {
        public String name;
        public String value;
    }

    /** An extra tab of a product's page; its content is HTML. */
    public static final class Tab {
        public String title;
        public String content;
    }

    /** A comment on a product, with its stars (1 to 5). */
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

    /** A price or stock alarm of a member: a product (a variant of it, or 0), and the price then. */
    public static final class Alarm {
        public int id;
        public int productId;
        public int variantId;
        public double price;
        public String date;
    }

    /** An order given by phone. */
    public static final class PhoneOrder {
        public int productId;
        public String name;
        public String phone;
        public String email;
        public String notes;
        public boolean emailAllowed;
        public boolean smsAllowed;
    }

    /** A named choice of the return form (reason, type, cargo company); the name by language, or "en" only. */
    public static final class Choice {
        public int id;
        public Map<String, String> name;
    }

    /**
     * An order of a member. Its lines keep the unit price (TRY with VAT) and its addresses the
     * address as it was when it was placed, so later changes to products or addresses do not change it.
     * completed: paid (false: still waiting for its payment). statusId: the status codes the app colours
     * (1 awaiting payment, 5 preparing, 6 shipped, 7 delivered, 10 cancelled).
     */
    public static final class Order {
        public int id;
        public String number;
        public String date;
        public boolean completed;
        public int statusId;
        public int paymentTypeId;
        public double cargoPrice;
        public Address shipment;
        public Address billing;
        public List<OrderLine> lines = new ArrayList<>();
        public List<Parcel> parcels = new ArrayList<>();
        /** The store the order is delivered from (0: sent by cargo). */
        public int storeId;
        /** What the cart's campaigns and gift voucher took off (TRY). */
        public double discount;
        /** The note typed at the checkout, the order note picked (0: none), the gift package (its price, TRY) and the bag. */
        public String note = "";
        public int orderNoteId;
        public boolean giftPackage;
        public String giftPackageNote = "";
        public double giftPackagePrice;
        public boolean bag;

        public OrderLine line(int id) {
            for (OrderLine line : lines) {
                if (line.id == id) {
                    return line;
                }
            }
            return null;
        }
    }

    /** A row of an order: a product (or one variant of it), how many, and the unit price then. */
    public static final class OrderLine {
        public int id;
        public int productId;
        public int variantId;
        public double quantity;
        public double price;
        /** The return request the row is in, or 0. */
        public int returnRequestId;
    }

    /** A cargo package of an order: the company, its tracking link (may be absent) and the rows in it. */
    public static final class Parcel {
        public int id;
        public String company;
        public String trackingLink;
        public List<Integer> lineIds = new ArrayList<>();
    }

    /** A return request of a member for rows of one order. */
    public static final class ReturnRequest {
        public int id;
        public int orderId;
        public String date;
        public int statusId;
        public int cargoId;
        public String iban;
        public String ibanName;
        public String notes;
        public List<ReturnLine> lines = new ArrayList<>();
    }

    /** A row of a return request: the order's row, how many, and the chosen reason and type. */
    public static final class ReturnLine {
        public int orderLineId;
        public double quantity;
        public int reasonId;
        public int typeId;
    }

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

    /** A static page of the shop: type 1 about us, 2 help; its title and HTML by language. */
    public static final class StaticPage {
        public int id;
        public int type;
        public boolean active;
        public Map<String, String> title;
        public Map<String, String> content;
    }

    /** A phone's push token and the member it was sent for (0: a guest). */
    public static final class PushToken {
        public String token;
        public int type;
        public int memberId;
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
            if (member.previouslyAdded == null) {
                member.previouslyAdded = new ArrayList<>();
            }
        }
        if (data.cartOffers == null) {
            data.cartOffers = new CartOffers();
        }
        data.phoneOrders = new ArrayList<>();
        data.sentMessages = new ArrayList<>();
        data.pushTokens = new ArrayList<>();
        if (data.socialAccounts == null) {
            data.socialAccounts = new ArrayList<>();
        }
        if (data.shop.login == null) {
            data.shop.login = new LoginRules();
        }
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

    /** The checkout's order notes, the delivery days and time slots a cargo offers, and the banks. */
    public static final class Checkout {
        public List<OrderNote> orderNotes = new ArrayList<>();
        public int deliveryDays;
        public List<String> deliverySlots = new ArrayList<>();
        public List<Bank> banks = new ArrayList<>();
    }

    public static final class OrderNote {
        public int id;
        public String name;
    }

    /** A bank's card: up to how many instalments, at what interest a month (percent). */
    public static final class Bank {
        public int id;
        public String name;
        public int maxInstallment;
        public double monthlyRate;
    }
}
