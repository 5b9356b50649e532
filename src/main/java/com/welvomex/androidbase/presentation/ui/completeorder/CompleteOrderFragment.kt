/*
 * Runs the checkout screen where the user picks addresses, cargo, delivery time, order note and
 * store before submitting an order. Store, time range and cart come in through the fragment
 * arguments and are pushed into CheckoutViewModel. Cargo groups, addresses, order notes and the
 * save-order result come back through EventObserver callbacks and are cached in nullable fields.
 * Each picker is a separate dialog destination, and its result returns through the activity-scoped
 * PickerDialogViewModel, keyed by the same string that opened it. The submit button runs a region
 * check and validateOrder before submitSubmit, and a successful save moves on to the payment step
 * with shipping and extra prices attached.
 */
package com.welvomex.androidbase.presentation.ui.completeorder

import com.google.android.material.snackbar.Snackbar
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

import app.ui.BackNavigationListener
import app.ui.CurrencyPreferences
import app.ui.EventObserver
import app.ui.FacebookEventLogger
import app.ui.FirebaseEventLogger
import app.ui.setupSnackbar
import app.ui.toVisibility
import app.address2.AddressUtils
import app.model.CargoGroup
import app.model.CargoOption
import app.model.DeliveryAddress
import app.model.DeliveryTime
import app.model.OrderNote
import app.model.SelectedPickerItem
import app.model.ShoppingCartItem
import app.model.Store
import app.model.TimeRange
import app.databinding.FragmentCompleteOrderBinding
import app.databinding.ViewErrorDialogBinding as SummaryBaseBinding

import checkout.CheckoutViewModel
import checkout.CompleteOrderViewModel as SearchViewModel

import api.response.AddressListResponse
import api.response.CargoInfosResponse
import api.response.OrderProductNoteResponse
import api.response.SaveOrderResponse
import api.response.ShoppingCartResponse

import picker.PickerDialogViewModel
import timber.log.Timber
import navigation.NavigationHelper
import format.formatPrice

/**
 * Implements BackNavigationListener, so a back press calls onBackPressed below, which pops one
 * step off the navigation graph.
 */
class CompleteOrderFragment : Fragment(), BackNavigationListener {

    /**
     * DEFAULT_INDEX is 0. Only the first cargo group is ever read, and auto-selection takes that
     * group's first option.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set by AndroidSupportInjection.inject in onCreate. It must be in place before
     * completeOrderViewModel is first read, which happens in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var isFirstLoad: Boolean = true

    /**
     * Created lazily on first access, so the injected factory is already set by the time
     * onCreateView binds it.
     */
    val completeOrderViewModel : CheckoutViewModel by lazy {
        NavigationHelper.getViewModel(this, viewModelFactory, CheckoutViewModel::class)
    }

    /**
     * Scoped to the activity so this fragment and the picker dialog fragment get the same
     * instance. Picks arrive here as pickedItem events.
     */
    private lateinit var pickerDialogViewModel : PickerDialogViewModel
    /**
     * Also activity-scoped. It keeps the chosen delivery and billing address ids so that a
     * reloaded address list can restore the earlier choice.
     */
    private lateinit var sharedViewModel : SearchViewModel

    /**
     * Stays null until its observer fires. The picker methods return early while it is null.
     */
    private var addressListResponse : AddressListResponse? = null
    /**
     * Holds the latest cargo groups. A null value makes the complete-order click do nothing and
     * makes showCargoPicker return early.
     */
    private var cargoInfoResponse : CargoInfosResponse? = null
    private var orderNoteResponse : OrderProductNoteResponse? = null
    private var saveOrderResponse : SaveOrderResponse? = null

    private var shoppingCartResponse: ShoppingCartResponse? = null

    /**
     * Set only from the "store" argument, which switches the screen into delivery-from-store mode.
     */
    private var selectedStore : Store? = null
    private var selectedTimeRange : TimeRange? = null
    /**
     * Set by autoSelectCargo or by a cargoList pick. It drives the displayed total, the delivery
     * time list, the shipping price sent to payment and the checkout log.
     */
    private var selectedCargo : CargoOption? = null

    private var selectedDeliveryTime : DeliveryTime? = null
    private var selectedOrderNote : OrderNote? = null

    private var extraHeaders = HashMap<String, String>()
    /**
     * Flattened list of active delivery times for the current cargo. Its order is the order shown
     * in the picker, so a picked index maps straight back into it.
     */
    private val deliveryTimeList = arrayListOf<DeliveryTime>()

    /**
     * Kept after the view is destroyed. When the fragment returns from the back stack,
     * onCreateView reuses this binding and does not re-read the arguments or log the purchase
     * again.
     */
    private var binding : FragmentCompleteOrderBinding? = null
    private lateinit var errorDialogBinding: SummaryBaseBinding
    private var completeOrderDialog: Dialog? = null

    private lateinit var facebookEventLogger: FacebookEventLogger
    private lateinit var firebaseEventLogger: FirebaseEventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any access to completeOrderViewModel, because the lazy
        // delegate needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        pickerDialogViewModel = ViewModelProvider(requireActivity()).get(PickerDialogViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only when no binding exists yet, so arguments are parsed and analytics are
        // logged once for each fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_complete_order,
                container,
                false
            )
            binding!!.viewModel = completeOrderViewModel
            binding!!.clickHandler = ClickHandler()

            facebookEventLogger = FacebookEventLogger(requireContext())
            firebaseEventLogger = FirebaseEventLogger(requireContext())

            // A serialized Store argument means pickup from that store. The store panel is shown
            // and store mode is selected before the store is handed to the view model.
            if (requireArguments().getSerializable("store") != null) {
                selectedStore = requireArguments().getSerializable("store") as Store

                binding!!.store = selectedStore
                binding!!.llStoreInfo.visibility = View.VISIBLE

                setDeliveryMode(true)

                completeOrderViewModel.setSelectedStore(selectedStore!!)
            }
            // Without a store argument the screen starts in send-to-address mode.
            if (selectedStore == null) setDeliveryMode(false)
            if (requireArguments().getSerializable("timeRange") != null) {
                selectedTimeRange = requireArguments().getSerializable("timeRange") as TimeRange

                binding!!.tvSelectedTimeRange.text = selectedTimeRange!!.title
            }

            // Called even when no time range was passed, so the view model receives null in that
            // case.
            completeOrderViewModel.setSelectedTimeRange(selectedTimeRange)

            // The cart must be set before updateCartSummary, which reads it for subtotal, discount
            // and totals.
            if (requireArguments().getSerializable("shoppingCartResponse") != null) {
                shoppingCartResponse = requireArguments().getSerializable("shoppingCartResponse") as ShoppingCartResponse

                updateCartSummary()

                completeOrderViewModel.updateShoppingCart(shoppingCartResponse)
            }

            // Exceptions thrown while building or sending the purchase analytics are caught and
            // logged, so they cannot stop the view from being created.
            try {
                if (this.shoppingCartResponse != null) {
                    logFirebasePurchase(this.shoppingCartResponse!!.cart.products)
                    logFacebookEvents(this.shoppingCartResponse!!.cart.products)
                }
            } catch (e: Exception) {
                Timber.d(e.localizedMessage)
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the data-bound layout observe the view model's LiveData for as long as this view
        // lives.
        binding!!.lifecycleOwner = viewLifecycleOwner

        sharedViewModel = activity?.let { ViewModelProvider(it).get(SearchViewModel::class.java) }!!

        // Cargo info arrives first. It may auto-select a cargo, and only then are order notes
        // requested, so the note list always loads after the cargo data.
        completeOrderViewModel.data.observe(viewLifecycleOwner, EventObserver { cargoInfos ->
            cargoInfoResponse = cargoInfos
            if (cargoInfos.cargoInfos.isNotEmpty()) {
                autoSelectCargo(cargoInfos.cargoInfos)
            }
            completeOrderViewModel.loadOrderProductNote()
        })
        // Passes the ids stored in the shared view model so the view model can re-select the
        // delivery and billing addresses chosen before.
        completeOrderViewModel.addressResponse.observe(viewLifecycleOwner, EventObserver { addressList ->
            addressListResponse = addressList
            completeOrderViewModel.onAddressListLoaded(addressList, sharedViewModel.selectedDeliveryAddressId, sharedViewModel.selectedBillingAddressId)
        })
        completeOrderViewModel.orderProductNote.observe(viewLifecycleOwner, EventObserver { orderNotes ->
            orderNoteResponse = orderNotes
        })
        // A saved order leads straight on to payment, using the payment URL from the response.
        completeOrderViewModel.saveOrderResponse.observe(viewLifecycleOwner, EventObserver { response ->
            saveOrderResponse = response
            navigateToPayment(response.paymentUrl)
        })

        // Every picker dialog result comes through this single observer and is routed by its key
        // in onPickerResult.
        pickerDialogViewModel.pickedItem.observe(viewLifecycleOwner, EventObserver { selectedItem ->
            onPickerResult(selectedItem)
        })

        // The view model raises this event after showSelectRegionDialog is called from the submit
        // click.
        completeOrderViewModel.selectRegionDialogEvent.observe(viewLifecycleOwner, EventObserver {
            showErrorDialog()
        })

        this.view?.setupSnackbar(viewLifecycleOwner, completeOrderViewModel.snackbarText, Snackbar.LENGTH_LONG)

        val settings = Application.siteSettings
        val mobileSiteSettings = Application.mobileSiteSettingsKeys

        // Option visibility needs both settings objects. If either is missing, the layout's
        // default visibility stays as it is.
        if (settings != null && mobileSiteSettings != null) {
            binding!!.llGiftPackageOption.visibility = settings.isGiftPackageActive.toVisibility()

            if (!mobileSiteSettings.orderNoteSettings?.isDisabled!!) {
                binding!!.llDeliveryNotes.visibility = View.VISIBLE

                // The note length limit falls back to 220 characters when the settings give no
                // maxLength.
                val maxLength = mobileSiteSettings.orderNoteSettings!!.maxLength ?: 220
                // A one-element array holding only a LengthFilter replaces whatever input filters
                // the note field had before.
                val filterArray = arrayOfNulls<InputFilter>(1)
                filterArray[0] = InputFilter.LengthFilter(maxLength)

                binding?.etNoteToOrder?.filters = filterArray as Array<InputFilter>
            }

            binding!!.llStoreOption.visibility = settings.isStoreDeliveryActive.toVisibility()
            binding!!.llDeliveryPackageOption.visibility = settings.isDeliveryPackageActive.toVisibility()

            // updateTotalLabel reads the cart with !!, so this relies on shoppingCartResponse
            // having been set from the arguments.
            updateTotalLabel()
        }

        val newSettings = Application.siteSettings
        if (newSettings != null) {
            binding!!.subCompany.text = newSettings.companyInfo
            // Produces the gift package label text followed by " (+ ", the formatted gift package
            // price and ")".
            binding!!.tvGiftPackageText.text =
                getString(R.string.i_want_gift_package) + " (+ " + newSettings.giftPackagePrice.formatPrice() + ")"
        }

        // Observers are registered before these calls, so anything the calls post is delivered to
        // the handlers above.
        completeOrderViewModel.setDataLoading(0)
        completeOrderViewModel.loadMemberAddress(0)
    }

    /**
     * Called once the cart arrives and again after every cargo selection. With a cargo, the total
     * is computed locally: totalPrice 100.0 plus cargo price 15.0 gives 115.0, which is then
     * formatted. Without a cargo, the server's formattedTotal is shown and the cargo price row is
     * hidden.
     */
    fun updateCartSummary() {
        if (shoppingCartResponse != null) {
            updateTotalLabel()
            binding!!.title2.text = shoppingCartResponse!!.cart.formattedSubtotal

            // The discount text always gets a leading "-", but its row is only visible when the
            // raw discount is above 0.0.
            binding!!.discount2.text = "-" + shoppingCartResponse!!.cart.formattedDiscount
            binding!!.disTotalPrice.visibility =
                (shoppingCartResponse!!.cart.discount > 0.0).toVisibility()

            if (selectedCargo != null) {
                val totalPrice =
                    shoppingCartResponse!!.cart.totalPrice + selectedCargo!!.price
                binding!!.total2.text = totalPrice.formatPrice()
                binding!!.totalp.text = totalPrice.formatPrice()

                binding!!.tvCargoPrice.visibility = View.VISIBLE
                binding!!.tvSelectedCargo.text = selectedCargo!!.formattedPrice
            } else {
                binding!!.total2.text = shoppingCartResponse!!.cart.formattedTotal
                binding!!.totalp.text = shoppingCartResponse!!.cart.formattedTotal

                binding!!.tvCargoPrice.visibility = View.GONE
            }
        }
    }

    /**
     * When VAT is hidden, the label shows the full formatted total and the VAT row is hidden.
     * Otherwise it shows the total without VAT. Nothing changes when site settings are null.
     */
    fun updateTotalLabel() {
        val settings = Application.siteSettings
        if (settings != null) {
            if (settings.isVatHidden) {
                binding!!.tvTotalLabel.text = shoppingCartResponse!!.cart.formattedTotal

                binding!!.llKdvWrapper.visibility = View.GONE
            } else {
                binding!!.tvTotalLabel.text = shoppingCartResponse!!.cart.formattedTotalWithoutVat
            }
        }
    }

    /**
     * Bound to the layout as clickHandler. A single onClick dispatches on the view id.
     */
    inner class ClickHandler {

        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_complete_order -> {
                    val settings = Application.siteSettings

                    val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
                    val region = prefs.getString("selectedRegion", "")

                    Timber.d("REGION-> " + (!(AddressUtils.isUserEligible() && region.isNullOrEmpty()) || settings!!.isRegionSelectionOptional!!))
                    // Ordering goes ahead when the region module is inactive, when a non-empty
                    // "selectedRegion" is stored, or when region selection is optional. For
                    // example, with the module active, an empty region and optional set to false,
                    // the region dialog is requested instead.
                    if (!settings!!.modules.regionSelection.isActive || !region.isNullOrEmpty() || settings.isRegionSelectionOptional!!) {
                        // Until cargo info has loaded, pressing complete order does nothing and
                        // shows no message.
                        if (cargoInfoResponse != null) {
                            if (validateOrder()) {
                                // Log Checkout Event
                                logCheckoutEvent(shoppingCartResponse!!.cart.products)
                                // The result comes back through the saveOrderResponse observer,
                                // which opens payment.
                                completeOrderViewModel.submitOrder()
                            }
                        }
                    } else {
                        completeOrderViewModel.showSelectRegionDialog(true)
                    }
                }

                R.id.ll_select_cargo -> showCargoPicker()
                R.id.iv_arrow_down_delivery_address -> showAddressPicker("deliveryAddress")
                R.id.iv_arrow_down_billing_address -> showAddressPicker("billingAddress")
                R.id.ll_delivery_time -> showDeliveryTimePicker()
                R.id.ll_select_order_note -> showOrderNotePicker()

                // Edits the currently selected address. navigateToAddress does nothing if no
                // address is selected.
                R.id.ll_edit_address_delivery -> {
                    navigateToAddress(
                        5,
                        completeOrderViewModel.selectedDeliveryAddress.value
                    )
                }
                R.id.ll_edit_address_billing -> {
                    navigateToAddress(
                        6,
                        completeOrderViewModel.selectedBillingAddress.value
                    )
                }
                // Adding a new address passes only an address_type, with no address, to the
                // address screen.
                R.id.ll_add_address_delivery -> {
                    val args = Bundle()
                    args.putInt("address_type", 3)
                    NavigationHelper.navigate(
                        this@CompleteOrderFragment,
                        R.id.action_completeOrderFragment_to_addressFragment,
                        args
                    )
                }
                R.id.ll_add_address_billing -> {
                    val args = Bundle()
                    args.putInt(
                        "address_type", 4
                    )
                    NavigationHelper.navigate(
                        this@CompleteOrderFragment,
                        R.id.action_completeOrderFragment_to_addressFragment,
                        args
                    )
                }

                // Both toggles and the store buttons only update styling and view model state.
                // Validation happens later in validateOrder.
                R.id.fl_delivery_from_store_button -> setDeliveryMode(true)
                R.id.fl_send_to_address_button -> setDeliveryMode(false)
                R.id.btn_select_store, R.id.ll_change_selected_store -> navigateToStores()
            }
        }
    }

    /**
     * Swaps the black and white backgrounds and text colors between the two toggle buttons, then
     * records the mode in the view model, where validateOrder reads it back.
     */
    fun setDeliveryMode(deliveryFromStore: Boolean) {
        if (deliveryFromStore) {
            binding!!.flDeliveryFromStoreButton.setBackgroundResource(R.drawable.ll_complete_order_address_and_store_button_black)
            binding!!.tvSendToAddressButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            binding!!.flSendToAddressButton.setBackgroundResource(R.drawable.ll_complete_order_address_and_store_button_white)
            binding!!.tvDeliveryFromStoreButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        } else {
            binding!!.flDeliveryFromStoreButton.setBackgroundResource(R.drawable.ll_complete_order_address_and_store_button_white)
            binding!!.tvSendToAddressButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            binding!!.flSendToAddressButton.setBackgroundResource(R.drawable.ll_complete_order_address_and_store_button_black)
            binding!!.tvDeliveryFromStoreButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }


        // Update view model
        completeOrderViewModel.setDeliveryFromStore(deliveryFromStore)
    }

    /**
     * Rebuilds the list from scratch for the given cargo, keeping only active times. Each time
     * gets its group's title and date copied onto it, which changes those DeliveryTime objects.
     * For example, group A with [t1 active, t2 inactive] and group B with [t3 active] give [t1,
     * t3], so picker index 1 means t3.
     */
    fun buildDeliveryTimes(cargoOption: CargoOption) {
        deliveryTimeList.clear()
        // Delivery times
        if (cargoOption.deliveryTimeGroups.size > 0) {
            for (deliveryTimeGroup in cargoOption.deliveryTimeGroups) {
                if (deliveryTimeGroup.deliveryTimes.size > 0) {
                    for (deliveryTime in deliveryTimeGroup.deliveryTimes) {
                        if (deliveryTime.isActive) {
                            deliveryTime.groupTitle = deliveryTimeGroup.title
                            deliveryTime.groupDate = deliveryTimeGroup.date
                            deliveryTimeList.add(deliveryTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the picker dialog with the item labels stored under key. onPickerResult matches on the
     * same key strings. An empty array opens nothing.
     */
    fun showPicker(key: String, itemArray: Array<String>) {
        if (itemArray.isNotEmpty()) {
            val args = Bundle()
            args.putStringArray(key, itemArray)
            NavigationHelper.navigate(
                this,
                R.id.action_completeOrderFragment_to_pickerDialogFragment,
                args
            )
        }
    }

    /**
     * Pops one step off the navigation graph that contains this fragment's view.
     */
    override fun onBackPressed() {
        Navigation.findNavController(binding!!.root).navigateUp()
    }

    /**
     * Labels are address titles in list order, so the picked index is also an index into
     * addressListResponse.addresses.
     */
    private fun showAddressPicker(key: String) {
        val addressResponse = addressListResponse?.addresses ?: return

        if (addressResponse.size > 0) {
            val nameArray = addressResponse.map { it.title }.toTypedArray()
            showPicker(key, nameArray)
        }
    }

    /**
     * Only the first cargo group's options are offered, matching how a cargoList pick is resolved.
     */
    private fun showCargoPicker() {
        val mCargoInfoResponse = cargoInfoResponse ?: return

        if (mCargoInfoResponse.cargoInfos.size > 0) {
            val nameArray = mCargoInfoResponse.cargoInfos[DEFAULT_INDEX].cargoOptions.map { it.name }.toTypedArray()
            showPicker("cargoList", nameArray)
        }
    }

    /**
     * Each label joins displayDate and displayTime with a single space.
     */
    private fun showDeliveryTimePicker() {
        if (deliveryTimeList.size > 0) {
            val nameArray = deliveryTimeList.map {
                it.displayDate + " " + it.displayTime
            }.toTypedArray()
            showPicker("deliveryTimes", nameArray)
        }
    }

    /**
     * Returns early when either the response or its orderNotes list is null.
     */
    private fun showOrderNotePicker() {
        val response = orderNoteResponse ?: return
        val data = response.orderNotes ?: return
        if (data.isNotEmpty()) {
            val nameArray = data.map { it.title }.toTypedArray()
            showPicker("orderNotes", nameArray)
        }
    }

    /**
     * Builds a new dialog on every call. OK navigates to region selection and then dismisses the
     * dialog, while cancel only dismisses it.
     */
    private fun showErrorDialog() {
        errorDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_error_dialog,
            null,
            false
        )

        completeOrderDialog = Dialog(context!!)
        completeOrderDialog?.setContentView(errorDialogBinding.root)

        errorDialogBinding.tvMasterDialogBody.text =
            getString(R.string.you_must_select_region_before_complete_order)

        errorDialogBinding.btnMasterDialogCancel.setOnClickListener {
            completeOrderDialog!!.dismiss()
        }

        errorDialogBinding.btnMasterDialogOk.setOnClickListener {
            NavigationHelper.navigate(
                this@CompleteOrderFragment,
                R.id.action_completeOrderFragment_to_selectRegionFragment
            )
            completeOrderDialog!!.dismiss()
        }

        completeOrderDialog!!.show()
    }

    /**
     * A null address cancels navigation. Otherwise the address and its type go to the address
     * screen.
     */
    private fun navigateToAddress(addressType: Int, address: DeliveryAddress?) {
        if (address == null) return

        val bundle = Bundle().apply {
            putInt("address_type", addressType)
            putSerializable("address", address)
        }
        NavigationHelper.navigate(
            this,
            R.id.action_completeOrderFragment_to_addressFragment,
            bundle
        )
    }

    /**
     * shippingPrice is the selected cargo's price, or 0.0 when none is selected. additionalPrice
     * is the gift package price when a gift package is wanted and 0.0 otherwise, so a wanted
     * package priced 5.0 sends 5.0.
     */
    private fun navigateToPayment(paymentUrl: String?) {
        val bundle = Bundle().apply {
            putString("paymentUrl", paymentUrl)
            putSerializable(
                "shoppingCartResponse",
                shoppingCartResponse
            )
            putDouble(
                "shippingPrice", if (selectedCargo != null) {
                    selectedCargo!!.price
                } else {
                    0.0
                }
            )

            var additionalPrice = 0.0
            // Reads the LiveData value with !!, so isGiftPackageWanted must already hold a value
            // when an order is saved.
            if (completeOrderViewModel.isGiftPackageWanted.value!!) {
                additionalPrice += Application.siteSettings!!.giftPackagePrice
            }

            putDouble(
                "additionalPrice", additionalPrice
            )
        }
        NavigationHelper.navigate(
            this,
            R.id.action_completeOrderFragment_to_paymentStepFragment,
            bundle
        )
    }

    /**
     * Checks run in a fixed order, and the first failure shows its snackbar and returns false. A
     * delivery time is only required when the chosen cargo offers any active times.
     */
    private fun validateOrder(): Boolean {
        if (completeOrderViewModel.selectedDeliveryAddress.value == null) {
            completeOrderViewModel.showSnackbar(R.string.you_must_enter_delivery_address)
            return false
        } else if (completeOrderViewModel.selectedBillingAddress.value == null) {
            completeOrderViewModel.showSnackbar(R.string.you_must_enter_billing_address)
            return false
        } else if (deliveryTimeList.size > 0) {
            if (completeOrderViewModel.selectedDeliveryTime.value == null) {
                completeOrderViewModel.showSnackbar(R.string.you_must_select_delivery_time)
                return false
            }
        }

        val settings = Application.siteSettings
        if (settings == null) {
            completeOrderViewModel.showSnackbar(R.string.something_went_wrong_try_again)
            return false
        } else {
            if (completeOrderViewModel.selectedOrderNote.value == null && settings.isOrderNoteRequired) {
                completeOrderViewModel.showSnackbar(R.string.you_must_select_order_note)
                return false
            }
        }

        val isDeliveryFromStore = completeOrderViewModel.isDeliveryFromStore.value!!
        if (isDeliveryFromStore && completeOrderViewModel.selectedStore.value == null)
        {
            completeOrderViewModel.showSnackbar(R.string.you_must_select_store)
            return false
        }

        // Only the first cargo group is checked for options.
        val isCargoOptionNotEmpty = cargoInfoResponse!!.cargoInfos.isNotEmpty()
                && cargoInfoResponse!!.cargoInfos[0].cargoOptions.isNotEmpty()

        // Passing this step needs options in the first group plus either a selected cargo or store
        // delivery. With no cargo options at all, the cargo snackbar is shown even in store mode.
        if (isCargoOptionNotEmpty)
        {
            if (completeOrderViewModel.selectedCargo.value != null) {
                return true
            }
            if (completeOrderViewModel.isDeliveryFromStore.value!!) {
                return true
            }
        }

        completeOrderViewModel.showSnackbar(R.string.you_must_select_cargo)
        return false
    }

    /**
     * Logs checkout only when a cargo is selected, with value cart totalPrice plus cargo price.
     * The shared preferences holder is filled on first use, and "TRY" is used when no currency is
     * stored.
     */
    private fun logCheckoutEvent(checkoutBasket: ArrayList<ShoppingCartItem>) {
        val context = requireContext()
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val sharedPreference = CurrencyPreferences.sharedPreference
        val selectedCurrency = sharedPreference!!.getString(
            "SELECTED_CURRENCY",
            "TRY"
        )!!

        val cartResponse = shoppingCartResponse
        val selectedCargo = selectedCargo

        if (selectedCargo != null) {
            firebaseEventLogger.logCheckout(
                selectedCurrency,
                cartResponse!!.cart.totalPrice + selectedCargo.price,
                cartResponse.cart.couponCode,
                selectedCargo.name,
                getBrandItems(checkoutBasket).toTypedArray()
            )
        }
    }

    /**
     * The two address keys update the shared view model and then fall through to onAddressPicked.
     * The other keys return right after handling, and unknown keys are ignored.
     */
    private fun onPickerResult(selectedItem: SelectedPickerItem) {
        when (selectedItem.key) {
            // Address
            "deliveryAddress" -> {
                val addressId = addressListResponse!!.addresses[selectedItem.index].id
                sharedViewModel.setSelectedDeliveryAddressId(addressId)

                // Use the same address for billing unless a different billing address is wanted
                if (!completeOrderViewModel.isBillingAddressDifferent.value!!) {
                    sharedViewModel.setSelectedBillingAddressId(addressId)
                }
            }
            "billingAddress" -> {
                val addressId = addressListResponse!!.addresses[selectedItem.index].id
                sharedViewModel.setSelectedBillingAddressId(addressId)
            }

            "cargoList" -> {
                // The index refers to the first group's options, the same list showCargoPicker
                // displayed.
                selectedCargo =
                    cargoInfoResponse!!.cargoInfos[DEFAULT_INDEX].cargoOptions[selectedItem.index]
                completeOrderViewModel.selectCargo(selectedCargo!!)

                buildDeliveryTimes(selectedCargo!!)
                updateCartSummary()

                val selectedCargoWarning = selectedCargo!!.warning
                // The warning row is visible only when the picked option has a non-empty warning.
                if (!selectedCargoWarning.isNullOrEmpty()) {
                    binding!!.tvSelectedCargoWarning.visibility = View.VISIBLE
                    binding!!.tvSelectedCargoWarning.text = selectedCargo!!.description
                } else {
                    binding!!.tvSelectedCargoWarning.visibility = View.GONE
                }
                return
            }
            "orderNotes" -> {
                selectedOrderNote = orderNoteResponse!!.orderNotes?.get(selectedItem.index)
                completeOrderViewModel.setSelectedOrderNote(selectedOrderNote!!)
                return
            }
            "deliveryTimes" -> {
                // The index is valid because the picker labels came from this same list and it has
                // not been rebuilt since.
                selectedDeliveryTime = deliveryTimeList[selectedItem.index]
                completeOrderViewModel.setSelectedDeliveryTime(selectedDeliveryTime!!)
                return
            }
            else -> return
        }

        // Reached only for deliveryAddress and billingAddress picks.
        completeOrderViewModel.onAddressPicked(selectedItem, addressListResponse!!.addresses)
    }

    private fun navigateToStores() {
        val args = Bundle().apply {
            // The cart is passed on so the stores screen receives the current cart.
            putSerializable("shoppingCartResponse", shoppingCartResponse)
        }
        NavigationHelper.navigate(
            this,
            R.id.action_completeOrderFragment_to_completeOrderStoresFragment,
            args
        )
    }

    /**
     * Selects the first option of the first group when that group has exactly one option or the
     * settings ask for auto-selection. Because || short-circuits, the settings chain is only read
     * when there is not exactly one option. The steps match a manual cargoList pick, except that
     * the warning row is left alone.
     */
    private fun autoSelectCargo(cargoInfos: ArrayList<CargoGroup>) {
        // Auto-select if there is only one cargo option in the group or the settings ask for it
        if (cargoInfos[DEFAULT_INDEX].cargoOptions.size == 1 ||
            Application.mobileSiteSettingsKeys!!.general!!.cargo!!.autoSelectFirstCargo
        ) {
            // Auto-select cargo
            selectedCargo = cargoInfos[DEFAULT_INDEX].cargoOptions[DEFAULT_INDEX]
            completeOrderViewModel.selectCargo(selectedCargo!!)

            buildDeliveryTimes(selectedCargo!!)
            updateCartSummary()
        }
    }

    /**
     * Logs one item event per cart line. quantity.toInt() drops any fractional part, so 2.5
     * becomes 2.
     */
    fun logFacebookEvents(cartItems: ArrayList<ShoppingCartItem>) {
        val context = requireContext()
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val sharedPreference = CurrencyPreferences.sharedPreference
        val selectedCurrency = sharedPreference!!.getString(
            "SELECTED_CURRENCY",
            "TRY"
        )!!
        for (cartItem in cartItems) {
            facebookEventLogger.logItem(
                cartItem.quantity.toInt(),
                cartItem.productName,
                cartItem.productId.toString(),
                selectedCurrency,
                cartItem.price
            )
        }
    }

    /**
     * The purchase value is the cart totalPrice alone, with no cargo added, and it is logged
     * together with the coupon code and one item per cart line.
     */
    fun logFirebasePurchase(cartItems: ArrayList<ShoppingCartItem>) {
        val context = requireContext()
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val sharedPreference = CurrencyPreferences.sharedPreference
        val selectedCurrency = sharedPreference!!.getString(
            "SELECTED_CURRENCY",
            "TRY"
        )!!

        val newCartItems: ArrayList<ShoppingCartItem> = cartItems

        val brandItems = getBrandItems(newCartItems)
        firebaseEventLogger.logPurchase(
            selectedCurrency,
            shoppingCartResponse!!.cart.totalPrice,
            this.shoppingCartResponse!!.cart.couponCode,
            brandItems.toTypedArray()
        )
    }

    /**
     * Builds one Parcelable item per basket line, in basket order, each tagged with the stored
     * currency or "TRY" when none is stored.
     */
    fun getBrandItems(basketItems: ArrayList<ShoppingCartItem>): ArrayList<Parcelable> {
        val brandItems = arrayListOf<Parcelable>()
        val context = requireContext()
        if (CurrencyPreferences.sharedPreference == null) {
            CurrencyPreferences.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        }
        val sharedPreference = CurrencyPreferences.sharedPreference
        val selectedCurrency = sharedPreference!!.getString(
            "SELECTED_CURRENCY",
            "TRY"
        )!!

        for (item in basketItems) {
            brandItems.add(
                firebaseEventLogger.createItem(
                    item.productId.toString(),
                    item.productName,
                    item.price,
                    selectedCurrency,
                    item.brand,
                    item.category,
                    item.quantity.toInt()
                )
            )
        }
        return brandItems
    }
}
