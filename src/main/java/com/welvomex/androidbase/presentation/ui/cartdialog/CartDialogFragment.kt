/*
 * Shows the shopping cart in a bottom sheet dialog, taking items either from a
 * ShoppingCartResponse in the arguments or from the view model's loadCart. The view model's
 * LiveData hands back ApiResult values whose data is JSON text; companion functions parse it with
 * Gson and store the parsed object on the fragment. The parsed cart goes to CartItemAdapter, and
 * an add-to-cart error goes to a snackbar. Injection runs in onViewCreated before the lazy view
 * model is first read, so the order of steps there matters. The close buttons dismiss the sheet
 * and report the user's choice to an activity-scoped CartSharedViewModel.
 */
package com.welvomex.androidbase.presentation.ui.cartdialog

import com.google.gson.internal.Primitives
import com.google.gson.Gson
import timber.log.Timber
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.response.ApiResult
import api.response.BaseResponse
import api.response.ShoppingCartResponse
import cart.AddToCartEvent
import cart.CartDialogViewModel
import cart.CartItemAdapter
import cart.CartSharedViewModel
import app.bottomsheet.ExpandBottomSheetListener
import cart.ProductCounterEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.ui.BaseBottomSheetDialogFragment
import app.ui.EventObserver
import app.ui.SnackbarUtils
import counter.ProductCounterSharedViewModel
import app.databinding.FragmentCartDialogBinding as CartDialogBinding
import navigation.NavigationHelper
import javax.inject.Inject
import app.model.ResultStatus

class CartDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set by AndroidSupportInjection in onViewCreated and needed before cartDialogViewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, which is the binding assignment in onViewCreated right after
     * injection; reading it earlier would hit an uninitialised factory.
     */
    private val cartDialogViewModel: CartDialogViewModel by lazy {
        NavigationHelper.getViewModel(
            this,
            viewModelFactory,
            CartDialogViewModel::class
        ) as CartDialogViewModel
    }
    private lateinit var binding: CartDialogBinding
    private lateinit var adapter: CartItemAdapter
    /**
     * Written by the companion parsing functions and holds the last parsed cart or add-to-cart
     * result.
     */
    private var shoppingCartResponse: ShoppingCartResponse? = null
    private var addToShoppingCart: BaseResponse? = null
    private lateinit var sharedViewModel: CartSharedViewModel
    private lateinit var productCounterSharedViewModel: ProductCounterSharedViewModel

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private var screenHeight = 0


    /**
     * On collapse the container height becomes the behaviour's peekHeight; on expand it fills the
     * parent; hidden dismisses the dialog. Dragging, half-expanded and settling change nothing. A
     * collapse event needs bottomSheetBehavior to be initialised, or the lateinit read throws.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            Timber.d("bottom sheet onStateChanged! : $newState")

            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    val containerParam = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        bottomSheetBehavior.peekHeight
                    )
                    binding.flCartDialog.layoutParams = containerParam

                }

                BottomSheetBehavior.STATE_EXPANDED -> {

                    val containerParam = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    binding.flCartDialog.layoutParams = containerParam
                }

                BottomSheetBehavior.STATE_DRAGGING -> Unit
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                BottomSheetBehavior.STATE_HALF_EXPANDED -> Unit
                BottomSheetBehavior.STATE_SETTLING -> Unit
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            Timber.d("bottom sheet sliding!")

        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist here because onViewCreated and the parsing functions read it.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_cart_dialog,
                container,
                false
            )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.setOnShowListener(ExpandBottomSheetListener.cartSheetListener)

        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must come before the next lines, since the binding assignment triggers the
        // lazy view model that uses the factory.
        dagger.android.support.AndroidSupportInjection.inject(this)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = cartDialogViewModel
        binding.clickListener = CartDialogClickListener()

        // Activity scope lets other fragments of the same activity see the same instances;
        // activity!! throws if the fragment is detached.
        sharedViewModel = ViewModelProvider(activity!!).get(CartSharedViewModel::class.java)
        productCounterSharedViewModel =
            activity?.let { ViewModelProvider(it).get(ProductCounterSharedViewModel::class.java) }!!

        // Permission text keys reach the view model only when mobile site settings are loaded.
        if (Application.getMobileSiteSettings() != null) {
            cartDialogViewModel.setCartKeys(Application.getMobileSiteSettings()!!.appSettingsOrDefault.permissionTexts.keys)
        }

        adapter = CartItemAdapter(cartDialogViewModel)
        binding.rvCartItems.layoutManager = LinearLayoutManager(context)
        binding.rvCartItems.setHasFixedSize(true)
        binding.rvCartItems.adapter = adapter

        // Observers follow the view lifecycle, so results delivered after the view is destroyed
        // are not handled.
        cartDialogViewModel.addToCartResponse.observe(
            viewLifecycleOwner,
            Observer { response ->

                cartDialog(this, response)

            })

        cartDialogViewModel.shoppingCartResponse.observe(
            viewLifecycleOwner,
            Observer { response ->

                cartItemResponse(this, response)


            })

        cartDialogViewModel.cartEvent.observe(
            viewLifecycleOwner,
            EventObserver(AddToCartEvent(this))
        )

        productCounterSharedViewModel.productCounterEvent.observe(
            viewLifecycleOwner,
            EventObserver(ProductCounterEvent(this))
        )

        // Throws if the dialog was created without an arguments bundle, even an empty one is
        // enough.
        val args = arguments!!

        // A cart passed in is shown directly, with no request.
        if (args.getSerializable("shoppingCartResponse") != null) {
            val items = (args.getSerializable("shoppingCartResponse") as ShoppingCartResponse).shoppingCart.cartItems
            adapter.setItems(items)

        }
        // Opened without a cart (asked for from elsewhere): the cart is read.
        if (args.getSerializable("shoppingCartResponse") == null) {
            cartDialogViewModel.loadCart()
        }

    }

    companion object {
        const val INITIAL_FLAG = 0

        @JvmStatic
        fun cartDialog(fragment: CartDialogFragment, response: ApiResult?) {
            if (response!!.status == ResultStatus.SUCCESS) {

                try {

                    val result: Any? = Gson().fromJson(
                        response.data.toString(),
                        BaseResponse::class.java
                    )

                    // For a non-primitive class, Primitives.wrap returns that class, so this is a
                    // checked cast to BaseResponse; a null parse gives null, and the !! below then
                    // throws into the catch.
                    fragment.addToShoppingCart = Primitives.wrap(BaseResponse::class.java).cast(result)
                    Timber.d("${fragment.addToShoppingCart}")
                    if (fragment.addToShoppingCart!!.isError) {
                        SnackbarUtils.showSnackbar(fragment.binding.flCartDialog, fragment.addToShoppingCart!!.errorMessage, -1)

                    }
                } catch (e: Throwable) {
                    Timber.e(e.localizedMessage)
                }
            }
        }

        @JvmStatic
        fun cartItemResponse(fragment: CartDialogFragment, response: ApiResult?) {
            if (response!!.status == ResultStatus.SUCCESS) {

                try {

                    val result: Any? = Gson().fromJson(
                        response.data.toString(),
                        ShoppingCartResponse::class.java
                    )

                    fragment.shoppingCartResponse =
                        Primitives.wrap(ShoppingCartResponse::class.java).cast(result)
                    Timber.d("${fragment.shoppingCartResponse}")

                    val items = fragment.shoppingCartResponse!!.shoppingCart.cartItems
                    fragment.adapter.setItems(items)

                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }

            }
        }
    }

    inner class CartDialogClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_close -> {
                    dismiss()
                }
                // Both choices dismiss first and then tell the shared view model whether to open
                // the cart: false here, true for the go-to-cart row.
                R.id.ll_continue_to_shopping -> {
                    dismiss()
                    sharedViewModel.setGoToCart(false)
                }
                R.id.ll_go_to_cart -> {
                    dismiss()
                    sharedViewModel.setGoToCart(true)
                }
            }
        }
    }


}
