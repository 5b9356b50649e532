/*
 * Builds a return request for one order: the order's products, cancel reasons, cancel types and
 * cargo options come from the view model's results, the user picks options per product, and a
 * validated request is sent. Product rows and the cargo row open a shared cancel-options dialog,
 * and the pick comes back through the activity-scoped CancelOptionsViewModel into
 * onCancelOptionSelected, which writes it into the cached product array. Saving checks the product
 * selection, the options and, for some payment types, the name and IBAN, then builds a map from
 * the product array and the form. A successful save shows the returned codes, logs a purchase
 * event and pops back.
 */
package com.welvomex.androidbase.presentation.ui.createreturnrequest

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.response.ApiResult
import api.response.CancelCargosResponse
import api.response.CancelReasonsResponse
import api.response.CancelTypesResponse
import api.response.SaveReturnRequestResponse
import com.google.gson.Gson
import app.databinding.FragmentCreateReturnRequestBinding2 as FragmentCreateReturnRequestBinding
import app.databinding.SummaryBaseBinding
import com.google.android.material.snackbar.Snackbar
import com.welvomex.androidbase.avvacom.R
import dagger.android.support.AndroidSupportInjection
import app.ui.CurrencyPreferences
import app.ui.EventObserver
import app.ui.FirebaseEventLogger
import app.ui.SnackbarUtils
import timber.log.Timber
import app.model.RequestProduct
import app.model.SelectedCancelOption
import navigation.NavigationHelper
import returnrequest.CancelOptionsViewModel
import returnrequest.CreateReturnRequestAdapter
import returnrequest.CreateReturnRequestViewModel
import returnrequest.IbanTextWatcher
import ui.base.BaseBindingFragment

class CreateReturnRequestFragment: BaseBindingFragment<FragmentCreateReturnRequestBinding>() {
    /**
     * Filled by onRequestProductsResponse; every position from selectedProductPositions indexes
     * into this array, and the per-product cancel picks are written into its elements.
     */
    private var requestProductsResponse: Array<RequestProduct>? = null
    /**
     * Assigned only when a non-empty product list arrives; the cancel-all click and
     * onCancelOptionSelected both rely on that having happened.
     */
    private lateinit var createReturnRequestAdapter: CreateReturnRequestAdapter

    // Selected cancel reasons and types for each product
    private val selectedCancelReasons = HashMap<Int, Int>()
    private val selectedCancelTypes = HashMap<Int, Int>()

    /**
     * The cached lookup responses let the dialog openers list names and let onCancelOptionSelected
     * map a picked position back to a name and id.
     */
    private var cancelReasonsResponse: CancelReasonsResponse? = null
    private var cancelTypesResponse: CancelTypesResponse? = null
    private var cancelCargosResponse: CancelCargosResponse? = null
    private var saveRequestResponse: SaveReturnRequestResponse? = null

    /**
     * Scoped to the host activity rather than this fragment, so every fragment in that activity
     * that asks for it gets the same instance; its selectedOption is how dialog picks reach this
     * fragment.
     */
    private lateinit var cancelOptionsViewModel : CancelOptionsViewModel

    /**
     * Stays 0 until a cargo option is picked, and is sent as CancelCargoId either way.
     */
    private var cancelCargoId = 0
    private var cancelReasonId: Int? = null
    private var cancelTypeId: Int? = null
    /**
     * Read from the arguments in initView; a value of 1 or 2 makes the name and IBAN fields
     * required.
     */
    private var paymentTypeId = 0
    /**
     * First segment of the orderDefinition argument; used as the order id of the logged purchase
     * event.
     */
    private var transactionId = ""

    private var customerCodeProductDialog: Dialog? = null
    private var clipboard: ClipboardManager? = null
    private lateinit var customerCodeDialogBinding: SummaryBaseBinding

    private lateinit var firebaseEventLogger: FirebaseEventLogger
    /**
     * Gates both the name check and the IBAN check in saveAndGo.
     */
    private var isIbanRequired = false

    /**
     * Lazy so that viewModelFactory, set by injection in onCreate, exists before the first access.
     */
    val createReturnRequestViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateReturnRequestViewModel::class.java]
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Show snackbar messages coming from the view model.
        view?.let { SnackbarUtils.observe(it, viewLifecycleOwner, createReturnRequestViewModel.snackbarMessage, Snackbar.LENGTH_SHORT) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads viewModelFactory through the lazy view model.
        AndroidSupportInjection.inject(this)

        // activity!! throws if the fragment is not attached.
        cancelOptionsViewModel =  ViewModelProvider(activity!!).get(CancelOptionsViewModel::class.java)
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_create_return_request
    }

    override fun onPreInit() {
        // Every observer is tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        createReturnRequestViewModel.requestProductsResult.observe(viewLifecycleOwner, Observer { onRequestProductsResponse(it) })
        createReturnRequestViewModel.cancelReasonsResult.observe(viewLifecycleOwner, Observer { onCancelReasonsResponse(it) })
        createReturnRequestViewModel.cancelTypesResult.observe(viewLifecycleOwner, Observer { onCancelTypesResponse(it) })
        createReturnRequestViewModel.cancelCargosResult.observe(viewLifecycleOwner, Observer { onCancelCargosResponse(it) })
        createReturnRequestViewModel.saveRequestResult.observe(viewLifecycleOwner, Observer { onSaveRequestResponse(it) })
        cancelOptionsViewModel.selectedOption.observe(viewLifecycleOwner, Observer { onCancelOptionSelected(it) })

        // The click events carry the position of the product row whose reason or type was tapped.
        createReturnRequestViewModel.cancelReasonClicks.observe(viewLifecycleOwner, EventObserver{
            openCancelReasonsDialog(it)
        })

        createReturnRequestViewModel.cancelTypeClicks.observe(viewLifecycleOwner, EventObserver{
            openCancelTypesDialog(it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // DataBinding - Bind viewModel and ClickHandler
        binding.clickHandler = ClickHandler()
        binding.viewModel = createReturnRequestViewModel
        firebaseEventLogger = FirebaseEventLogger(requireContext())

        // The argument is split on " - ", e.g. "T1 - 42 - S9" gives transaction T1, order 42 and
        // shipping code S9 with the IBAN view flag true; with two segments the flag stays false
        // and there is no shipping code.
        val orderDefinition = arguments!!.getString("orderDefinition")!!.split(" - ")
        if (orderDefinition.isNotEmpty()) {
            transactionId = orderDefinition[0]
            binding.transactionCode = orderDefinition[0]
            binding.orderNumber = orderDefinition[1]
            binding.ibanVisible = false
        }
        if(orderDefinition.size > 2) {
            binding.shippingCode = orderDefinition[2]
            binding.ibanVisible = true
        }

        paymentTypeId = requireArguments().getInt("paymentType")
        Timber.d("paymentType $paymentTypeId")

        // For other payment types the IBAN layout keeps its layout-defined visibility and IBAN is
        // not required.
        if(paymentTypeId == 1 || paymentTypeId == 2) {
            binding.ibanLayout.visibility = View.VISIBLE
            isIbanRequired = true
        }

        // Load data
        createReturnRequestViewModel.setOrderId(arguments!!.getInt("orderID"))
        // Each load's result arrives through the matching observer registered in onPreInit.
        createReturnRequestViewModel.loadCancelReasons()
        createReturnRequestViewModel.loadCancelTypes()
        createReturnRequestViewModel.loadCancelCargos()

        // A failure while attaching the IBAN text watcher is only logged, and setup continues.
        try {
            binding.ibanEditText.tag = "editText"
            binding.ibanEditText.addTextChangedListener(IbanTextWatcher(this))
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        clipboard =
            activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    // region OnClickListeners
    @Suppress("unused")
    inner class ClickHandler {
        /**
         * Dispatches on view id; ids not listed here are ignored.
         */
        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_save_and_go -> {
                    saveAndGo()
                }
                R.id.btn_cancel_return -> {
                    NavigationHelper.findNavController(this@CreateReturnRequestFragment).popBackStack()
                }
                R.id.ll_cargo_selection -> {
                    openCancelCargos()
                }
                R.id.ll_cancel_all_orders -> {
                    // Clicking the cancel-all row calls cancelAll on the adapter.
                    createReturnRequestAdapter.cancelAll()
                }
            }
        }

        /**
         * Checks run in order and the first failing one shows its message: no product selected,
         * missing cancel options, empty name when IBAN is required, then IBAN validity. When IBAN
         * is not required, the last branch passes through `|| !isIbanRequired` whatever the IBAN
         * field holds.
         */
        private fun saveAndGo() {
            // Do validation for requirements to cancel a request
            if (createReturnRequestViewModel.selectedProductPositions().isEmpty()) {
                createReturnRequestViewModel.showMessage(R.string.select_at_least_one_product)
            } else if (!areAllCancelOptionsSelected()) {
                createReturnRequestViewModel.showMessage(R.string.please_select_cancel_options)
            } else if((binding.nameEditText.text.toString() == "") && isIbanRequired) {
                createReturnRequestViewModel.showMessage(R.string.fill_the_necessary_fields)
            } else if (isValidIban(binding.ibanEditText.text.toString().replace(" ",""))
                || !isIbanRequired) {
                Timber.d(createReturnRequestViewModel.selectedProductPositions().toString())
                // All is valid, create request and navigate to request list
                createReturnRequestViewModel.createReturnRequest(buildRequestParams())
            } else {
                createReturnRequestViewModel.showMessage(R.string.wrong_iban_number)
            }
        }

        // Checks the IBAN format and its mod-97 checksum.
        private fun isValidIban(iban: String): Boolean {
            val IBAN_REGEX = "^[0-9A-Z]*\$"
            val IBAN_MIN_SIZE = 15
            val IBAN_MAX_SIZE = 34
            if (!iban.matches(IBAN_REGEX.toRegex())) return false
            val trimmed = iban.trim { it <= ' ' }
            if (trimmed.length < IBAN_MIN_SIZE || trimmed.length > IBAN_MAX_SIZE) return false
            // Moves the first four characters (country code and check digits in the IBAN layout)
            // to the end before the checksum is computed.
            val reformat = trimmed.substring(4) + trimmed.substring(0, 4)
            var total = 0
            for (element in reformat) {
                // Radix 36 maps '0'-'9' to 0-9 and 'A'-'Z' to 10-35.
                val alphabetPosition = Integer.parseInt(element.toString(), 36)
                // Letters add two decimal digits and digits add one, with the remainder taken at
                // each step to keep total small; e.g. total 5 then 'B' (11) gives (500+11)%97 =
                // 26, then '3' gives (260+3)%97 = 69.
                total = if (alphabetPosition >= 10) {
                    (100 * total + alphabetPosition) % 97
                } else {
                    (10 * total + alphabetPosition) % 97
                }
            }
            // A valid IBAN leaves a remainder of exactly 1.
            return total == 1
        }
    }
    // endregion

    // region Observers

    private fun onRequestProductsResponse(result: ApiResult) {


        // The !! below throws if parsing yields null.
        requestProductsResponse = Gson().parse(result, Array<RequestProduct>::class.java)

        requestProductsResponse!!.let {
            // An empty product list shows a message and leaves the screen instead of showing an
            // empty list.
            if(it.isNotEmpty()) {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.setHasFixedSize(true)

                // Create adapter and set data
                createReturnRequestAdapter = CreateReturnRequestAdapter(it, viewModel = createReturnRequestViewModel)
                binding.recyclerView.adapter = createReturnRequestAdapter
            } else {
                createReturnRequestViewModel.showMessage(R.string.there_is_no_cancelable_order)
                // go back.
                NavigationHelper.findNavController(this@CreateReturnRequestFragment).popBackStack()
            }

        }
    }

    private fun onCancelReasonsResponse(result: ApiResult) {
        // Only cached; it is read when a reason dialog opens or a reason is picked.
        cancelReasonsResponse = Gson().parse(result, CancelReasonsResponse::class.java)
    }

    private fun onCancelTypesResponse(result: ApiResult) {
        // Only cached; it is read when a type dialog opens or a type is picked.
        cancelTypesResponse = Gson().parse(result, CancelTypesResponse::class.java)
    }


    private fun onCancelCargosResponse(result: ApiResult) {
        cancelCargosResponse = Gson().parse(result, CancelCargosResponse::class.java)
        cancelCargosResponse!!.let {
            // With no cargo options the cargo row keeps its layout-defined visibility and
            // cancelCargoId stays 0.
            if(it.cancelCargos.size > 0) {
                binding.cargoLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun onSaveRequestResponse(result: ApiResult) {
        saveRequestResponse = Gson().parse(result, SaveReturnRequestResponse::class.java)
        saveRequestResponse!!.let { response ->
            if (response.isError) {
                // On error only a long snackbar is shown and the user stays on the form.
                view?.let { SnackbarUtils.show(it, response.errorMessage, Snackbar.LENGTH_LONG) }
            } else {
                val customerCode = response.customerCode
                val returnCargoCode = response.returnCargoCode

                // The dialog layout is reused to show both codes: hintText holds them, secondRow
                // copies and primaryRow closes.
                customerCodeDialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.view_error_dialog, null, false
                )

                // Setup dialog
                customerCodeProductDialog = Dialog(context!!)

                customerCodeProductDialog!!.setContentView(customerCodeDialogBinding.root)
                customerCodeDialogBinding.hintText.text = (getString(R.string.customer_code) + " - "
                        + getString(R.string.return_shipping_code) + "\n" + customerCode + " - " +
                        returnCargoCode)
                customerCodeDialogBinding.valueText.text = getString(R.string.close)
                customerCodeDialogBinding.titleText.text = getString(R.string.copy)
                customerCodeDialogBinding.secondRow.setOnClickListener { onCopyCodeClicked(it) }
                customerCodeDialogBinding.primaryRow.setOnClickListener { onCloseDialogClicked(it) }
                // The dialog opens only when both codes are non-empty; the success message,
                // logging and navigation happen either way.
                if(!customerCode.isNullOrEmpty() && !returnCargoCode.isNullOrEmpty())
                    customerCodeProductDialog!!.show()

                // Request created, inform the user
                createReturnRequestViewModel.showMessage(R.string.return_request_created_successfully)

                // Read the selected currency, initializing the preferences if needed
                val currencyContext = requireContext()
                // The shared preferences holder is initialized from the default preferences the
                // first time it is found null.
                if (CurrencyPreferences.sharedPreference == null) {
                    CurrencyPreferences.sharedPreference =
                        PreferenceManager.getDefaultSharedPreferences(currencyContext)
                }
                val appSharedPreference = CurrencyPreferences.sharedPreference!!
                // Falls back to "TRY" when no currency has been stored.
                val currency = appSharedPreference.getString("SELECTED_CURRENCY", "TRY")!!
                // The logged price is the order total argument, not a sum over the selected
                // products.
                val price = requireArguments().getDouble("orderTotalAmount")

                val orderId = transactionId
                val createdItems = ArrayList<Parcelable>()
                val addedProducts = ArrayList<RequestProduct>()
                // Each product id is logged once, with quantity equal to the count of selected
                // positions sharing that id; e.g. positions [0, 2, 3] where 0 and 3 have id 7 and
                // 2 has id 9 give items (7, qty 2) and (9, qty 1), with position 3 skipped because
                // id 7 is already in addedProducts.
                createReturnRequestViewModel.selectedProductPositions().forEach { projectPosition ->
                    val productId = requestProductsResponse!![projectPosition].productId
                    var quantity = 0

                    createReturnRequestViewModel.selectedProductPositions().forEach { anotherProjectPosition ->
                        if (productId == requestProductsResponse!![anotherProjectPosition].productId) {
                            quantity++
                        }
                    }

                    if (addedProducts.any { selProduct -> selProduct.productId == productId } . not()) {
                        createdItems.add(
                            firebaseEventLogger.createItem(
                                requestProductsResponse!![projectPosition].productId.toString(),
                                requestProductsResponse!![projectPosition].name,
                                requestProductsResponse!![projectPosition].price, currency,
                                requestProductsResponse!![projectPosition].category, null, quantity)
                        )
                    }

                    //  Add product to local added product list.
                    addedProducts.add(requestProductsResponse!![projectPosition])
                }

                // Logged after the loop so the event carries all collected items at once.
                firebaseEventLogger.logPurchase(
                    currency, price, orderId, createdItems.toTypedArray())

                NavigationHelper.findNavController(this@CreateReturnRequestFragment).popBackStack()
            }
        }
    }

    /***
     * Navigates to Cancel Options Dialog.
     * */
    fun navigateToCancelOptions(bundle: Bundle) {
        // Clears the shared view model's isDialogShown flag before each navigation to the options
        // dialog.
        cancelOptionsViewModel.isDialogShown = false
        NavigationHelper.findNavController(this@CreateReturnRequestFragment).navigate(
            R.id.action_createReturnRequestFragment_to_cancelOptionsDialogFragment,
            bundle,
            null
        )
    }

    /**
     * The keys match the bundle keys the dialog openers use. A cargo pick returns early because no
     * product row changes; a reason or type pick falls through to refresh its row. A missing
     * cached response or an unknown key returns with nothing changed.
     */
    private fun onCancelOptionSelected(selectedCancelOption: SelectedCancelOption) {
        when(selectedCancelOption.key) {
            "cancelCargos" -> {
                if (cancelCargosResponse!= null) {
                    // position indexes the cached list in the same order the names were placed in
                    // the dialog bundle.
                    binding.cargoText.text = cancelCargosResponse!!.cancelCargos
                    .get(selectedCancelOption.position).name
                    cancelCargoId = cancelCargosResponse!!.cancelCargos
                        .get(selectedCancelOption.position).id
                }
                return
            }
            "cancelReasons" -> {
                if (cancelReasonsResponse!= null) {
                    // itemPosition is the product row that opened the dialog, so the pick is
                    // stored on that product and later read by areAllCancelOptionsSelected and
                    // buildRequestParams.
                    requestProductsResponse!![selectedCancelOption.itemPosition].cancelReasonName =
                        cancelReasonsResponse!!.cancelReasons.get(selectedCancelOption.position).name
                    requestProductsResponse!![selectedCancelOption.itemPosition].cancelReasonId =
                        cancelReasonsResponse!!.cancelReasons.get(selectedCancelOption.position).id
                } else
                    return
            }
            "cancelTypes" -> {
                if (cancelTypesResponse!= null) {
                    requestProductsResponse!![selectedCancelOption.itemPosition].cancelTypeName =
                        cancelTypesResponse!!.cancelTypes.get(selectedCancelOption.position).name
                    requestProductsResponse!![selectedCancelOption.itemPosition].cancelTypeId =
                        cancelTypesResponse!!.cancelTypes.get(selectedCancelOption.position).id
                } else
                    return
            }
            else -> {
                return
            }
        }

        // Only the changed row is rebound so it shows the new reason or type name.
        createReturnRequestAdapter.notifyItemChanged(selectedCancelOption.itemPosition)
    }

    private fun onCopyCodeClicked(view: View) {
        val clipData = ClipData.newPlainText(
            "returnRequestCode",
            customerCodeDialogBinding.hintText.text.toString()
        )
        clipboard?.setPrimaryClip(clipData)
        customerCodeProductDialog!!.dismiss()
    }
    private fun onCloseDialogClicked(view: View) {
        customerCodeProductDialog!!.dismiss()
    }
    // endregion

    // region Helpers
    private fun areAllCancelOptionsSelected(): Boolean {
        // An id of 0 counts as not picked; both ids must be non-zero on every selected product,
        // and an empty selection returns true.
        return createReturnRequestViewModel.selectedProductPositions().all { selectedProductPosition ->
            requestProductsResponse!![selectedProductPosition].cancelReasonId != 0 &&
                    requestProductsResponse!![selectedProductPosition].cancelTypeId != 0
        }
    }

    private fun openCancelReasonsDialog(prodPosition: Int) {
        val dialogBundle = Bundle()
        // The names go in list order, so the picked position maps back to the same entry of
        // cancelReasonsResponse.
        dialogBundle.putStringArray("cancelReasons", cancelReasonsResponse!!.cancelReasons.map { it.name }.toTypedArray())
        dialogBundle.putInt("itemPosition", prodPosition)
        navigateToCancelOptions(dialogBundle)
    }

    private fun openCancelTypesDialog(prodPosition: Int) {
        val dialogBundle = Bundle()
        // The names go in list order, so the picked position maps back to the same entry of
        // cancelTypesResponse.
        dialogBundle.putStringArray("cancelTypes", cancelTypesResponse!!.cancelTypes.map { it.name }.toTypedArray())
        dialogBundle.putInt("itemPosition", prodPosition)
        navigateToCancelOptions(dialogBundle)
    }

    /**
     * No itemPosition is sent because the cargo choice applies to the whole request.
     */
    fun openCancelCargos() {
        val dialogBundle = Bundle()
        dialogBundle.putSerializable("cancelCargos", cancelCargosResponse!!.cancelCargos)
        navigateToCancelOptions(dialogBundle)
    }

    /**
     * Builds the request body; IBAN spaces are stripped the same way as during validation.
     */
    private fun buildRequestParams(): HashMap<String, Any> {
        val returnRequest = HashMap<String, Any>()

        // The top-level Amount is the order total argument.
        returnRequest["Amount"] = arguments!!.getDouble("orderTotalAmount")
        returnRequest["CancelCargoId"] = cancelCargoId
        returnRequest["Iban"] = binding.ibanEditText.text.toString().replace(" ","")
        returnRequest["IbanNameAndSurName"] = binding.nameEditText.text.toString()
        returnRequest["Notes"] = binding.notesEditText.text.toString()
        returnRequest["OrderId"] = arguments!!.getInt("orderID")
        // ReturnType and StatusId are the same fixed values on every request.
        returnRequest["ReturnType"] = 0
        returnRequest["StatusId"] = 1


        val products = ArrayList<HashMap<String, Any>>()
        val selectedProdLoop = createReturnRequestViewModel.selectedProductPositions()
        // Adds one product entry per selected position, in the order selectedProductPositions
        // returns them, using the reason and type ids stored by onCancelOptionSelected.
        for (position in selectedProdLoop) {
            val product = HashMap<String, Any>()

            product["OrderProductId"] = requestProductsResponse!![position].orderProductId
            product["ProductCardId"] = requestProductsResponse!![position].productCardId
            product["ProductId"] = requestProductsResponse!![position].productId
            product["Amount"] = requestProductsResponse!![position].amount
            product["CancelReasonId"] = requestProductsResponse!![position].cancelReasonId
            product["CancelTypeId"] = requestProductsResponse!![position].cancelTypeId

            products.add(product)
        }

        returnRequest["Products"] = products

        return returnRequest
    }
    // endregion
}
