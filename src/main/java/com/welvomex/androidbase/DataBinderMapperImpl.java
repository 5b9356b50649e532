/*
 * Turns an inflated layout's root view into its typed binding object, and answers two reverse
 * lookups: from a tag string to a layout resource id, and from a binding-field id to that field's
 * name. INTERNAL_LAYOUT_ID_LOOKUP first maps each of 210 layout resources to a private id from 1
 * to 210. getDataBinder then checks the view's tag and picks a binding class. One switch covers
 * ids 1 to 100, and three helpers, tried in order, cover 101 to 150, 151 to 200 and 201 to 210.
 * Each branch accepts only the tag "layout/<name>_0" for its own layout and throws for anything
 * else. All tables are static and are filled once.
 */
package com.welvomex.androidbase;

import android.support.v4.media.d_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListItemSearchCategoryBinding;
import app.databinding.ViewHomeSliderBinding;
import app.databinding.FragmentCategoryBinding;
import app.databinding.FragmentContactUsV2Binding;
import app.databinding.FragmentFavoriteProductListBinding;
import app.databinding.FragmentMapBinding;
import app.databinding.FragmentProductCounterDialogBinding;
import app.databinding.FragmentReturnRequestDetailBinding;
import app.databinding.FragmentWalletInformationsBinding;
import app.databinding.ListItemCombineProductBinding;
import app.databinding.ListItemContentProductBinding;
import app.databinding.ListItemGiftCampaignBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ListItemOrderDetailBinding;
import app.databinding.ListItemProductDetailSliderBinding;
import app.databinding.ListItemSupportRequestBinding;
import app.databinding.ListItemSearchHistoryBinding2;
import app.databinding.ViewIvtVerifyBinding;
import app.databinding.FragmentCategoryListBinding;
import app.databinding.FragmentContentBinding;
import app.databinding.FragmentFavoriteProductsDialogBinding;
import app.databinding.FragmentElneViaDetailBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.FragmentReturnRequestListBinding;
import app.databinding.FragmentWebBrowserBinding;
import app.databinding.ListItemCombineProductVariantBinding;
import app.databinding.ListItemContentSelectedProductsBinding;
import app.databinding.ListItemGiftVoucherBinding;
import app.databinding.FragmentAboutUsBinding;
import app.databinding.ListItemOrderDetailPackageBinding;
import app.databinding.ListItemProductDetailTabBinding;
import app.databinding.ListItemSupportRequestMessagesBinding;
import app.databinding.ListItemSearchProductBinding2;
import app.databinding.ViewMailVerificationBinding;
import app.databinding.FragmentCategoryVerticalBinding;
import app.databinding.FragmentCreateReturnRequestBinding2;
import app.databinding.FragmentFilterDetailListBinding;
import app.databinding.FragmentMoneyPointsBinding;
import app.databinding.FragmentProductDetailViewPagerBinding;
import app.databinding.FragmentSelectRegionBinding;
import app.databinding.GridItemHomeProductBinding;
import app.databinding.ListItemCombineProductVariantContentBinding;
import app.databinding.ListItemContentViewPagerBinding;
import app.databinding.ListItemHomeBannerBinding;
import app.databinding.FragmentAccountInfoBinding;
import app.databinding.ListItemOrderGeneralBinding2;
import app.databinding.ListItemProductDetailVariantBinding;
import app.databinding.ListItemSearchResultCategoryBinding;
import app.databinding.ListItemTechnicalDetailBinding;
import app.databinding.ViewOrderViaPhoneBinding;
import app.databinding.FragmentChangePasswordBinding2;
import app.databinding.FragmentCurrencyListBinding;
import app.databinding.FragmentFilterListBinding;
import app.databinding.FragmentMyAccountBinding;
import app.databinding.FragmentProductFeaturesBinding;
import app.databinding.FragmentShoppingCartBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.ListItemCommentBinding;
import app.databinding.ListItemCreditCardBinding;
import app.databinding.ListItemHomeCategoryWithImageCircleBinding;
import app.databinding.FragmentAccountSettingsBinding;
import app.databinding.ListItemOrderListDialogBinding;
import app.databinding.ListItemProductDetailVideoBinding;
import app.databinding.ListItemSelectableGiftProductBinding;
import app.databinding.ListItemVariantBinding;
import app.databinding.ViewProductCounterInputDialogBinding;
import app.databinding.FragmentCombineProductListBinding;
import app.databinding.FragmentDeliveryTimeDialogBinding;
import app.databinding.FragmentForgotPasswordBinding;
import app.databinding.FragmentNotificationListBinding;
import app.databinding.FragmentProductListBinding;
import app.databinding.FragmentSplashBinding;
import app.databinding.ItemListSubjectSelectionBinding;
import app.databinding.ListItemCompleteOrderMapItemBinding;
import app.databinding.ListItemDeliveryTimeBinding;
import app.databinding.ListItemHomeCategoryWithImageRectangleBinding;
import app.databinding.AddressBinding;
import app.databinding.ListItemPopularSearchKeyBinding;
import app.databinding.ListItemProductListSliderBinding;
import app.databinding.ListItemSelectedFilterBinding;
import app.databinding.ListItemWalletInformationBinding;
import app.databinding.ViewProgressDialogBinding;
import app.databinding.FragmentCommentListBinding;
import app.databinding.FragmentDeliveryTimeListBinding;
import app.databinding.FragmentGiftCodesBinding;
import app.databinding.FragmentOrderDetailBinding;
import app.databinding.FragmentProductListDescriptionFullTextBinding;
import app.databinding.FragmentEvmeRiaListBinding;
import app.databinding.ListItemAddressBinding;
import app.databinding.ListItemCompleteOrderStoreBinding;
import app.databinding.ListItemFavoriteBinding;
import app.databinding.ListItemHomeCategoryWithImageSquareBinding;
import app.databinding.FragmentAddressListBinding;
import app.databinding.ListItemPreviouslyAddedToCartProductBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.ListItemShoppingCartBinding;
import app.databinding.ViewAnalyticsTrackingDialogBinding;
import app.databinding.ViewProgressDialogFullscreenBlackBinding;
import app.databinding.ListItemProgressDialogBinding;
import app.databinding.FragmentCommentListDialogBinding2;
import app.databinding.FragmentDetailExtraTabBinding;
import app.databinding.FragmentGiftVoucherBinding;
import app.databinding.FragmentOrderListBinding;
import app.databinding.FragmentProductListDialogBinding;
import app.databinding.FragmentStoreStockBinding;
import app.databinding.ListItemAddressListDialogBinding;
import app.databinding.ListItemContentBannerBinding;
import app.databinding.ListItemFavoriteGroupDialogBinding;
import app.databinding.ListItemHomeCategoryWithTitleBinding;
import app.databinding.FragmentAddressListDialogBinding;
import app.databinding.ListItemPriceAlarmBinding;
import app.databinding.ListItemShoppingCartGiftVoucherBinding;
import app.databinding.ViewCargoDialogBinding;
import app.databinding.ViewProgressDialogFullscreenWhiteBinding;
import app.databinding.ListItemRegisteredFilterBinding;
import app.databinding.ViewCustomSnackbarBinding;
import app.databinding.FragmentAddressSelectionListBinding;
import app.databinding.FragmentCompleteIncompletedOrderBinding2;
import app.databinding.FragmentDynamicFormCustomizationsDialogBinding2;
import app.databinding.FragmentGiftVoucherListBinding;
import app.databinding.FragmentOrderListDialogBinding2;
import app.databinding.FragmentProductSortOptionsBinding2;
import app.databinding.FragmentStoresBinding;
import app.databinding.ListItemAddressSelectionBinding;
import app.databinding.ListItemContentBestSellersBinding;
import app.databinding.ListItemFavoriteProductBinding;
import app.databinding.ListItemHomeProductBinding;
import app.databinding.ListItemProductAccessoryBinding;
import app.databinding.ListItemSimilarProductBinding;
import app.databinding.ViewShoppingCartGiftVoucherDialogBinding;
import app.databinding.ListItemImageFavoriteProductBinding;
import app.databinding.ListItemRelatedProductsBinding;
import app.databinding.ViewDynamicFormBinding2;
import app.databinding.FragmentCompleteOrderAddressBinding;
import app.databinding.FragmentDynamicSearchBinding;
import app.databinding.FragmentHelpBinding;
import app.databinding.FragmentOrderPagerBinding;
import app.databinding.FragmentProductSuggestionBinding;
import app.databinding.FragmentSubcategoryListBinding;
import app.databinding.ListItemCancelOptionsDialogBinding;
import app.databinding.ListItemContentCategorySliderBinding;
import app.databinding.ListItemFavoriteProductsDialogBinding;
import app.databinding.FragmentAgreementBinding;
import app.databinding.ListItemProductAccessoryVariantBinding;
import app.databinding.ListItemSinglePaymentBinding;
import app.databinding.ViewDynamicRadioGroupBinding;
import app.databinding.ViewShoppingCartOrderSummaryBinding;
import app.databinding.ListItemImageMyOrdersBinding;
import app.databinding.ListItemReturnBinding;
import app.databinding.ViewDynamicSelectionLayoutBinding;
import app.databinding.ViewSnackbarBinding;
import app.databinding.FragmentCompleteOrderBinding;
import app.databinding.FragmentDynamicSelectionDialogBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentPaymentOptionsBinding;
import app.databinding.FragmentProductVariationListBinding;
import app.databinding.FragmentSubjectSelectionListBinding;
import app.databinding.ListItemCartDialogBinding;
import app.databinding.ListItemContentCategoryWithImageCircleBinding;
import app.databinding.ListItemFavoriteWithGroupBinding;
import app.databinding.ListItemInstallmentBinding;
import app.databinding.AppSettingsBinding;
import app.databinding.ProductListItemBinding;
import databinding.ListItemStockAlarmBinding;
import app.databinding.ListItemReturnRequestBinding;
import app.databinding.ViewErrorDialogBinding;
import app.databinding.ViewUpdateDialogBinding;
import app.databinding.FragmentCompleteOrderMapBinding;
import app.databinding.FragmentFavoriteGroupDialogBinding;
import app.databinding.FragmentImageDialogBinding;
import app.databinding.FragmentPaymentStepBinding;
import app.databinding.FragmentRegionSelectionDialogBinding;
import app.databinding.FragmentSupportRequestAddBinding;
import app.databinding.ListItemCashierDealsBinding;
import app.databinding.ListItemContentCategoryWithImageRectangleBinding;
import app.databinding.ListItemFilterBinding;
import app.databinding.ListItemInstallmentListAmountBinding;
import app.databinding.FragmentBarcodeScannerBinding;
import app.databinding.ListItemProductCustomizationBinding;
import app.databinding.ListItemStoreBinding;
import app.databinding.ListItemReturnRequestDetailBinding;
import app.databinding.ViewFavoriteGroupDialogBinding;
import app.databinding.FragmentCompleteOrderStoresBinding;
import app.databinding.FragmentFavoriteGroupListBinding;
import app.databinding.FragmentLanguageListBinding;
import app.databinding.FragmentPaytrBinding;
import app.databinding.FragmentRegisterBinding;
import app.databinding.FragmentSupportRequestDetailBinding;
import app.databinding.ListItemCategoryBinding;
import app.databinding.ListItemContentCategoryWithImageSquareBinding;
import app.databinding.ListItemFilterDetailBinding;
import app.databinding.ListItemMapStoreBinding2;
import app.databinding.FragmentCancelOptionsDialogBinding;
import app.databinding.ListItemProductCustomizationItemBinding;
import app.databinding.ListItemStoreStockBinding;
import app.databinding.ListItemSearchAllBinding2;
import app.databinding.ViewFullscreenTransparentBlackBinding;
import app.databinding.FragmentContactUsBinding;
import app.databinding.FragmentFavoriteListBinding;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentPriceAlarmListBinding;
import app.databinding.FragmentRegisteredFilterListBinding;
import app.databinding.FragmentSupportRequestListBinding;
import app.databinding.ListItemCategoryVerticalBinding;
import app.databinding.ListItemContentCategoryWithTitleBinding;
import app.databinding.ListItemGeneralProductBinding;
import app.databinding.ListItemNotificationBinding;
import app.databinding.FragmentCartDialogBinding;
import app.databinding.ListItemProductDetailListBinding;
import app.databinding.ListItemSubcategoryBinding;

/**
 * Subclass of the androidx DataBinderMapper contract that the data binding runtime asks for
 * bindings. A null answer from getDataBinder means this mapper does not know the layout. The class
 * has no instance fields, and every method reads only static tables. Any number of instances
 * therefore behave alike, and their calls need no particular order once the static initializer has
 * run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids for the layouts, numbered 1 to 210 in the sorted order of the layout names. They
   * are used only inside this class: the static table converts a real R.layout value into one of
   * them, and the switch statements dispatch on them. Numbering starts at 1 because
   * SparseIntArray.get returns 0 for an unknown key, and getDataBinder reads 0 as a layout it does
   * not own. Each constant must equal the number written next to the same layout in the static
   * block; a mismatch would make that layout's case build the wrong class or reject a correct tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Ids keep rising by one with no gaps all the way to 210, so the four switches can be split into
   * plain numeric ranges without checking for holes.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 3;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTADDRESS = 5;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 6;

  private static final int LAYOUT_FRAGMENTADDRESSLISTDIALOG = 7;

  private static final int LAYOUT_FRAGMENTADDRESSSELECTIONLIST = 8;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 9;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 11;

  private static final int LAYOUT_FRAGMENTCANCELOPTIONSDIALOG = 12;

  private static final int LAYOUT_FRAGMENTCARTDIALOG = 13;

  private static final int LAYOUT_FRAGMENTCATEGORY = 14;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 15;

  private static final int LAYOUT_FRAGMENTCATEGORYVERTICAL = 16;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTCOMBINEPRODUCTLIST = 18;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 19;

  private static final int LAYOUT_FRAGMENTCOMMENTLISTDIALOG = 20;

  private static final int LAYOUT_FRAGMENTCOMPLETEINCOMPLETEDORDER = 21;

  private static final int LAYOUT_FRAGMENTCOMPLETEORDER = 22;

  private static final int LAYOUT_FRAGMENTCOMPLETEORDERADDRESS = 23;

  private static final int LAYOUT_FRAGMENTCOMPLETEORDERMAP = 24;

  private static final int LAYOUT_FRAGMENTCOMPLETEORDERSTORES = 25;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 26;

  private static final int LAYOUT_FRAGMENTCONTACTUSV2 = 27;

  private static final int LAYOUT_FRAGMENTCONTENT = 28;

  private static final int LAYOUT_FRAGMENTCREATERETURNREQUEST = 29;

  private static final int LAYOUT_FRAGMENTCURRENCYLIST = 30;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMEDIALOG = 31;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMELIST = 32;

  private static final int LAYOUT_FRAGMENTDETAILEXTRATAB = 33;

  private static final int LAYOUT_FRAGMENTDYNAMICFORMCUSTOMIZATIONSDIALOG = 34;

  private static final int LAYOUT_FRAGMENTDYNAMICSEARCH = 35;

  private static final int LAYOUT_FRAGMENTDYNAMICSELECTIONDIALOG = 36;

  private static final int LAYOUT_FRAGMENTFAVORITEGROUPDIALOG = 37;

  private static final int LAYOUT_FRAGMENTFAVORITEGROUPLIST = 38;

  private static final int LAYOUT_FRAGMENTFAVORITELIST = 39;

  private static final int LAYOUT_FRAGMENTFAVORITEPRODUCTLIST = 40;

  private static final int LAYOUT_FRAGMENTFAVORITEPRODUCTSDIALOG = 41;

  private static final int LAYOUT_FRAGMENTFILTERDETAILLIST = 42;

  private static final int LAYOUT_FRAGMENTFILTERLIST = 43;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 44;

  private static final int LAYOUT_FRAGMENTGIFTCODES = 45;

  private static final int LAYOUT_FRAGMENTGIFTVOUCHER = 46;

  private static final int LAYOUT_FRAGMENTGIFTVOUCHERLIST = 47;

  private static final int LAYOUT_FRAGMENTHELP = 48;

  /**
   * fragment_home is 49 because it sorts between fragment_help at 48 and fragment_image_dialog at
   * 50. Inserting a new layout into the sorted list would shift every later number here, in the
   * static table and in the helper ranges.
   */
  private static final int LAYOUT_FRAGMENTHOME = 49;

  private static final int LAYOUT_FRAGMENTIMAGEDIALOG = 50;

  private static final int LAYOUT_FRAGMENTLANGUAGELIST = 51;

  private static final int LAYOUT_FRAGMENTLOGIN = 52;

  private static final int LAYOUT_FRAGMENTMAP = 53;

  private static final int LAYOUT_FRAGMENTMONEYPOINTDETAIL = 54;

  private static final int LAYOUT_FRAGMENTMONEYPOINTS = 55;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 56;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 57;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 58;

  private static final int LAYOUT_FRAGMENTORDERLIST = 59;

  private static final int LAYOUT_FRAGMENTORDERLISTDIALOG = 60;

  private static final int LAYOUT_FRAGMENTORDERPAGER = 61;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 62;

  private static final int LAYOUT_FRAGMENTPAYMENTSTEP = 63;

  private static final int LAYOUT_FRAGMENTPAYTR = 64;

  private static final int LAYOUT_FRAGMENTPRICEALARMLIST = 65;

  private static final int LAYOUT_FRAGMENTPRODUCTCOUNTERDIALOG = 66;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 67;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILVIEWPAGER = 68;

  private static final int LAYOUT_FRAGMENTPRODUCTFEATURES = 69;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 70;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTDESCRIPTIONFULLTEXT = 71;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTDIALOG = 72;

  private static final int LAYOUT_FRAGMENTPRODUCTSORTOPTIONS = 73;

  private static final int LAYOUT_FRAGMENTPRODUCTSUGGESTION = 74;

  private static final int LAYOUT_FRAGMENTPRODUCTVARIATIONLIST = 75;

  private static final int LAYOUT_FRAGMENTREGIONSELECTIONDIALOG = 76;

  private static final int LAYOUT_FRAGMENTREGISTER = 77;

  private static final int LAYOUT_FRAGMENTREGISTEREDFILTERLIST = 78;

  private static final int LAYOUT_FRAGMENTRETURNREQUESTDETAIL = 79;

  private static final int LAYOUT_FRAGMENTRETURNREQUESTLIST = 80;

  private static final int LAYOUT_FRAGMENTSELECTREGION = 81;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 82;

  private static final int LAYOUT_FRAGMENTSPLASH = 83;

  private static final int LAYOUT_FRAGMENTSTOCKALARMLIST = 84;

  /**
   * Declared ahead of LAYOUT_FRAGMENTSTORESTOCK but numbered one higher, which matches the static
   * table: fragment_store_stock gets 85 and fragment_stores gets 86. The switches match on these
   * values, not on the order of declaration, so the swap has no effect on dispatch.
   */
  private static final int LAYOUT_FRAGMENTSTORES = 86;

  private static final int LAYOUT_FRAGMENTSTORESTOCK = 85;

  private static final int LAYOUT_FRAGMENTSUBCATEGORYLIST = 87;

  private static final int LAYOUT_FRAGMENTSUBJECTSELECTIONLIST = 88;

  private static final int LAYOUT_FRAGMENTSUPPORTREQUESTADD = 89;

  private static final int LAYOUT_FRAGMENTSUPPORTREQUESTDETAIL = 90;

  private static final int LAYOUT_FRAGMENTSUPPORTREQUESTLIST = 91;

  private static final int LAYOUT_FRAGMENTWALLETINFORMATIONS = 92;

  private static final int LAYOUT_FRAGMENTWEBBROWSER = 93;

  /**
   * The two grid_item layouts and item_list_subject_selection sort after every fragment_ name and
   * before every list_item_ name. That places them at 94 to 96, inside the range the main switch
   * handles.
   */
  private static final int LAYOUT_GRIDITEMHOMEPRODUCT = 94;

  private static final int LAYOUT_GRIDITEMPRODUCTLIST = 95;

  private static final int LAYOUT_ITEMLISTSUBJECTSELECTION = 96;

  private static final int LAYOUT_LISTITEMADDRESS = 97;

  private static final int LAYOUT_LISTITEMADDRESSLISTDIALOG = 98;

  private static final int LAYOUT_LISTITEMADDRESSSELECTION = 99;

  /**
   * Highest id handled by the main switch in getDataBinder. Every id above it is reached only
   * through the three helper methods.
   */
  private static final int LAYOUT_LISTITEMCANCELOPTIONSDIALOG = 100;

  /**
   * Lowest id covered by bindCartThroughPreviouslyAdded, whose range of 50 ids ends at
   * LAYOUT_LISTITEMPREVIOUSLYADDEDTOCARTPRODUCT, 150.
   */
  private static final int LAYOUT_LISTITEMCARTDIALOG = 101;

  private static final int LAYOUT_LISTITEMCASHIERDEALS = 102;

  private static final int LAYOUT_LISTITEMCATEGORY = 103;

  private static final int LAYOUT_LISTITEMCATEGORYVERTICAL = 104;

  private static final int LAYOUT_LISTITEMCOMBINEPRODUCT = 105;

  private static final int LAYOUT_LISTITEMCOMBINEPRODUCTVARIANT = 106;

  private static final int LAYOUT_LISTITEMCOMBINEPRODUCTVARIANTCONTENT = 107;

  private static final int LAYOUT_LISTITEMCOMMENT = 108;

  private static final int LAYOUT_LISTITEMCOMPLETEORDERMAPITEM = 109;

  private static final int LAYOUT_LISTITEMCOMPLETEORDERSTORE = 110;

  private static final int LAYOUT_LISTITEMCONTENTBANNER = 111;

  private static final int LAYOUT_LISTITEMCONTENTBESTSELLERS = 112;

  private static final int LAYOUT_LISTITEMCONTENTCATEGORYSLIDER = 113;

  private static final int LAYOUT_LISTITEMCONTENTCATEGORYWITHIMAGECIRCLE = 114;

  private static final int LAYOUT_LISTITEMCONTENTCATEGORYWITHIMAGERECTANGLE = 115;

  private static final int LAYOUT_LISTITEMCONTENTCATEGORYWITHIMAGESQUARE = 116;

  private static final int LAYOUT_LISTITEMCONTENTCATEGORYWITHTITLE = 117;

  private static final int LAYOUT_LISTITEMCONTENTPRODUCT = 118;

  private static final int LAYOUT_LISTITEMCONTENTSELECTEDPRODUCTS = 119;

  private static final int LAYOUT_LISTITEMCONTENTVIEWPAGER = 120;

  private static final int LAYOUT_LISTITEMCREDITCARD = 121;

  private static final int LAYOUT_LISTITEMDELIVERYTIME = 122;

  private static final int LAYOUT_LISTITEMFAVORITE = 123;

  private static final int LAYOUT_LISTITEMFAVORITEGROUPDIALOG = 124;

  private static final int LAYOUT_LISTITEMFAVORITEPRODUCT = 125;

  private static final int LAYOUT_LISTITEMFAVORITEPRODUCTSDIALOG = 126;

  private static final int LAYOUT_LISTITEMFAVORITEWITHGROUP = 127;

  private static final int LAYOUT_LISTITEMFILTER = 128;

  private static final int LAYOUT_LISTITEMFILTERDETAIL = 129;

  private static final int LAYOUT_LISTITEMGENERALPRODUCT = 130;

  private static final int LAYOUT_LISTITEMGIFTCAMPAIGN = 131;

  private static final int LAYOUT_LISTITEMGIFTVOUCHER = 132;

  private static final int LAYOUT_LISTITEMHOMEBANNER = 133;

  private static final int LAYOUT_LISTITEMHOMECATEGORYWITHIMAGECIRCLE = 134;

  private static final int LAYOUT_LISTITEMHOMECATEGORYWITHIMAGERECTANGLE = 135;

  private static final int LAYOUT_LISTITEMHOMECATEGORYWITHIMAGESQUARE = 136;

  private static final int LAYOUT_LISTITEMHOMECATEGORYWITHTITLE = 137;

  private static final int LAYOUT_LISTITEMHOMEPRODUCT = 138;

  private static final int LAYOUT_LISTITEMIMAGEFAVORITEPRODUCT = 139;

  private static final int LAYOUT_LISTITEMIMAGEMYORDERS = 140;

  private static final int LAYOUT_LISTITEMINSTALLMENT = 141;

  private static final int LAYOUT_LISTITEMINSTALLMENTLISTAMOUNT = 142;

  private static final int LAYOUT_LISTITEMMAPSTORE = 143;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 144;

  private static final int LAYOUT_LISTITEMORDERDETAIL = 145;

  private static final int LAYOUT_LISTITEMORDERDETAILPACKAGE = 146;

  private static final int LAYOUT_LISTITEMORDERGENERAL = 147;

  private static final int LAYOUT_LISTITEMORDERLISTDIALOG = 148;

  private static final int LAYOUT_LISTITEMPOPULARSEARCHKEY = 149;

  private static final int LAYOUT_LISTITEMPREVIOUSLYADDEDTOCARTPRODUCT = 150;

  /**
   * Opens the range 151 to 200, handled by bindPriceAlarmThroughIvtVerify, which ends at
   * LAYOUT_VIEWIVTVERIFY.
   */
  private static final int LAYOUT_LISTITEMPRICEALARM = 151;

  private static final int LAYOUT_LISTITEMPRODUCT = 152;

  private static final int LAYOUT_LISTITEMPRODUCTACCESSORY = 153;

  private static final int LAYOUT_LISTITEMPRODUCTACCESSORYVARIANT = 154;

  private static final int LAYOUT_LISTITEMPRODUCTCUSTOMIZATION = 155;

  private static final int LAYOUT_LISTITEMPRODUCTCUSTOMIZATIONITEM = 156;

  private static final int LAYOUT_LISTITEMPRODUCTDETAILLIST = 157;

  private static final int LAYOUT_LISTITEMPRODUCTDETAILSLIDER = 158;

  private static final int LAYOUT_LISTITEMPRODUCTDETAILTAB = 159;

  private static final int LAYOUT_LISTITEMPRODUCTDETAILVARIANT = 160;

  private static final int LAYOUT_LISTITEMPRODUCTDETAILVIDEO = 161;

  private static final int LAYOUT_LISTITEMPRODUCTLISTSLIDER = 162;

  private static final int LAYOUT_LISTITEMPRODUCTSINGLE = 163;

  private static final int LAYOUT_LISTITEMPROGRESSDIALOG = 164;

  private static final int LAYOUT_LISTITEMREGISTEREDFILTER = 165;

  private static final int LAYOUT_LISTITEMRELATEDPRODUCTS = 166;

  private static final int LAYOUT_LISTITEMRETURN = 167;

  private static final int LAYOUT_LISTITEMRETURNREQUEST = 168;

  private static final int LAYOUT_LISTITEMRETURNREQUESTDETAIL = 169;

  private static final int LAYOUT_LISTITEMSEARCHALL = 170;

  private static final int LAYOUT_LISTITEMSEARCHCATEGORY = 171;

  private static final int LAYOUT_LISTITEMSEARCHHISTORY = 172;

  private static final int LAYOUT_LISTITEMSEARCHPRODUCT = 173;

  private static final int LAYOUT_LISTITEMSEARCHRESULTCATEGORY = 174;

  private static final int LAYOUT_LISTITEMSELECTABLEGIFTPRODUCT = 175;

  private static final int LAYOUT_LISTITEMSELECTEDFILTER = 176;

  private static final int LAYOUT_LISTITEMSHOPPINGCART = 177;

  private static final int LAYOUT_LISTITEMSHOPPINGCARTGIFTVOUCHER = 178;

  private static final int LAYOUT_LISTITEMSIMILARPRODUCT = 179;

  private static final int LAYOUT_LISTITEMSINGLEPAYMENT = 180;

  private static final int LAYOUT_LISTITEMSTOCKALARM = 181;

  private static final int LAYOUT_LISTITEMSTORE = 182;

  private static final int LAYOUT_LISTITEMSTORESTOCK = 183;

  private static final int LAYOUT_LISTITEMSUBCATEGORY = 184;

  private static final int LAYOUT_LISTITEMSUPPORTREQUEST = 185;

  private static final int LAYOUT_LISTITEMSUPPORTREQUESTMESSAGES = 186;

  private static final int LAYOUT_LISTITEMTECHNICALDETAIL = 187;

  private static final int LAYOUT_LISTITEMVARIANT = 188;

  private static final int LAYOUT_LISTITEMWALLETINFORMATION = 189;

  /**
   * The view_ layouts start at 190, so they fall partly in the second helper (190 to 200) and
   * partly in the third (201 to 210). The split follows the numbers, not the name prefix.
   */
  private static final int LAYOUT_VIEWANALYTICSTRACKINGDIALOG = 190;

  private static final int LAYOUT_VIEWCARGODIALOG = 191;

  private static final int LAYOUT_VIEWCUSTOMSNACKBAR = 192;

  private static final int LAYOUT_VIEWDYNAMICFORM = 193;

  private static final int LAYOUT_VIEWDYNAMICRADIOGROUP = 194;

  private static final int LAYOUT_VIEWDYNAMICSELECTIONLAYOUT = 195;

  private static final int LAYOUT_VIEWERRORDIALOG = 196;

  private static final int LAYOUT_VIEWFAVORITEGROUPDIALOG = 197;

  private static final int LAYOUT_VIEWFULLSCREENTRANSPARENTBLACK = 198;

  private static final int LAYOUT_VIEWHOMESLIDER = 199;

  private static final int LAYOUT_VIEWIVTVERIFY = 200;

  /**
   * First of the last ten ids, 201 to 210, which bindMailVerificationThroughUpdateDialog resolves.
   */
  private static final int LAYOUT_VIEWMAILVERIFICATION = 201;

  private static final int LAYOUT_VIEWORDERVIAPHONE = 202;

  private static final int LAYOUT_VIEWPRODUCTCOUNTERINPUTDIALOG = 203;

  private static final int LAYOUT_VIEWPROGRESSDIALOG = 204;

  private static final int LAYOUT_VIEWPROGRESSDIALOGFULLSCREENBLACK = 205;

  private static final int LAYOUT_VIEWPROGRESSDIALOGFULLSCREENWHITE = 206;

  private static final int LAYOUT_VIEWSHOPPINGCARTGIFTVOUCHERDIALOG = 207;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERSUMMARY = 208;

  private static final int LAYOUT_VIEWSNACKBAR = 209;

  /**
   * The largest private id. It equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of the
   * tag map in InnerLayoutIdLookup, one slot per layout.
   */
  private static final int LAYOUT_VIEWUPDATEDIALOG = 210;

  /**
   * Maps a real layout resource id from R.layout to the private id above. SparseIntArray keeps its
   * int keys sorted and finds them by binary search, so this lookup needs no Integer boxing. A key
   * that was never put reads as 0. The table is written only in the static block below and read by
   * both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(210);

  static {
    // The static initializer fills the table before any method of the class can run, so no caller
    // ever sees it half filled. The numbers are written as literals rather than as the LAYOUT_
    // constants. Renumbering a constant therefore also means changing the matching literal here,
    // or the switch case and the table disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list_dialog, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_selection_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scanner, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_options_dialog, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_dialog, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_vertical, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combine_product_list, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list_dialog, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_incompleted_order, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_order, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_order_address, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_order_map, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_order_stores, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_v2, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_return_request, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time_dialog, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time_list, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_extra_tab, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_form_customizations_dialog, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_search, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_selection_dialog, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_group_dialog, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_group_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_product_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_products_dialog, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_detail_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_codes, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_voucher, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_voucher_list, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, 48);
    // fragment_home maps to 49, the same value as LAYOUT_FRAGMENTHOME. getDataBinder(component,
    // view, R.layout.fragment_home) therefore lands in the case that expects the tag
    // "layout/fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_dialog, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_list, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_point_detail, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_points, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_dialog, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pager, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_options, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_step, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytr, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_alarm_list, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_counter_dialog, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_view_pager, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_features, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_description_full_text, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_dialog, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_sort_options, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_suggestion, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_variation_list, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_selection_dialog, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered_filter_list, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_request_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_request_list, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_region, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_alarm_list, 84);
    // fragment_store_stock takes 85 and the next entry gives fragment_stores 86. This keeps the
    // table in sorted name order even though the two constants were declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_stock, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_list, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_selection_list, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_request_add, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_request_detail, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_request_list, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_informations, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_browser, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_home_product, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_product_list, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_subject_selection, 96);
    // list_item_address is 97, below 100, so it is resolved in the main switch, whereas
    // list_item_cart_dialog at 101 goes to the first helper. The list_item_ family is therefore
    // split between the main switch and the helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_list_dialog, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_selection, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cancel_options_dialog, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_dialog, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cashier_deals, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_vertical, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_combine_product, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_combine_product_variant, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_combine_product_variant_content, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_comment, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_complete_order_map_item, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_complete_order_store, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_banner, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_best_sellers, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_category_slider, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_category_with_image_circle, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_category_with_image_rectangle, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_category_with_image_square, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_category_with_title, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_product, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_selected_products, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_view_pager, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_credit_card, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_delivery_time, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorite, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorite_group_dialog, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorite_product, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorite_products_dialog, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorite_with_group, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_detail, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_general_product, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gift_campaign, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gift_voucher, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_banner, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_category_with_image_circle, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_category_with_image_rectangle, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_category_with_image_square, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_category_with_title, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_product, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_favorite_product, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_my_orders, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_installment, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_installment_list_amount, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_map_store, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_detail, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_detail_package, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_general, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_list_dialog, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_popular_search_key, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_previously_added_to_cart_product, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price_alarm, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_accessory, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_accessory_variant, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_customization, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_customization_item, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_detail_list, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_detail_slider, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_detail_tab, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_detail_variant, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_detail_video, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_list_slider, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_single, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_progress_dialog, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_registered_filter, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_related_products, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_return, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_return_request, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_return_request_detail, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_all, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_category, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_history, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_product, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_result_category, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selectable_gift_product, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selected_filter, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shopping_cart, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shopping_cart_gift_voucher, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_similar_product, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_single_payment, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stock_alarm, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_stock, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subcategory, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_support_request, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_support_request_messages, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_technical_detail, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_variant, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wallet_information, 189);
    // From here the view_ layouts follow, 190 to 210. Their values decide which helper handles
    // them: the second helper takes those up to 200, the third takes the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_analytics_tracking_dialog, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cargo_dialog, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_snackbar, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_form, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_radio_group, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_selection_layout, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_dialog, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorite_group_dialog, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fullscreen_transparent_black, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_slider, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ivt_verify, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mail_verification, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_via_phone, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_counter_input_dialog, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_dialog, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_dialog_fullscreen_black, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_dialog_fullscreen_white, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_cart_gift_voucher_dialog, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_cart_order_summary, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_snackbar, 209);
    // Last of the 210 entries. Each layout key appears once, and the values 1 to 210 are each used
    // once, so no two layouts share a private id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_update_dialog, 210);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The resource id becomes a
   * private id; ids 1 to 100 are resolved by the switch and ids 101 to 210 by the helpers. For a
   * known layout, a null tag raises RuntimeException and a tag of the wrong value raises
   * IllegalArgumentException. Example: R.layout.fragment_login gives 52, the tag
   * "layout/fragment_login_0" matches, and a new FragmentLoginBinding for component and view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as a layout with no binding, comes back as 0.
    // Both blocks below are then skipped, so the method returns null without reading the view's
    // tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value means the layout is one of the 210 known here. The tag must then be
    // present before any case is tried, which is why the null check sits outside the switch
    // instead of inside every case.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared by the chosen case. A view whose tag was replaced
      // after inflation fails that comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as RuntimeException, while a tag of the wrong value gives
        // IllegalArgumentException. The two failures can therefore be told apart by exception type
        // as well as by message.
        throw new RuntimeException("view must have a tag");
      }
      // Covers ids 1 to 100 only. Each case either returns a new binding or throws, so nothing
      // falls through into the next case. An id from 101 to 210 matches no case, leaves the switch
      // untouched and continues to the helper block.
      switch(localizedLayoutId) {
        // LAYOUT_ACTIVITYMAIN is 1, the value the static table gives R.layout.activity_main. Every
        // case in this file has the same two steps: one accepted tag string, and a throw for
        // anything else.
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal is the receiver of equals, so the comparison works for any tag
          // object. A tag that is not a String, or a String with another suffix such as "_1",
          // never matches and reaches the throw.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is created on each call; nothing is cached here. Binding the
            // same view twice through this method yields two separate objects.
            return new ActivityMainBinding(component, view);
          }
          // The message is whatever d_2.concat returns for the fixed text naming activity_main and
          // the received tag. The exception leaves getDataBinder at once, so no later case or
          // helper is consulted for a view with the wrong tag.
          throw new IllegalArgumentException(d_2.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_about_us is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new FragmentAccountInfoBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_account_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_account_settings is invalid. Received: ", tag));
        }
        // The class built for fragment_address is AddressBinding, whose name does not follow the
        // layout's. The pairing of this layout with this class exists only in this case, so a
        // search by layout name alone will not find it.
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new AddressBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_address is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_address_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDRESSLISTDIALOG: {
          if ("layout/fragment_address_list_dialog_0".equals(tag)) {
            return new FragmentAddressListDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_address_list_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDRESSSELECTIONLIST: {
          if ("layout/fragment_address_selection_list_0".equals(tag)) {
            return new FragmentAddressSelectionListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_address_selection_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new FragmentAgreementBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_agreement is invalid. Received: ", tag));
        }
        // fragment_app_settings is bound by AppSettingsBinding, another layout whose class name
        // does not repeat the layout name. The tag string still follows the usual
        // "layout/<name>_0" form.
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new AppSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_app_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBARCODESCANNER: {
          if ("layout/fragment_barcode_scanner_0".equals(tag)) {
            return new FragmentBarcodeScannerBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_barcode_scanner is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCANCELOPTIONSDIALOG: {
          if ("layout/fragment_cancel_options_dialog_0".equals(tag)) {
            return new FragmentCancelOptionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_cancel_options_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCARTDIALOG: {
          if ("layout/fragment_cart_dialog_0".equals(tag)) {
            return new FragmentCartDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_cart_dialog is invalid. Received: ", tag));
        }
        // fragment_category, fragment_category_list and fragment_category_vertical share a prefix
        // but have ids 14, 15 and 16 and separate cases. equals compares whole strings, so a view
        // tagged for one of them fails the check in the others.
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_category_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORYVERTICAL: {
          if ("layout/fragment_category_vertical_0".equals(tag)) {
            return new FragmentCategoryVerticalBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_category_vertical is invalid. Received: ", tag));
        }
        // Returns FragmentChangePasswordBinding2. Several layouts here map to classes whose
        // imported name ends in 2; that digit is part of the class name, not a variant chosen
        // while the app runs.
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBinding2(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMBINEPRODUCTLIST: {
          if ("layout/fragment_combine_product_list_0".equals(tag)) {
            return new FragmentCombineProductListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_combine_product_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMMENTLIST: {
          if ("layout/fragment_comment_list_0".equals(tag)) {
            return new FragmentCommentListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_comment_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMMENTLISTDIALOG: {
          if ("layout/fragment_comment_list_dialog_0".equals(tag)) {
            return new FragmentCommentListDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_comment_list_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPLETEINCOMPLETEDORDER: {
          if ("layout/fragment_complete_incompleted_order_0".equals(tag)) {
            return new FragmentCompleteIncompletedOrderBinding2(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_complete_incompleted_order is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPLETEORDER: {
          if ("layout/fragment_complete_order_0".equals(tag)) {
            return new FragmentCompleteOrderBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_complete_order is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPLETEORDERADDRESS: {
          if ("layout/fragment_complete_order_address_0".equals(tag)) {
            return new FragmentCompleteOrderAddressBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_complete_order_address is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPLETEORDERMAP: {
          if ("layout/fragment_complete_order_map_0".equals(tag)) {
            return new FragmentCompleteOrderMapBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_complete_order_map is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPLETEORDERSTORES: {
          if ("layout/fragment_complete_order_stores_0".equals(tag)) {
            return new FragmentCompleteOrderStoresBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_complete_order_stores is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_contact_us is invalid. Received: ", tag));
        }
        // fragment_contact_us_v2 has its own id, 27, next to fragment_contact_us at 26, plus its
        // own tag and class. The tag "layout/fragment_contact_us_0" is not accepted here even
        // though the two names share a prefix.
        case  LAYOUT_FRAGMENTCONTACTUSV2: {
          if ("layout/fragment_contact_us_v2_0".equals(tag)) {
            return new FragmentContactUsV2Binding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_contact_us_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_content is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATERETURNREQUEST: {
          if ("layout/fragment_create_return_request_0".equals(tag)) {
            return new FragmentCreateReturnRequestBinding2(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_create_return_request is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCURRENCYLIST: {
          if ("layout/fragment_currency_list_0".equals(tag)) {
            return new FragmentCurrencyListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_currency_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYTIMEDIALOG: {
          if ("layout/fragment_delivery_time_dialog_0".equals(tag)) {
            return new FragmentDeliveryTimeDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_delivery_time_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYTIMELIST: {
          if ("layout/fragment_delivery_time_list_0".equals(tag)) {
            return new FragmentDeliveryTimeListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_delivery_time_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDETAILEXTRATAB: {
          if ("layout/fragment_detail_extra_tab_0".equals(tag)) {
            return new FragmentDetailExtraTabBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_detail_extra_tab is invalid. Received: ", tag));
        }
        // The longest fragment name follows the same rule: the tag is exactly "layout/" plus the
        // layout name plus "_0", and the class built is
        // FragmentDynamicFormCustomizationsDialogBinding2.
        case  LAYOUT_FRAGMENTDYNAMICFORMCUSTOMIZATIONSDIALOG: {
          if ("layout/fragment_dynamic_form_customizations_dialog_0".equals(tag)) {
            return new FragmentDynamicFormCustomizationsDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_dynamic_form_customizations_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDYNAMICSEARCH: {
          if ("layout/fragment_dynamic_search_0".equals(tag)) {
            return new FragmentDynamicSearchBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_dynamic_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDYNAMICSELECTIONDIALOG: {
          if ("layout/fragment_dynamic_selection_dialog_0".equals(tag)) {
            return new FragmentDynamicSelectionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_dynamic_selection_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITEGROUPDIALOG: {
          if ("layout/fragment_favorite_group_dialog_0".equals(tag)) {
            return new FragmentFavoriteGroupDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_favorite_group_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITEGROUPLIST: {
          if ("layout/fragment_favorite_group_list_0".equals(tag)) {
            return new FragmentFavoriteGroupListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_favorite_group_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITELIST: {
          if ("layout/fragment_favorite_list_0".equals(tag)) {
            return new FragmentFavoriteListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_favorite_list is invalid. Received: ", tag));
        }
        // fragment_favorite_list, fragment_favorite_product_list and
        // fragment_favorite_products_dialog are 39, 40 and 41. Product and products differ by one
        // letter, and the tag check tells them apart.
        case  LAYOUT_FRAGMENTFAVORITEPRODUCTLIST: {
          if ("layout/fragment_favorite_product_list_0".equals(tag)) {
            return new FragmentFavoriteProductListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_favorite_product_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITEPRODUCTSDIALOG: {
          if ("layout/fragment_favorite_products_dialog_0".equals(tag)) {
            return new FragmentFavoriteProductsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_favorite_products_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERDETAILLIST: {
          if ("layout/fragment_filter_detail_list_0".equals(tag)) {
            return new FragmentFilterDetailListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_filter_detail_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERLIST: {
          if ("layout/fragment_filter_list_0".equals(tag)) {
            return new FragmentFilterListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_filter_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_forgot_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGIFTCODES: {
          if ("layout/fragment_gift_codes_0".equals(tag)) {
            return new FragmentGiftCodesBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_gift_codes is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGIFTVOUCHER: {
          if ("layout/fragment_gift_voucher_0".equals(tag)) {
            return new FragmentGiftVoucherBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_gift_voucher is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGIFTVOUCHERLIST: {
          if ("layout/fragment_gift_voucher_list_0".equals(tag)) {
            return new FragmentGiftVoucherListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_gift_voucher_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_help is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTIMAGEDIALOG: {
          if ("layout/fragment_image_dialog_0".equals(tag)) {
            return new FragmentImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_image_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLANGUAGELIST: {
          if ("layout/fragment_language_list_0".equals(tag)) {
            return new FragmentLanguageListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_language_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_map is invalid. Received: ", tag));
        }
        // fragment_money_point_detail is paired with FragmentElneViaDetailBinding, taken as
        // imported. Only this case connects that class to the layout.
        case  LAYOUT_FRAGMENTMONEYPOINTDETAIL: {
          if ("layout/fragment_money_point_detail_0".equals(tag)) {
            return new FragmentElneViaDetailBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_money_point_detail is invalid. Received: ", tag));
        }
        // fragment_money_points, id 55, follows fragment_money_point_detail at 54 because the
        // underscore sorts before the letter s. Both ids fall in this switch.
        case  LAYOUT_FRAGMENTMONEYPOINTS: {
          if ("layout/fragment_money_points_0".equals(tag)) {
            return new FragmentMoneyPointsBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_money_points is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_my_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_notification_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_order_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_order_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERLISTDIALOG: {
          if ("layout/fragment_order_list_dialog_0".equals(tag)) {
            return new FragmentOrderListDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_order_list_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERPAGER: {
          if ("layout/fragment_order_pager_0".equals(tag)) {
            return new FragmentOrderPagerBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_order_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYMENTOPTIONS: {
          if ("layout/fragment_payment_options_0".equals(tag)) {
            return new FragmentPaymentOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_payment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYMENTSTEP: {
          if ("layout/fragment_payment_step_0".equals(tag)) {
            return new FragmentPaymentStepBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_payment_step is invalid. Received: ", tag));
        }
        // fragment_paytr, id 64, is resolved like any other layout here: the id picks the case,
        // and the tag must be "layout/fragment_paytr_0".
        case  LAYOUT_FRAGMENTPAYTR: {
          if ("layout/fragment_paytr_0".equals(tag)) {
            return new FragmentPaytrBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_paytr is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRICEALARMLIST: {
          if ("layout/fragment_price_alarm_list_0".equals(tag)) {
            return new FragmentPriceAlarmListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_price_alarm_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTCOUNTERDIALOG: {
          if ("layout/fragment_product_counter_dialog_0".equals(tag)) {
            return new FragmentProductCounterDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_counter_dialog is invalid. Received: ", tag));
        }
        // fragment_product_detail yields ProductDetailBindingImpl. grid_item_product_list and
        // list_item_product_single, further down, yield ProductDetailBinding2 and
        // ProductDetailBinding3. Each layout has its own tag check, so a view from one of these
        // layouts is never bound with another one's class.
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new ProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILVIEWPAGER: {
          if ("layout/fragment_product_detail_view_pager_0".equals(tag)) {
            return new FragmentProductDetailViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_detail_view_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTFEATURES: {
          if ("layout/fragment_product_features_0".equals(tag)) {
            return new FragmentProductFeaturesBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_features is invalid. Received: ", tag));
        }
        // fragment_product_list, fragment_product_list_description_full_text and
        // fragment_product_list_dialog are 70, 71 and 72. The shortest name sorts first, and
        // "description" sorts before "dialog".
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTLISTDESCRIPTIONFULLTEXT: {
          if ("layout/fragment_product_list_description_full_text_0".equals(tag)) {
            return new FragmentProductListDescriptionFullTextBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_list_description_full_text is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTLISTDIALOG: {
          if ("layout/fragment_product_list_dialog_0".equals(tag)) {
            return new FragmentProductListDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_list_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTSORTOPTIONS: {
          if ("layout/fragment_product_sort_options_0".equals(tag)) {
            return new FragmentProductSortOptionsBinding2(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_sort_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTSUGGESTION: {
          if ("layout/fragment_product_suggestion_0".equals(tag)) {
            return new FragmentProductSuggestionBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_suggestion is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTVARIATIONLIST: {
          if ("layout/fragment_product_variation_list_0".equals(tag)) {
            return new FragmentProductVariationListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_product_variation_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGIONSELECTIONDIALOG: {
          if ("layout/fragment_region_selection_dialog_0".equals(tag)) {
            return new FragmentRegionSelectionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_region_selection_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_register is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTEREDFILTERLIST: {
          if ("layout/fragment_registered_filter_list_0".equals(tag)) {
            return new FragmentRegisteredFilterListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_registered_filter_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRETURNREQUESTDETAIL: {
          if ("layout/fragment_return_request_detail_0".equals(tag)) {
            return new FragmentReturnRequestDetailBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_return_request_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRETURNREQUESTLIST: {
          if ("layout/fragment_return_request_list_0".equals(tag)) {
            return new FragmentReturnRequestListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_return_request_list is invalid. Received: ", tag));
        }
        // fragment_select_region at 81 and fragment_region_selection_dialog at 76 are separate
        // layouts with separate classes. Their ids lie apart because the names sort by their first
        // differing word.
        case  LAYOUT_FRAGMENTSELECTREGION: {
          if ("layout/fragment_select_region_0".equals(tag)) {
            return new FragmentSelectRegionBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_select_region is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_shopping_cart is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_splash is invalid. Received: ", tag));
        }
        // fragment_stock_alarm_list is handled by FragmentEvmeRiaListBinding. The layout
        // list_item_stock_alarm, id 181, uses a class imported from the databinding package rather
        // than app.databinding.
        case  LAYOUT_FRAGMENTSTOCKALARMLIST: {
          if ("layout/fragment_stock_alarm_list_0".equals(tag)) {
            return new FragmentEvmeRiaListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_stock_alarm_list is invalid. Received: ", tag));
        }
        // Case 85 comes before case 86 here, in numeric order, though the constants were declared
        // in the opposite order. A switch matches by value, so the order of cases has no effect on
        // the result.
        case  LAYOUT_FRAGMENTSTORESTOCK: {
          if ("layout/fragment_store_stock_0".equals(tag)) {
            return new FragmentStoreStockBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_store_stock is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTORES: {
          if ("layout/fragment_stores_0".equals(tag)) {
            return new FragmentStoresBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_stores is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUBCATEGORYLIST: {
          if ("layout/fragment_subcategory_list_0".equals(tag)) {
            return new FragmentSubcategoryListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_subcategory_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUBJECTSELECTIONLIST: {
          if ("layout/fragment_subject_selection_list_0".equals(tag)) {
            return new FragmentSubjectSelectionListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_subject_selection_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPPORTREQUESTADD: {
          if ("layout/fragment_support_request_add_0".equals(tag)) {
            return new FragmentSupportRequestAddBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_support_request_add is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPPORTREQUESTDETAIL: {
          if ("layout/fragment_support_request_detail_0".equals(tag)) {
            return new FragmentSupportRequestDetailBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_support_request_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPPORTREQUESTLIST: {
          if ("layout/fragment_support_request_list_0".equals(tag)) {
            return new FragmentSupportRequestListBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_support_request_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWALLETINFORMATIONS: {
          if ("layout/fragment_wallet_informations_0".equals(tag)) {
            return new FragmentWalletInformationsBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_wallet_informations is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBBROWSER: {
          if ("layout/fragment_web_browser_0".equals(tag)) {
            return new FragmentWebBrowserBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for fragment_web_browser is invalid. Received: ", tag));
        }
        // Ids 94 to 96 sit between fragment_web_browser at 93 and the first list item at 97. Their
        // names begin with grid_item and item_list, but they are resolved exactly like the
        // fragments.
        case  LAYOUT_GRIDITEMHOMEPRODUCT: {
          if ("layout/grid_item_home_product_0".equals(tag)) {
            return new GridItemHomeProductBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for grid_item_home_product is invalid. Received: ", tag));
        }
        // grid_item_product_list, id 95, is bound by ProductDetailBinding2.
        case  LAYOUT_GRIDITEMPRODUCTLIST: {
          if ("layout/grid_item_product_list_0".equals(tag)) {
            return new ProductDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for grid_item_product_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTSUBJECTSELECTION: {
          if ("layout/item_list_subject_selection_0".equals(tag)) {
            return new ItemListSubjectSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for item_list_subject_selection is invalid. Received: ", tag));
        }
        // list_item_address starts the list items, and only four of them, 97 to 100, are resolved
        // in this switch. The next one, list_item_cart_dialog, already belongs to the first
        // helper.
        case  LAYOUT_LISTITEMADDRESS: {
          if ("layout/list_item_address_0".equals(tag)) {
            return new ListItemAddressBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for list_item_address is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMADDRESSLISTDIALOG: {
          if ("layout/list_item_address_list_dialog_0".equals(tag)) {
            return new ListItemAddressListDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for list_item_address_list_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMADDRESSSELECTION: {
          if ("layout/list_item_address_selection_0".equals(tag)) {
            return new ListItemAddressSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for list_item_address_selection is invalid. Received: ", tag));
        }
        // Case 100 is the last in this switch. Returning or throwing here means the helper block
        // below is never entered for ids 1 to 100.
        case  LAYOUT_LISTITEMCANCELOPTIONSDIALOG: {
          if ("layout/list_item_cancel_options_dialog_0".equals(tag)) {
            return new ListItemCancelOptionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(d_2.concat("The tag for list_item_cancel_options_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Layouts above 100 are resolved by the grouped helpers below.
    if(localizedLayoutId > 50) {
      // Every id handled by the switch above has already returned or thrown, so any id inside this
      // block is between 101 and 210. The tag is read and null-checked again before it is handed
      // to the helpers, with the same RuntimeException as in the first block.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The three helpers split ids 101 to 210 into ranges of 50, 50 and 10 and are tried in that
      // order. Each returns null for an id outside its own range; inside the range it returns a
      // binding or throws. Example: list_item_comment has id 108, so the first helper builds its
      // binding and the other two are never called.
      ViewDataBinding result = bindCartThroughPreviouslyAdded(component, view, localizedLayoutId, tag);
      // A non-null result ends the search. A null result only means the id lies outside the first
      // helper's range, not that the tag was wrong, because a wrong tag would have thrown.
      if (result != null) {
        return result;
      }
      // Ids 151 to 200 get here after the first helper returned null for them. Example:
      // list_item_shopping_cart, id 177, has no case in bindCartThroughPreviouslyAdded, so this
      // call compares the tag with "layout/list_item_shopping_cart_0".
      result = bindPriceAlarmThroughIvtVerify(component, view, localizedLayoutId, tag);
      if (result != null) {
        return result;
      }
      // Only ids 201 to 210 are still unresolved at this point. view_snackbar, id 209, passes
      // through two helpers that return null before this one builds a ViewSnackbarBinding.
      result = bindMailVerificationThroughUpdateDialog(component, view, localizedLayoutId, tag);
      if (result != null) {
        return result;
      }
    }
    // Every id from 1 to 210 has a case in one of the four switches, and every case returns or
    // throws. This line is therefore reached only for id 0, a resource id absent from the table.
    // The null tells the caller that this mapper does not know the layout, and no exception is
    // raised.
    return null;
  }

  /**
   * Lists the mappers this one depends on for layouts it does not own. The only entry is a new
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl, which a caller that combines
   * mappers can ask about ids that return null here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with room for one element is built on every call, so a caller that changes it
    // does not affect the next call's result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for a layout inflated as several root views, where views[0] is the one expected to
   * carry the tag. A null or empty array returns null before any lookup, so no index error can
   * occur. No case follows the tag check. Every call either throws the same RuntimeException as
   * the single-view form or returns null, including calls for all 210 known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to private id as in the single-view method. An unknown
    // resource id gives 0 and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The other elements of the array are never
      // inspected, so they may be null without effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known id with a tag and an unknown id end here. The caller gets null either way and
    // cannot tell the two apart from the return value.
    return null;
  }

  /**
   * Resolves ids 101 to 150, the list items from list_item_cart_dialog to
   * list_item_previously_added_to_cart_product. It returns null for any id outside that range so
   * that getDataBinder can try the next helper. It is public and final and keeps no state. When
   * called directly with a null tag and an id in range, it throws IllegalArgumentException,
   * because the equals test simply fails.
   */
  public final ViewDataBinding bindCartThroughPreviouslyAdded(DataBindingComponent component, View view,
      int localizedLayoutId, final Object tag) {
    // Every case below returns or throws, so an id in range never reaches the null at the end.
    // Only ids outside 101 to 150 do.
    switch(localizedLayoutId) {
      // Id 101. The accepted tag "layout/list_item_cart_dialog_0" is also the key that
      // InnerLayoutIdLookup maps back to R.layout.list_item_cart_dialog. The two must stay equal
      // for getLayoutId and getDataBinder to agree on this layout.
      case  LAYOUT_LISTITEMCARTDIALOG: {
        if ("layout/list_item_cart_dialog_0".equals(tag)) {
          return new ListItemCartDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_cart_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCASHIERDEALS: {
        if ("layout/list_item_cashier_deals_0".equals(tag)) {
          return new ListItemCashierDealsBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_cashier_deals is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new ListItemCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_category is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCATEGORYVERTICAL: {
        if ("layout/list_item_category_vertical_0".equals(tag)) {
          return new ListItemCategoryVerticalBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_category_vertical is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCOMBINEPRODUCT: {
        if ("layout/list_item_combine_product_0".equals(tag)) {
          return new ListItemCombineProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_combine_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCOMBINEPRODUCTVARIANT: {
        if ("layout/list_item_combine_product_variant_0".equals(tag)) {
          return new ListItemCombineProductVariantBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_combine_product_variant is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCOMBINEPRODUCTVARIANTCONTENT: {
        if ("layout/list_item_combine_product_variant_content_0".equals(tag)) {
          return new ListItemCombineProductVariantContentBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_combine_product_variant_content is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCOMMENT: {
        if ("layout/list_item_comment_0".equals(tag)) {
          return new ListItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_comment is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCOMPLETEORDERMAPITEM: {
        if ("layout/list_item_complete_order_map_item_0".equals(tag)) {
          return new ListItemCompleteOrderMapItemBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_complete_order_map_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCOMPLETEORDERSTORE: {
        if ("layout/list_item_complete_order_store_0".equals(tag)) {
          return new ListItemCompleteOrderStoreBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_complete_order_store is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTBANNER: {
        if ("layout/list_item_content_banner_0".equals(tag)) {
          return new ListItemContentBannerBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTBESTSELLERS: {
        if ("layout/list_item_content_best_sellers_0".equals(tag)) {
          return new ListItemContentBestSellersBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_best_sellers is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTCATEGORYSLIDER: {
        if ("layout/list_item_content_category_slider_0".equals(tag)) {
          return new ListItemContentCategorySliderBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_category_slider is invalid. Received: ", tag));
      }
      // Ids 114 to 117 are the content category items with circle, rectangle and square images and
      // with a title. The home category items at 134 to 137 follow the same pattern but have their
      // own ids, tags and classes.
      case  LAYOUT_LISTITEMCONTENTCATEGORYWITHIMAGECIRCLE: {
        if ("layout/list_item_content_category_with_image_circle_0".equals(tag)) {
          return new ListItemContentCategoryWithImageCircleBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_category_with_image_circle is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTCATEGORYWITHIMAGERECTANGLE: {
        if ("layout/list_item_content_category_with_image_rectangle_0".equals(tag)) {
          return new ListItemContentCategoryWithImageRectangleBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_category_with_image_rectangle is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTCATEGORYWITHIMAGESQUARE: {
        if ("layout/list_item_content_category_with_image_square_0".equals(tag)) {
          return new ListItemContentCategoryWithImageSquareBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_category_with_image_square is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTCATEGORYWITHTITLE: {
        if ("layout/list_item_content_category_with_title_0".equals(tag)) {
          return new ListItemContentCategoryWithTitleBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_category_with_title is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTPRODUCT: {
        if ("layout/list_item_content_product_0".equals(tag)) {
          return new ListItemContentProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTSELECTEDPRODUCTS: {
        if ("layout/list_item_content_selected_products_0".equals(tag)) {
          return new ListItemContentSelectedProductsBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_selected_products is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCONTENTVIEWPAGER: {
        if ("layout/list_item_content_view_pager_0".equals(tag)) {
          return new ListItemContentViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_content_view_pager is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCREDITCARD: {
        if ("layout/list_item_credit_card_0".equals(tag)) {
          return new ListItemCreditCardBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_credit_card is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMDELIVERYTIME: {
        if ("layout/list_item_delivery_time_0".equals(tag)) {
          return new ListItemDeliveryTimeBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_delivery_time is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFAVORITE: {
        if ("layout/list_item_favorite_0".equals(tag)) {
          return new ListItemFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_favorite is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFAVORITEGROUPDIALOG: {
        if ("layout/list_item_favorite_group_dialog_0".equals(tag)) {
          return new ListItemFavoriteGroupDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_favorite_group_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFAVORITEPRODUCT: {
        if ("layout/list_item_favorite_product_0".equals(tag)) {
          return new ListItemFavoriteProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_favorite_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFAVORITEPRODUCTSDIALOG: {
        if ("layout/list_item_favorite_products_dialog_0".equals(tag)) {
          return new ListItemFavoriteProductsDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_favorite_products_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFAVORITEWITHGROUP: {
        if ("layout/list_item_favorite_with_group_0".equals(tag)) {
          return new ListItemFavoriteWithGroupBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_favorite_with_group is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFILTER: {
        if ("layout/list_item_filter_0".equals(tag)) {
          return new ListItemFilterBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_filter is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFILTERDETAIL: {
        if ("layout/list_item_filter_detail_0".equals(tag)) {
          return new ListItemFilterDetailBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_filter_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMGENERALPRODUCT: {
        if ("layout/list_item_general_product_0".equals(tag)) {
          return new ListItemGeneralProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_general_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMGIFTCAMPAIGN: {
        if ("layout/list_item_gift_campaign_0".equals(tag)) {
          return new ListItemGiftCampaignBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_gift_campaign is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMGIFTVOUCHER: {
        if ("layout/list_item_gift_voucher_0".equals(tag)) {
          return new ListItemGiftVoucherBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_gift_voucher is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMHOMEBANNER: {
        if ("layout/list_item_home_banner_0".equals(tag)) {
          return new ListItemHomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_home_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMHOMECATEGORYWITHIMAGECIRCLE: {
        if ("layout/list_item_home_category_with_image_circle_0".equals(tag)) {
          return new ListItemHomeCategoryWithImageCircleBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_home_category_with_image_circle is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMHOMECATEGORYWITHIMAGERECTANGLE: {
        if ("layout/list_item_home_category_with_image_rectangle_0".equals(tag)) {
          return new ListItemHomeCategoryWithImageRectangleBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_home_category_with_image_rectangle is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMHOMECATEGORYWITHIMAGESQUARE: {
        if ("layout/list_item_home_category_with_image_square_0".equals(tag)) {
          return new ListItemHomeCategoryWithImageSquareBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_home_category_with_image_square is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMHOMECATEGORYWITHTITLE: {
        if ("layout/list_item_home_category_with_title_0".equals(tag)) {
          return new ListItemHomeCategoryWithTitleBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_home_category_with_title is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMHOMEPRODUCT: {
        if ("layout/list_item_home_product_0".equals(tag)) {
          return new ListItemHomeProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_home_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMIMAGEFAVORITEPRODUCT: {
        if ("layout/list_item_image_favorite_product_0".equals(tag)) {
          return new ListItemImageFavoriteProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_image_favorite_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMIMAGEMYORDERS: {
        if ("layout/list_item_image_my_orders_0".equals(tag)) {
          return new ListItemImageMyOrdersBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_image_my_orders is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMINSTALLMENT: {
        if ("layout/list_item_installment_0".equals(tag)) {
          return new ListItemInstallmentBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_installment is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMINSTALLMENTLISTAMOUNT: {
        if ("layout/list_item_installment_list_amount_0".equals(tag)) {
          return new ListItemInstallmentListAmountBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_installment_list_amount is invalid. Received: ", tag));
      }
      // list_item_map_store is paired with ListItemMapStoreBinding2.
      case  LAYOUT_LISTITEMMAPSTORE: {
        if ("layout/list_item_map_store_0".equals(tag)) {
          return new ListItemMapStoreBinding2(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_map_store is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMNOTIFICATION: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new ListItemNotificationBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_notification is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMORDERDETAIL: {
        if ("layout/list_item_order_detail_0".equals(tag)) {
          return new ListItemOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_order_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMORDERDETAILPACKAGE: {
        if ("layout/list_item_order_detail_package_0".equals(tag)) {
          return new ListItemOrderDetailPackageBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_order_detail_package is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMORDERGENERAL: {
        if ("layout/list_item_order_general_0".equals(tag)) {
          return new ListItemOrderGeneralBinding2(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_order_general is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMORDERLISTDIALOG: {
        if ("layout/list_item_order_list_dialog_0".equals(tag)) {
          return new ListItemOrderListDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_order_list_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPOPULARSEARCHKEY: {
        if ("layout/list_item_popular_search_key_0".equals(tag)) {
          return new ListItemPopularSearchKeyBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_popular_search_key is invalid. Received: ", tag));
      }
      // Id 150 closes this helper's range. Anything higher falls through to the null below and on
      // to the next helper.
      case  LAYOUT_LISTITEMPREVIOUSLYADDEDTOCARTPRODUCT: {
        if ("layout/list_item_previously_added_to_cart_product_0".equals(tag)) {
          return new ListItemPreviouslyAddedToCartProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_previously_added_to_cart_product is invalid. Received: ", tag));
      }
    }
    // Ids 0 to 100 and 151 to 210 all end here with null. getDataBinder only ever passes 101 to
    // 210.
    return null;
  }

  /**
   * Resolves ids 151 to 200, from list_item_price_alarm to view_ivt_verify, with the same
   * parameters and contract as the first helper. Outside that range it returns null. It reads only
   * its arguments and the static constants, so calling it before or without the first helper gives
   * the same answer for the same id and tag.
   */
  public final ViewDataBinding bindPriceAlarmThroughIvtVerify(DataBindingComponent component, View view,
      int localizedLayoutId, final Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LISTITEMPRICEALARM: {
        if ("layout/list_item_price_alarm_0".equals(tag)) {
          return new ListItemPriceAlarmBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_price_alarm is invalid. Received: ", tag));
      }
      // list_item_product is bound by ProductListItemBinding, whose words appear in a different
      // order from the layout name.
      case  LAYOUT_LISTITEMPRODUCT: {
        if ("layout/list_item_product_0".equals(tag)) {
          return new ProductListItemBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTACCESSORY: {
        if ("layout/list_item_product_accessory_0".equals(tag)) {
          return new ListItemProductAccessoryBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_accessory is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTACCESSORYVARIANT: {
        if ("layout/list_item_product_accessory_variant_0".equals(tag)) {
          return new ListItemProductAccessoryVariantBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_accessory_variant is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTCUSTOMIZATION: {
        if ("layout/list_item_product_customization_0".equals(tag)) {
          return new ListItemProductCustomizationBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_customization is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTCUSTOMIZATIONITEM: {
        if ("layout/list_item_product_customization_item_0".equals(tag)) {
          return new ListItemProductCustomizationItemBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_customization_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTDETAILLIST: {
        if ("layout/list_item_product_detail_list_0".equals(tag)) {
          return new ListItemProductDetailListBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_detail_list is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTDETAILSLIDER: {
        if ("layout/list_item_product_detail_slider_0".equals(tag)) {
          return new ListItemProductDetailSliderBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_detail_slider is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTDETAILTAB: {
        if ("layout/list_item_product_detail_tab_0".equals(tag)) {
          return new ListItemProductDetailTabBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_detail_tab is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTDETAILVARIANT: {
        if ("layout/list_item_product_detail_variant_0".equals(tag)) {
          return new ListItemProductDetailVariantBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_detail_variant is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTDETAILVIDEO: {
        if ("layout/list_item_product_detail_video_0".equals(tag)) {
          return new ListItemProductDetailVideoBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_detail_video is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPRODUCTLISTSLIDER: {
        if ("layout/list_item_product_list_slider_0".equals(tag)) {
          return new ListItemProductListSliderBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_list_slider is invalid. Received: ", tag));
      }
      // list_item_product_single, id 163, uses ProductDetailBinding3.
      case  LAYOUT_LISTITEMPRODUCTSINGLE: {
        if ("layout/list_item_product_single_0".equals(tag)) {
          return new ProductDetailBinding3(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_product_single is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMPROGRESSDIALOG: {
        if ("layout/list_item_progress_dialog_0".equals(tag)) {
          return new ListItemProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_progress_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMREGISTEREDFILTER: {
        if ("layout/list_item_registered_filter_0".equals(tag)) {
          return new ListItemRegisteredFilterBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_registered_filter is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMRELATEDPRODUCTS: {
        if ("layout/list_item_related_products_0".equals(tag)) {
          return new ListItemRelatedProductsBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_related_products is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMRETURN: {
        if ("layout/list_item_return_0".equals(tag)) {
          return new ListItemReturnBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_return is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMRETURNREQUEST: {
        if ("layout/list_item_return_request_0".equals(tag)) {
          return new ListItemReturnRequestBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_return_request is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMRETURNREQUESTDETAIL: {
        if ("layout/list_item_return_request_detail_0".equals(tag)) {
          return new ListItemReturnRequestDetailBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_return_request_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSEARCHALL: {
        if ("layout/list_item_search_all_0".equals(tag)) {
          return new ListItemSearchAllBinding2(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_search_all is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSEARCHCATEGORY: {
        if ("layout/list_item_search_category_0".equals(tag)) {
          return new ListItemSearchCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_search_category is invalid. Received: ", tag));
      }
      // list_item_search_history and list_item_search_product, 172 and 173, build the classes
      // ListItemSearchHistoryBinding2 and ListItemSearchProductBinding2, as imported. Their tags
      // carry no such digit.
      case  LAYOUT_LISTITEMSEARCHHISTORY: {
        if ("layout/list_item_search_history_0".equals(tag)) {
          return new ListItemSearchHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_search_history is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSEARCHPRODUCT: {
        if ("layout/list_item_search_product_0".equals(tag)) {
          return new ListItemSearchProductBinding2(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_search_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSEARCHRESULTCATEGORY: {
        if ("layout/list_item_search_result_category_0".equals(tag)) {
          return new ListItemSearchResultCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_search_result_category is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSELECTABLEGIFTPRODUCT: {
        if ("layout/list_item_selectable_gift_product_0".equals(tag)) {
          return new ListItemSelectableGiftProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_selectable_gift_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSELECTEDFILTER: {
        if ("layout/list_item_selected_filter_0".equals(tag)) {
          return new ListItemSelectedFilterBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_selected_filter is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSHOPPINGCART: {
        if ("layout/list_item_shopping_cart_0".equals(tag)) {
          return new ListItemShoppingCartBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_shopping_cart is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSHOPPINGCARTGIFTVOUCHER: {
        if ("layout/list_item_shopping_cart_gift_voucher_0".equals(tag)) {
          return new ListItemShoppingCartGiftVoucherBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_shopping_cart_gift_voucher is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSIMILARPRODUCT: {
        if ("layout/list_item_similar_product_0".equals(tag)) {
          return new ListItemSimilarProductBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_similar_product is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSINGLEPAYMENT: {
        if ("layout/list_item_single_payment_0".equals(tag)) {
          return new ListItemSinglePaymentBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_single_payment is invalid. Received: ", tag));
      }
      // list_item_stock_alarm, id 181, builds the ListItemStockAlarmBinding imported from the
      // databinding package. Its neighbours come from app.databinding, and only the import decides
      // which class is meant.
      case  LAYOUT_LISTITEMSTOCKALARM: {
        if ("layout/list_item_stock_alarm_0".equals(tag)) {
          return new ListItemStockAlarmBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_stock_alarm is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSTORE: {
        if ("layout/list_item_store_0".equals(tag)) {
          return new ListItemStoreBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_store is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSTORESTOCK: {
        if ("layout/list_item_store_stock_0".equals(tag)) {
          return new ListItemStoreStockBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_store_stock is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSUBCATEGORY: {
        if ("layout/list_item_subcategory_0".equals(tag)) {
          return new ListItemSubcategoryBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_subcategory is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSUPPORTREQUEST: {
        if ("layout/list_item_support_request_0".equals(tag)) {
          return new ListItemSupportRequestBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_support_request is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMSUPPORTREQUESTMESSAGES: {
        if ("layout/list_item_support_request_messages_0".equals(tag)) {
          return new ListItemSupportRequestMessagesBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_support_request_messages is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMTECHNICALDETAIL: {
        if ("layout/list_item_technical_detail_0".equals(tag)) {
          return new ListItemTechnicalDetailBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_technical_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMVARIANT: {
        if ("layout/list_item_variant_0".equals(tag)) {
          return new ListItemVariantBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_variant is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMWALLETINFORMATION: {
        if ("layout/list_item_wallet_information_0".equals(tag)) {
          return new ListItemWalletInformationBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for list_item_wallet_information is invalid. Received: ", tag));
      }
      // view_analytics_tracking_dialog is 190, the first view_ layout, handled here because its
      // number is below 201.
      case  LAYOUT_VIEWANALYTICSTRACKINGDIALOG: {
        if ("layout/view_analytics_tracking_dialog_0".equals(tag)) {
          return new ViewAnalyticsTrackingDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_analytics_tracking_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWCARGODIALOG: {
        if ("layout/view_cargo_dialog_0".equals(tag)) {
          return new ViewCargoDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_cargo_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWCUSTOMSNACKBAR: {
        if ("layout/view_custom_snackbar_0".equals(tag)) {
          return new ViewCustomSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_custom_snackbar is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWDYNAMICFORM: {
        if ("layout/view_dynamic_form_0".equals(tag)) {
          return new ViewDynamicFormBinding2(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_dynamic_form is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWDYNAMICRADIOGROUP: {
        if ("layout/view_dynamic_radio_group_0".equals(tag)) {
          return new ViewDynamicRadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_dynamic_radio_group is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWDYNAMICSELECTIONLAYOUT: {
        if ("layout/view_dynamic_selection_layout_0".equals(tag)) {
          return new ViewDynamicSelectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_dynamic_selection_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWERRORDIALOG: {
        if ("layout/view_error_dialog_0".equals(tag)) {
          return new ViewErrorDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_error_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWFAVORITEGROUPDIALOG: {
        if ("layout/view_favorite_group_dialog_0".equals(tag)) {
          return new ViewFavoriteGroupDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_favorite_group_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWFULLSCREENTRANSPARENTBLACK: {
        if ("layout/view_fullscreen_transparent_black_0".equals(tag)) {
          return new ViewFullscreenTransparentBlackBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_fullscreen_transparent_black is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWHOMESLIDER: {
        if ("layout/view_home_slider_0".equals(tag)) {
          return new ViewHomeSliderBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_home_slider is invalid. Received: ", tag));
      }
      // Id 200 is this helper's last. view_mail_verification at 201 is left to the third helper.
      case  LAYOUT_VIEWIVTVERIFY: {
        if ("layout/view_ivt_verify_0".equals(tag)) {
          return new ViewIvtVerifyBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_ivt_verify is invalid. Received: ", tag));
      }
    }
    // Ids outside 151 to 200 end here with null, including the ones the first helper already
    // handled.
    return null;
  }

  /**
   * Handles the ten ids 201 to 210, from view_mail_verification to view_update_dialog, with the
   * same rules as the other helpers. Because it is last, any id still unresolved after it was not
   * in the lookup table.
   */
  public final ViewDataBinding bindMailVerificationThroughUpdateDialog(DataBindingComponent component, View view,
      int localizedLayoutId, final Object tag) {
    switch(localizedLayoutId) {
      // Id 201. The tag has to be exactly "layout/view_mail_verification_0"; any other value, a
      // null tag included when this method is called directly, throws.
      case  LAYOUT_VIEWMAILVERIFICATION: {
        if ("layout/view_mail_verification_0".equals(tag)) {
          return new ViewMailVerificationBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_mail_verification is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWORDERVIAPHONE: {
        if ("layout/view_order_via_phone_0".equals(tag)) {
          return new ViewOrderViaPhoneBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_order_via_phone is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTCOUNTERINPUTDIALOG: {
        if ("layout/view_product_counter_input_dialog_0".equals(tag)) {
          return new ViewProductCounterInputDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_product_counter_input_dialog is invalid. Received: ", tag));
      }
      // view_progress_dialog at 204 and the two full-screen variants at 205 and 206 each have
      // their own id and tag. A view from the black variant is not accepted as the white one.
      case  LAYOUT_VIEWPROGRESSDIALOG: {
        if ("layout/view_progress_dialog_0".equals(tag)) {
          return new ViewProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_progress_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPROGRESSDIALOGFULLSCREENBLACK: {
        if ("layout/view_progress_dialog_fullscreen_black_0".equals(tag)) {
          return new ViewProgressDialogFullscreenBlackBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_progress_dialog_fullscreen_black is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPROGRESSDIALOGFULLSCREENWHITE: {
        if ("layout/view_progress_dialog_fullscreen_white_0".equals(tag)) {
          return new ViewProgressDialogFullscreenWhiteBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_progress_dialog_fullscreen_white is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSHOPPINGCARTGIFTVOUCHERDIALOG: {
        if ("layout/view_shopping_cart_gift_voucher_dialog_0".equals(tag)) {
          return new ViewShoppingCartGiftVoucherDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_shopping_cart_gift_voucher_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSHOPPINGCARTORDERSUMMARY: {
        if ("layout/view_shopping_cart_order_summary_0".equals(tag)) {
          return new ViewShoppingCartOrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_shopping_cart_order_summary is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSNACKBAR: {
        if ("layout/view_snackbar_0".equals(tag)) {
          return new ViewSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_snackbar is invalid. Received: ", tag));
      }
      // Id 210, the highest private id and the last case in the file.
      case  LAYOUT_VIEWUPDATEDIALOG: {
        if ("layout/view_update_dialog_0".equals(tag)) {
          return new ViewUpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException(d_2.concat("The tag for view_update_dialog is invalid. Received: ", tag));
      }
    }
    // Any id other than 201 to 210 ends here with null.
    return null;
  }

  // The two lookups below are abstract in DataBinderMapper; the data-binding compiler generates them with
  // the rest of this class. DataBindingUtil.bind(View) uses getLayoutId, and debugging output convertBrIdToString.
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without touching the map. 0 is also the answer for an unknown tag, so
    // callers test for 0 and not for an exception.
    if (tag == null) {
      return 0;
    }
    // The keys are the exact tag strings the switches accept. "layout/view_snackbar_0" gives
    // R.layout.view_snackbar, while a tag with another suffix or any unknown text gives null from
    // the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so a missing key cannot cause a
    // NullPointerException. The value returned is a real resource id, not a private one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name registered for a binding-field id, or null for an id with no entry,
   * since SparseArray.get returns null for a missing key. For example, 32 gives "model" and 4
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the binding-field names. A nested class is initialised on first use, so this table
   * is built the first time convertBrIdToString runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 60 equals the number of names put below: ids 0 to 3, 5 to 59, and
     * 84.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(60);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionModel");
      sKeys.put(2, "deliveryAddress");
      sKeys.put(3, "addressViewModel");
      // Id 4 has no entry, so the ids jump from 3 to 5 and a lookup of 4 returns null.
      sKeys.put(5, "areaName");
      sKeys.put(6, "bank");
      sKeys.put(7, "backClickListener");
      sKeys.put(8, "buttonClickHandler");
      sKeys.put(9, "category");
      sKeys.put(10, "clickHandler");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "eventHandler");
      sKeys.put(13, "extraTab");
      sKeys.put(14, "comment");
      sKeys.put(15, "giftCampaign");
      sKeys.put(16, "headerTitle");
      sKeys.put(17, "ibanVisible");
      sKeys.put(18, "isCompletedOrder");
      sKeys.put(19, "isEmpty");
      sKeys.put(20, "isGuestVisible");
      sKeys.put(21, "isLoading");
      sKeys.put(22, "isLoggedIn");
      sKeys.put(23, "isLoginVisible");
      sKeys.put(24, "isProduct");
      sKeys.put(25, "giftVoucher");
      sKeys.put(26, "listEvents");
      sKeys.put(27, "loadMore");
      sKeys.put(28, "handler");
      sKeys.put(29, "loading");
      sKeys.put(30, "installment");
      sKeys.put(31, "menuClickListener");
      sKeys.put(32, "model");
      sKeys.put(33, "firstVisible");
      sKeys.put(34, "secondVisible");
      sKeys.put(35, "onClick");
      sKeys.put(36, "onClickHandler");
      sKeys.put(37, "orderNumber");
      sKeys.put(38, "popularSearchKey");
      sKeys.put(39, "position");
      sKeys.put(40, "presenter");
      sKeys.put(41, "productId");
      sKeys.put(42, "rowModel");
      sKeys.put(43, "searchHistory");
      sKeys.put(44, "searchItem");
      sKeys.put(45, "response");
      sKeys.put(46, "settingsListener");
      sKeys.put(47, "shippingCode");
      sKeys.put(48, "order");
      sKeys.put(49, "showHeader");
      sKeys.put(50, "showProductPicture");
      sKeys.put(51, "store");
      sKeys.put(52, "storeName");
      sKeys.put(53, "textModel");
      sKeys.put(54, "ticket");
      sKeys.put(55, "title");
      sKeys.put(56, "product");
      sKeys.put(57, "transactionCode");
      sKeys.put(58, "versionText");
      sKeys.put(59, "vm");
      // 84 is the only id above 59, and its name is "viewModel". That is distinct from "vm" at 59
      // and "addressViewModel" at 3, so each id resolves to one exact name.
      sKeys.put(84, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map behind getLayoutId. Like InnerBrLookup, it is initialised on
   * first use, so the 210 entries are built only when a tag lookup is first made.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 210 matches the number of entries put below. After the static block
     * finishes, no method writes to this map.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(210);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the form every case in getDataBinder
      // checks. Each value is the real R.layout id rather than the private id, so getLayoutId
      // returns an id that getDataBinder can take back as its layoutId.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_address_list_dialog_0", R.layout.fragment_address_list_dialog);
      sKeys.put("layout/fragment_address_selection_list_0", R.layout.fragment_address_selection_list);
      sKeys.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_barcode_scanner_0", R.layout.fragment_barcode_scanner);
      sKeys.put("layout/fragment_cancel_options_dialog_0", R.layout.fragment_cancel_options_dialog);
      sKeys.put("layout/fragment_cart_dialog_0", R.layout.fragment_cart_dialog);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      sKeys.put("layout/fragment_category_vertical_0", R.layout.fragment_category_vertical);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_combine_product_list_0", R.layout.fragment_combine_product_list);
      sKeys.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_comment_list_dialog_0", R.layout.fragment_comment_list_dialog);
      sKeys.put("layout/fragment_complete_incompleted_order_0", R.layout.fragment_complete_incompleted_order);
      sKeys.put("layout/fragment_complete_order_0", R.layout.fragment_complete_order);
      sKeys.put("layout/fragment_complete_order_address_0", R.layout.fragment_complete_order_address);
      sKeys.put("layout/fragment_complete_order_map_0", R.layout.fragment_complete_order_map);
      sKeys.put("layout/fragment_complete_order_stores_0", R.layout.fragment_complete_order_stores);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contact_us_v2_0", R.layout.fragment_contact_us_v2);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_create_return_request_0", R.layout.fragment_create_return_request);
      sKeys.put("layout/fragment_currency_list_0", R.layout.fragment_currency_list);
      sKeys.put("layout/fragment_delivery_time_dialog_0", R.layout.fragment_delivery_time_dialog);
      sKeys.put("layout/fragment_delivery_time_list_0", R.layout.fragment_delivery_time_list);
      sKeys.put("layout/fragment_detail_extra_tab_0", R.layout.fragment_detail_extra_tab);
      sKeys.put("layout/fragment_dynamic_form_customizations_dialog_0", R.layout.fragment_dynamic_form_customizations_dialog);
      sKeys.put("layout/fragment_dynamic_search_0", R.layout.fragment_dynamic_search);
      sKeys.put("layout/fragment_dynamic_selection_dialog_0", R.layout.fragment_dynamic_selection_dialog);
      sKeys.put("layout/fragment_favorite_group_dialog_0", R.layout.fragment_favorite_group_dialog);
      sKeys.put("layout/fragment_favorite_group_list_0", R.layout.fragment_favorite_group_list);
      sKeys.put("layout/fragment_favorite_list_0", R.layout.fragment_favorite_list);
      sKeys.put("layout/fragment_favorite_product_list_0", R.layout.fragment_favorite_product_list);
      sKeys.put("layout/fragment_favorite_products_dialog_0", R.layout.fragment_favorite_products_dialog);
      sKeys.put("layout/fragment_filter_detail_list_0", R.layout.fragment_filter_detail_list);
      sKeys.put("layout/fragment_filter_list_0", R.layout.fragment_filter_list);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_gift_codes_0", R.layout.fragment_gift_codes);
      sKeys.put("layout/fragment_gift_voucher_0", R.layout.fragment_gift_voucher);
      sKeys.put("layout/fragment_gift_voucher_list_0", R.layout.fragment_gift_voucher_list);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_dialog_0", R.layout.fragment_image_dialog);
      sKeys.put("layout/fragment_language_list_0", R.layout.fragment_language_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_money_point_detail_0", R.layout.fragment_money_point_detail);
      sKeys.put("layout/fragment_money_points_0", R.layout.fragment_money_points);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_list_dialog_0", R.layout.fragment_order_list_dialog);
      sKeys.put("layout/fragment_order_pager_0", R.layout.fragment_order_pager);
      sKeys.put("layout/fragment_payment_options_0", R.layout.fragment_payment_options);
      sKeys.put("layout/fragment_payment_step_0", R.layout.fragment_payment_step);
      sKeys.put("layout/fragment_paytr_0", R.layout.fragment_paytr);
      sKeys.put("layout/fragment_price_alarm_list_0", R.layout.fragment_price_alarm_list);
      sKeys.put("layout/fragment_product_counter_dialog_0", R.layout.fragment_product_counter_dialog);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_view_pager_0", R.layout.fragment_product_detail_view_pager);
      sKeys.put("layout/fragment_product_features_0", R.layout.fragment_product_features);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_list_description_full_text_0", R.layout.fragment_product_list_description_full_text);
      sKeys.put("layout/fragment_product_list_dialog_0", R.layout.fragment_product_list_dialog);
      sKeys.put("layout/fragment_product_sort_options_0", R.layout.fragment_product_sort_options);
      sKeys.put("layout/fragment_product_suggestion_0", R.layout.fragment_product_suggestion);
      sKeys.put("layout/fragment_product_variation_list_0", R.layout.fragment_product_variation_list);
      sKeys.put("layout/fragment_region_selection_dialog_0", R.layout.fragment_region_selection_dialog);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_registered_filter_list_0", R.layout.fragment_registered_filter_list);
      sKeys.put("layout/fragment_return_request_detail_0", R.layout.fragment_return_request_detail);
      sKeys.put("layout/fragment_return_request_list_0", R.layout.fragment_return_request_list);
      sKeys.put("layout/fragment_select_region_0", R.layout.fragment_select_region);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_stock_alarm_list_0", R.layout.fragment_stock_alarm_list);
      sKeys.put("layout/fragment_store_stock_0", R.layout.fragment_store_stock);
      sKeys.put("layout/fragment_stores_0", R.layout.fragment_stores);
      sKeys.put("layout/fragment_subcategory_list_0", R.layout.fragment_subcategory_list);
      sKeys.put("layout/fragment_subject_selection_list_0", R.layout.fragment_subject_selection_list);
      sKeys.put("layout/fragment_support_request_add_0", R.layout.fragment_support_request_add);
      sKeys.put("layout/fragment_support_request_detail_0", R.layout.fragment_support_request_detail);
      sKeys.put("layout/fragment_support_request_list_0", R.layout.fragment_support_request_list);
      sKeys.put("layout/fragment_wallet_informations_0", R.layout.fragment_wallet_informations);
      sKeys.put("layout/fragment_web_browser_0", R.layout.fragment_web_browser);
      sKeys.put("layout/grid_item_home_product_0", R.layout.grid_item_home_product);
      sKeys.put("layout/grid_item_product_list_0", R.layout.grid_item_product_list);
      sKeys.put("layout/item_list_subject_selection_0", R.layout.item_list_subject_selection);
      sKeys.put("layout/list_item_address_0", R.layout.list_item_address);
      sKeys.put("layout/list_item_address_list_dialog_0", R.layout.list_item_address_list_dialog);
      sKeys.put("layout/list_item_address_selection_0", R.layout.list_item_address_selection);
      sKeys.put("layout/list_item_cancel_options_dialog_0", R.layout.list_item_cancel_options_dialog);
      sKeys.put("layout/list_item_cart_dialog_0", R.layout.list_item_cart_dialog);
      sKeys.put("layout/list_item_cashier_deals_0", R.layout.list_item_cashier_deals);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_category_vertical_0", R.layout.list_item_category_vertical);
      sKeys.put("layout/list_item_combine_product_0", R.layout.list_item_combine_product);
      sKeys.put("layout/list_item_combine_product_variant_0", R.layout.list_item_combine_product_variant);
      sKeys.put("layout/list_item_combine_product_variant_content_0", R.layout.list_item_combine_product_variant_content);
      sKeys.put("layout/list_item_comment_0", R.layout.list_item_comment);
      sKeys.put("layout/list_item_complete_order_map_item_0", R.layout.list_item_complete_order_map_item);
      sKeys.put("layout/list_item_complete_order_store_0", R.layout.list_item_complete_order_store);
      sKeys.put("layout/list_item_content_banner_0", R.layout.list_item_content_banner);
      sKeys.put("layout/list_item_content_best_sellers_0", R.layout.list_item_content_best_sellers);
      sKeys.put("layout/list_item_content_category_slider_0", R.layout.list_item_content_category_slider);
      sKeys.put("layout/list_item_content_category_with_image_circle_0", R.layout.list_item_content_category_with_image_circle);
      sKeys.put("layout/list_item_content_category_with_image_rectangle_0", R.layout.list_item_content_category_with_image_rectangle);
      sKeys.put("layout/list_item_content_category_with_image_square_0", R.layout.list_item_content_category_with_image_square);
      sKeys.put("layout/list_item_content_category_with_title_0", R.layout.list_item_content_category_with_title);
      sKeys.put("layout/list_item_content_product_0", R.layout.list_item_content_product);
      sKeys.put("layout/list_item_content_selected_products_0", R.layout.list_item_content_selected_products);
      sKeys.put("layout/list_item_content_view_pager_0", R.layout.list_item_content_view_pager);
      sKeys.put("layout/list_item_credit_card_0", R.layout.list_item_credit_card);
      sKeys.put("layout/list_item_delivery_time_0", R.layout.list_item_delivery_time);
      sKeys.put("layout/list_item_favorite_0", R.layout.list_item_favorite);
      sKeys.put("layout/list_item_favorite_group_dialog_0", R.layout.list_item_favorite_group_dialog);
      sKeys.put("layout/list_item_favorite_product_0", R.layout.list_item_favorite_product);
      sKeys.put("layout/list_item_favorite_products_dialog_0", R.layout.list_item_favorite_products_dialog);
      sKeys.put("layout/list_item_favorite_with_group_0", R.layout.list_item_favorite_with_group);
      sKeys.put("layout/list_item_filter_0", R.layout.list_item_filter);
      sKeys.put("layout/list_item_filter_detail_0", R.layout.list_item_filter_detail);
      sKeys.put("layout/list_item_general_product_0", R.layout.list_item_general_product);
      sKeys.put("layout/list_item_gift_campaign_0", R.layout.list_item_gift_campaign);
      sKeys.put("layout/list_item_gift_voucher_0", R.layout.list_item_gift_voucher);
      sKeys.put("layout/list_item_home_banner_0", R.layout.list_item_home_banner);
      sKeys.put("layout/list_item_home_category_with_image_circle_0", R.layout.list_item_home_category_with_image_circle);
      sKeys.put("layout/list_item_home_category_with_image_rectangle_0", R.layout.list_item_home_category_with_image_rectangle);
      sKeys.put("layout/list_item_home_category_with_image_square_0", R.layout.list_item_home_category_with_image_square);
      sKeys.put("layout/list_item_home_category_with_title_0", R.layout.list_item_home_category_with_title);
      sKeys.put("layout/list_item_home_product_0", R.layout.list_item_home_product);
      sKeys.put("layout/list_item_image_favorite_product_0", R.layout.list_item_image_favorite_product);
      sKeys.put("layout/list_item_image_my_orders_0", R.layout.list_item_image_my_orders);
      sKeys.put("layout/list_item_installment_0", R.layout.list_item_installment);
      sKeys.put("layout/list_item_installment_list_amount_0", R.layout.list_item_installment_list_amount);
      sKeys.put("layout/list_item_map_store_0", R.layout.list_item_map_store);
      sKeys.put("layout/list_item_notification_0", R.layout.list_item_notification);
      sKeys.put("layout/list_item_order_detail_0", R.layout.list_item_order_detail);
      sKeys.put("layout/list_item_order_detail_package_0", R.layout.list_item_order_detail_package);
      sKeys.put("layout/list_item_order_general_0", R.layout.list_item_order_general);
      sKeys.put("layout/list_item_order_list_dialog_0", R.layout.list_item_order_list_dialog);
      sKeys.put("layout/list_item_popular_search_key_0", R.layout.list_item_popular_search_key);
      sKeys.put("layout/list_item_previously_added_to_cart_product_0", R.layout.list_item_previously_added_to_cart_product);
      sKeys.put("layout/list_item_price_alarm_0", R.layout.list_item_price_alarm);
      sKeys.put("layout/list_item_product_0", R.layout.list_item_product);
      sKeys.put("layout/list_item_product_accessory_0", R.layout.list_item_product_accessory);
      sKeys.put("layout/list_item_product_accessory_variant_0", R.layout.list_item_product_accessory_variant);
      sKeys.put("layout/list_item_product_customization_0", R.layout.list_item_product_customization);
      sKeys.put("layout/list_item_product_customization_item_0", R.layout.list_item_product_customization_item);
      sKeys.put("layout/list_item_product_detail_list_0", R.layout.list_item_product_detail_list);
      sKeys.put("layout/list_item_product_detail_slider_0", R.layout.list_item_product_detail_slider);
      sKeys.put("layout/list_item_product_detail_tab_0", R.layout.list_item_product_detail_tab);
      sKeys.put("layout/list_item_product_detail_variant_0", R.layout.list_item_product_detail_variant);
      sKeys.put("layout/list_item_product_detail_video_0", R.layout.list_item_product_detail_video);
      sKeys.put("layout/list_item_product_list_slider_0", R.layout.list_item_product_list_slider);
      sKeys.put("layout/list_item_product_single_0", R.layout.list_item_product_single);
      sKeys.put("layout/list_item_progress_dialog_0", R.layout.list_item_progress_dialog);
      sKeys.put("layout/list_item_registered_filter_0", R.layout.list_item_registered_filter);
      sKeys.put("layout/list_item_related_products_0", R.layout.list_item_related_products);
      sKeys.put("layout/list_item_return_0", R.layout.list_item_return);
      sKeys.put("layout/list_item_return_request_0", R.layout.list_item_return_request);
      sKeys.put("layout/list_item_return_request_detail_0", R.layout.list_item_return_request_detail);
      sKeys.put("layout/list_item_search_all_0", R.layout.list_item_search_all);
      sKeys.put("layout/list_item_search_category_0", R.layout.list_item_search_category);
      sKeys.put("layout/list_item_search_history_0", R.layout.list_item_search_history);
      sKeys.put("layout/list_item_search_product_0", R.layout.list_item_search_product);
      sKeys.put("layout/list_item_search_result_category_0", R.layout.list_item_search_result_category);
      sKeys.put("layout/list_item_selectable_gift_product_0", R.layout.list_item_selectable_gift_product);
      sKeys.put("layout/list_item_selected_filter_0", R.layout.list_item_selected_filter);
      sKeys.put("layout/list_item_shopping_cart_0", R.layout.list_item_shopping_cart);
      sKeys.put("layout/list_item_shopping_cart_gift_voucher_0", R.layout.list_item_shopping_cart_gift_voucher);
      sKeys.put("layout/list_item_similar_product_0", R.layout.list_item_similar_product);
      sKeys.put("layout/list_item_single_payment_0", R.layout.list_item_single_payment);
      sKeys.put("layout/list_item_stock_alarm_0", R.layout.list_item_stock_alarm);
      sKeys.put("layout/list_item_store_0", R.layout.list_item_store);
      sKeys.put("layout/list_item_store_stock_0", R.layout.list_item_store_stock);
      sKeys.put("layout/list_item_subcategory_0", R.layout.list_item_subcategory);
      sKeys.put("layout/list_item_support_request_0", R.layout.list_item_support_request);
      sKeys.put("layout/list_item_support_request_messages_0", R.layout.list_item_support_request_messages);
      sKeys.put("layout/list_item_technical_detail_0", R.layout.list_item_technical_detail);
      sKeys.put("layout/list_item_variant_0", R.layout.list_item_variant);
      sKeys.put("layout/list_item_wallet_information_0", R.layout.list_item_wallet_information);
      sKeys.put("layout/view_analytics_tracking_dialog_0", R.layout.view_analytics_tracking_dialog);
      sKeys.put("layout/view_cargo_dialog_0", R.layout.view_cargo_dialog);
      sKeys.put("layout/view_custom_snackbar_0", R.layout.view_custom_snackbar);
      sKeys.put("layout/view_dynamic_form_0", R.layout.view_dynamic_form);
      sKeys.put("layout/view_dynamic_radio_group_0", R.layout.view_dynamic_radio_group);
      sKeys.put("layout/view_dynamic_selection_layout_0", R.layout.view_dynamic_selection_layout);
      sKeys.put("layout/view_error_dialog_0", R.layout.view_error_dialog);
      sKeys.put("layout/view_favorite_group_dialog_0", R.layout.view_favorite_group_dialog);
      sKeys.put("layout/view_fullscreen_transparent_black_0", R.layout.view_fullscreen_transparent_black);
      sKeys.put("layout/view_home_slider_0", R.layout.view_home_slider);
      sKeys.put("layout/view_ivt_verify_0", R.layout.view_ivt_verify);
      sKeys.put("layout/view_mail_verification_0", R.layout.view_mail_verification);
      sKeys.put("layout/view_order_via_phone_0", R.layout.view_order_via_phone);
      sKeys.put("layout/view_product_counter_input_dialog_0", R.layout.view_product_counter_input_dialog);
      sKeys.put("layout/view_progress_dialog_0", R.layout.view_progress_dialog);
      sKeys.put("layout/view_progress_dialog_fullscreen_black_0", R.layout.view_progress_dialog_fullscreen_black);
      sKeys.put("layout/view_progress_dialog_fullscreen_white_0", R.layout.view_progress_dialog_fullscreen_white);
      sKeys.put("layout/view_shopping_cart_gift_voucher_dialog_0", R.layout.view_shopping_cart_gift_voucher_dialog);
      sKeys.put("layout/view_shopping_cart_order_summary_0", R.layout.view_shopping_cart_order_summary);
      sKeys.put("layout/view_snackbar_0", R.layout.view_snackbar);
      // Last of the 210 entries. A layout added to this class needs a constant, an entry in the
      // private-id table, a switch case and an entry here. Otherwise one of the two lookup
      // directions will miss it.
      sKeys.put("layout/view_update_dialog_0", R.layout.view_update_dialog);
    }
  }
}
