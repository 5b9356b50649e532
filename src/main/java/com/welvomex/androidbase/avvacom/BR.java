package com.welvomex.androidbase.avvacom;

/**
 * Ids of the data-binding variables (the class the data-binding compiler generates as BR). _all means
 * "every property". Some ids are fixed by raw numbers in present code: deliveryAddress 2, bank 6, comment 14,
 * giftVoucher 25, handler 28, installment 30, firstVisible 33, secondVisible 34, response 45, order 48,
 * product 56, viewModel 84. AddressBinding notifies 4 for its viewModel and ProductAlarmItemBinding takes 76 for
 * its product; those names have 84 and 56 here, so 4 and 76 are left unused. The other names fill the gaps.
 */
public class BR {
    public static final int _all = 0;

    public static final int actionModel = 1;
    public static final int addressViewModel = 3;
    public static final int areaName = 5;
    public static final int backClickListener = 7;
    public static final int bank = 6;
    public static final int buttonClickHandler = 8;
    public static final int category = 9;
    public static final int clickHandler = 10;
    public static final int clickListener = 11;
    public static final int comment = 14;
    public static final int customization = 12;
    public static final int deliveryAddress = 2;
    public static final int eventHandler = 13;
    public static final int extraTab = 15;
    public static final int firstVisible = 33;
    public static final int giftCampaign = 16;
    public static final int giftVoucher = 25;
    public static final int handler = 28;
    public static final int headerTitle = 17;
    public static final int ibanVisible = 18;
    public static final int installment = 30;
    public static final int isCompletedOrder = 19;
    public static final int isEmpty = 20;
    public static final int isGuestVisible = 21;
    public static final int isLoading = 22;
    public static final int isLoggedIn = 23;
    public static final int isLoginVisible = 24;
    public static final int isProduct = 26;
    public static final int item = 27;
    public static final int listEvents = 29;
    public static final int loadMore = 31;
    public static final int loading = 32;
    public static final int menuClickListener = 35;
    public static final int model = 36;
    public static final int onClick = 37;
    public static final int onClickHandler = 38;
    public static final int order = 48;
    public static final int orderNumber = 39;
    public static final int popularSearchKey = 40;
    public static final int position = 41;
    public static final int presenter = 42;
    public static final int product = 56;
    public static final int productId = 43;
    public static final int response = 45;
    public static final int rowModel = 44;
    public static final int searchHistory = 46;
    public static final int searchItem = 47;
    public static final int secondVisible = 34;
    public static final int settingsListener = 49;
    public static final int shippingCode = 50;
    public static final int showHeader = 51;
    public static final int showProductPicture = 52;
    public static final int store = 53;
    public static final int storeName = 54;
    public static final int textModel = 55;
    public static final int ticket = 57;
    public static final int title = 58;
    public static final int transactionCode = 59;
    public static final int versionText = 60;
    public static final int viewModel = 84;
    public static final int vm = 61;
}
