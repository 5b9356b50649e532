/*
 * Shows one order's detail screen and the actions on it. onPostInit reads the order and the
 * completed flag from the arguments, sets up the product list, and asks the view model for the
 * detail. The JSON answer arrives through responseLiveData, is parsed into orderDetail, and drives
 * the status icon, the product groups and the cancel and easy-return buttons. Clicks go through
 * OrderClickHandler or view-model events to navigation, reorder, cancel or a cargo-tracking web
 * dialog. Anything that reads orderDetail works only after a successful detail response, because
 * the lateinit field is unset until then.
 */
package com.welvomex.androidbase.presentation.ui.orderdetail

import android.app.Dialog
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import extensions.navController as findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.FragmentOrderDetailBinding
import app.databinding.ViewCargoDialogBinding
import app.model.Order
import app.model.OrderDetail
import app.model.RequestProduct
import app.model.ResultStatus
import app.ui.EventObserver
import app.ui.SpacingItemDecoration
import app.ui.SnackbarUtils.toVisibility as getVisibility
import app.ui.SnackbarUtils.hide as hideView
import app.ui.SnackbarUtils.setupSnackbar
import app.ui.SnackbarUtils.showSnackbar
import app.ui.SnackbarUtils.show as showView
import timber.log.Timber
import orders.OrderDetailAdapter
import app.order.OrderDetailViewModel
import orders.OrderWebViewClient
import api.response.ApiResult
import api.response.BaseResponse

class OrderDetailFragment : BaseBindingFragment<FragmentOrderDetailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onPostInit() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvOrderGroup.layoutManager =
            LinearLayoutManager(context)
        binding.rvOrderGroup.setHasFixedSize(true)
        binding.rvOrderGroup.addItemDecoration(
            SpacingItemDecoration(
                context!!
            )
        )

        // The adapter gets the view model so list rows can raise events such as productDetailEvent
        // and openCargoDialog, which are observed below.
        adapter = OrderDetailAdapter(orderDetailViewModel, context!!)
        binding.rvOrderGroup.adapter = adapter
        // This is a non-null cast, so a missing "order" argument throws here. A missing
        // "isCompletedOrder" argument reads as false through getBoolean.
        order = arguments?.getSerializable("order") as Order
        binding.order = order
        isCompletedOrder = arguments!!.getBoolean("isCompletedOrder")


        // The snackbar is only wired when the fragment already has a view. Otherwise snackbarText
        // messages are never shown.
        view?.let { it1 ->
            setupSnackbar(
                it1,
                viewLifecycleOwner,
                orderDetailViewModel.snackbarText,
                Snackbar.LENGTH_SHORT
            )
        }
        orderDetailViewModel.productDetailEvent.observe(viewLifecycleOwner, EventObserver { productId ->
            findNavController().navigate(
                R.id.action_orderDetailFragment_to_productDetailFragment,
                Bundle().apply { putInt("productId", productId) },
                null
            )
        })

        orderDetailViewModel.openCargoDialog.observe(viewLifecycleOwner, EventObserver {
            showCargoTracking(it)
        })
        binding.isCompletedOrder = isCompletedOrder

        // The detail is requested last, after the adapter, order and isCompletedOrder are set,
        // because the response handler reads all three.
        orderDetailViewModel.loadOrderDetail(order.id)

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.vm = orderDetailViewModel
        binding.handler = OrderClickHandler()

        // When no mobile site settings are loaded, the reCAPTCHA row keeps the visibility it has
        // in the layout.
        if (Application.mobileSiteSettings != null) {
            val captchaAuthentication = Application.mobileSiteSettings!!.appSettingsOrDefault.captchaAuthentication
            binding.llReCaptcha.visibility = getVisibility(captchaAuthentication.visible)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail
    }

    /**
     * Group i holds the products of shippingItemDescriptions[i], so the adapter can pair each
     * group with its package by index. A product listed in several packages goes only to the first
     * one that lists it. For example, a product in packages 0 and 2 lands in group 0.
     */
    fun buildItemGroups() {
        // One group per package, plus one when some product is in no package. For example, two packages listing 3 ids in
        // total with 4 products ordered gives 3 groups, the last one for the unpackaged product.
        var groupCount = orderDetail.shippingItemDescriptions.size
        var totalProductIdCount = 0
        orderDetail.shippingItemDescriptions.forEach {
            totalProductIdCount += it.productIdList.size
        }
        // an extra last group collects products that belong to no cargo package
        val packagedProductIds = orderDetail.shippingItemDescriptions.flatMap { it.productIdList }
        if (orderDetail.requestProducts.any { it.productId !in packagedProductIds }) groupCount++

        val requestProductGroupList = arrayListOf<ArrayList<RequestProduct>>()

        for (i in 0 until groupCount) {
            requestProductGroupList.add(arrayListOf())
        }


        orderDetail.requestProducts.forEach { requestProduct ->

            var groupIndex = 0
            var found = false
            for (shippingItemDescription in orderDetail.shippingItemDescriptions) {
                for (productId in shippingItemDescription.productIdList) {
                    if (requestProduct.productId == productId) {
                        found = true
                        break
                    }
                }
                if (found) {
                    requestProductGroupList[groupIndex].add(requestProduct)
                    break
                }
                groupIndex++
            }
            if (!found) {
                // An unmatched product only happens when the extra group was counted above, so the
                // last index is that extra group.
                requestProductGroupList[requestProductGroupList.size - 1].add(requestProduct)
            }
        }

        if (orderDetail.requestProducts != null) {
            adapter.setData(requestProductGroupList, orderDetail.shippingItemDescriptions)
        }

    }

    private lateinit var adapter: OrderDetailAdapter
    private lateinit var cancelOrderResponse: BaseResponse
    private lateinit var orderDetail: OrderDetail

    private lateinit var order: Order
    /**
     * This default is replaced from the arguments in onPostInit. It decides whether cancel calls
     * the API or opens the complete-order screen.
     */
    private var isCompletedOrder = true;
    /**
     * setStatusIcon compares it to OrderDetail.paymentType, and orders with this payment type get
     * no status icon or status text.
     */
    private val PAYMENT_TYPE_1 = "Ödeme Yok"

    /**
     * The view model is created on first access, using the injected viewModelFactory. It must not
     * be touched before AndroidSupportInjection.inject runs in onCreate.
     */
    val orderDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrderDetailViewModel::class.java)
    }

    /**
     * The handler routes clicks from the data-bound layout by view id. Ids it does not list do
     * nothing.
     */
    inner class OrderClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.ll_easy_return -> {
                    val bundle = Bundle()
                    // The definition text is "orderNumber - orderDateString", with every "T" in
                    // the date string replaced by a space.
                    bundle.putString(
                        "orderDefinition",
                        "${order.orderNumber} - ${order.orderDateString.replace(
                            "T", " "
                        )}"
                    )
                    bundle.putInt("orderID", order.id)
                    // The payment type comes from orderDetail, so this branch throws until a
                    // detail response has been parsed.
                    bundle.putInt("paymentType", orderDetail.paymentTypeId)
                    bundle.putDouble("orderTotalAmount", order.totalAmount)
                    findNavController().navigate(
                        R.id.action_orderDetailFragment_to_createReturnRequestFragment,
                        bundle,
                        null
                    )
                }

                R.id.ll_renew_order -> {
                    orderDetailViewModel.repeatOrder(order.id)
                }

                R.id.ll_cancel_order -> {
                    onCancelOrderClick()
                }
            }
        }

    }

    /**
     * On a completed order, cancel calls the API with orderDetail.orderId, and the result comes
     * back through cancelOrderResponse. On any other order, it opens the complete-order screen
     * with orderCode instead.
     */
    private fun onCancelOrderClick() {
        if (isCompletedOrder) {
            orderDetailViewModel.cancelOrder(orderDetail.orderId)
        } else {
            val bundle = Bundle()
            bundle.putString("orderCode", orderDetail.orderCode)
            findNavController().navigate(
                R.id.action_orderDetailFragment_to_completeIncompletedOrderFragment,
                bundle,
                null
            )
        }
    }

    /**
     * The icon is picked by orderStatusId. The same status color, from getOrderStatusColor, tints
     * both the icon and the status text. SRC_IN paints the icon's shape in that color while
     * keeping its transparency.
     */
    fun setStatusIcon(orderDetailResponse: OrderDetail) {
        if (orderDetailResponse.paymentType != PAYMENT_TYPE_1) {
            binding.ivOrderIcon.setImageDrawable(
                requireContext().getDrawable(
                    when (orderDetailResponse.orderStatusId) {
                        0, 2, 4, 7, 8 -> {
                            R.drawable.ic_check_24dp
                        }
                        1 -> {
                            R.drawable.ic_time
                        }
                        3, 12, 13 -> {
                            R.drawable.ic_cash
                        }
                        5 -> {
                            R.drawable.ic_supply
                        }
                        6 -> {
                            R.drawable.ic_truck
                        }
                        9, 11, 14, 15 -> {
                            R.drawable.ic_return
                        }
                        16, 17 -> {
                            R.drawable.ic_partial_return
                        }
                        else -> {
                            R.color.red
                        }
                    }
                )
            )
            binding.ivOrderIcon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    orderDetailViewModel.getOrderStatusColor(orderDetailResponse)
                ), PorterDuff.Mode.SRC_IN
            )
            binding.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    orderDetailViewModel.getOrderStatusColor(orderDetailResponse)
                )
            )
        } else {

            binding.ivOrderIcon.visibility = View.GONE
            binding.tvOrderStatus.visibility = View.GONE

        }

    }

    override fun initListener() {
        // Both observers force-unwrap the value, so a null emission throws instead of being
        // ignored.
        orderDetailViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            onOrderDetailResponse(it!!)
        })
        orderDetailViewModel.cancelOrderResponse.observe(viewLifecycleOwner, Observer {
            onCancelOrderResponse(it!!)
        })
    }

    /**
     * Only SUCCESS results are handled. The body is parsed as a BaseResponse, its errorMessage is
     * shown as the message, and the screen is popped. Any other status leaves the screen
     * unchanged.
     */
    private fun onCancelOrderResponse(result: ApiResult) {
        if (result.status == ResultStatus.SUCCESS) {
            cancelOrderResponse =
                Gson().fromJson(result.data.toString(), BaseResponse::class.java)
            view?.let {
                showSnackbar(it, cancelOrderResponse.errorMessage, Snackbar.LENGTH_LONG)
            }
            findNavController().popBackStack()
        }
    }


    /**
     * Any parse or UI error is caught and only logged, so the screen keeps whatever was updated
     * before the failure.
     */
    private fun onOrderDetailResponse(result: ApiResult) {
        if (result.status == ResultStatus.SUCCESS) {
            try {
                orderDetail =
                    Gson().fromJson(
                        result.data.toString(),
                        OrderDetail::class.java
                    )
                Timber.d(orderDetail.toString())

                // Status and groups are built only after orderDetail is assigned, since both read
                // that field.
                setStatusIcon(orderDetail)
                buildItemGroups()

                val isOnlyErpIdProduct = orderDetail.isOnlyZeusErpId

                // The cancel button's visibility is changed only for completed orders. For other
                // orders, it keeps what the layout and binding give it.
                if (isCompletedOrder) {
                    if (isOnlyErpIdProduct) {
                        showView(binding.llCancelOrder)

                    } else {
                        hideView(binding.llCancelOrder)
                    }
                }

                //show easyReturn button while returnable products without a return request remain
                updateEasyReturnVisibility(orderDetail.eligibleForReturn)

            } catch (e: Throwable) {
                Timber.e(e.localizedMessage)
            }

        }
    }

    private lateinit var dialogBinding: ViewCargoDialogBinding
    /**
     * The binding and dialog are rebuilt on every call. Reading orderDetail here requires a parsed
     * detail response first.
     */
    private fun showCargoTracking(cargoId: Int) {
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_cargo_dialog, null, false
        )
        val dialog = Dialog(context!!)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.webView.settings.javaScriptEnabled = true

        dialogBinding.webView.webViewClient = OrderWebViewClient(this)

        // use the package's own tracking link if it has one, else the shop's tracking page
        val shopTrackingUrl = "https://www.shop.example//KargoTakip.aspx?ID=${cargoId}"
        var cargoTrackingUrl = ""
        // A package whose id matches and has a non-empty link wins and stops the loop. Any other
        // package sets the shop page. For example, with cargoId 7 and packages 3 and 7, a link on
        // 7 is used; with an empty link on 7, the shop page is used.
        for (cargoPackage in orderDetail.shippingItemDescriptions) {
            if (cargoPackage.id == cargoId && !cargoPackage.cargoTrackingLink.isNullOrEmpty()) {
                // The zoom and wide-viewport settings are applied only when an external package
                // link is loaded.
                val webSettings = dialogBinding.webView.settings
                webSettings.loadWithOverviewMode = true
                webSettings.useWideViewPort = true
                webSettings.builtInZoomControls = true
                webSettings.displayZoomControls = false
                cargoTrackingUrl = cargoPackage.cargoTrackingLink
                break
            }
            cargoTrackingUrl = shopTrackingUrl
        }

        val cookieManager = CookieManager.getInstance()
        val PREF_COOKIES = "PREF_COOKIES"
        val cookies = PreferenceManager.getDefaultSharedPreferences(context)
            .getStringSet(PREF_COOKIES, HashSet()) as HashSet<String>?
        val preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        val selectedRegion: String? = preferences.getString("selectedRegion", "")
        // the shop's cookies only go to the shop's own host
        val trackingHost = Uri.parse(cargoTrackingUrl).host
        val shopHost = Uri.parse(shopTrackingUrl).host
        // The host check compares case-insensitively. The stored cookie set and the selectedRegion
        // value are added only for the shop's host.
        if (trackingHost != null && trackingHost.equals(shopHost, ignoreCase = true)) {
            for (cookie in cookies!!) {
                cookieManager.setCookie(cargoTrackingUrl, cookie)
                Timber.i("OkHttp:Adding Header")
            }

            cookieManager.setCookie(cargoTrackingUrl, selectedRegion)
        }
        // Cookies are accepted before loadUrl, so the page can use the cookies set above and store
        // its own.
        cookieManager.setAcceptCookie(true)

        dialogBinding.webView.loadUrl(cargoTrackingUrl)



        dialogBinding.btnDismiss.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The window is sized to fill the screen after show().
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The button shows only on an eligible, completed order where some product with returnStatus
     * other than 2 has no return requested yet. For example, 3 such products with 2 marked shows
     * it, and 3 marked hides it.
     */
    fun updateEasyReturnVisibility(eligibleForReturn: Boolean) {
        var showEasyReturn = eligibleForReturn && isCompletedOrder
        if (showEasyReturn) {
            val filteredReturnRequests = orderDetail.requestProducts.filter { it.returnStatus != 2 }

            // With no such products, the method returns without changing the button's current
            // visibility.
            if (filteredReturnRequests.isEmpty())
                return

            var markedReturnProducts = 0

            // Marked requests are counted over the filtered products only.
            filteredReturnRequests.forEach {
                if (it.returnRequest?.isReturnRequested == true) {
                    markedReturnProducts++
                }
            }
            showEasyReturn = filteredReturnRequests.size != markedReturnProducts

            if (showEasyReturn) {
                showView(binding.llEasyReturn)
                return
            }
        }

        hideView(binding.llEasyReturn)
    }
}
