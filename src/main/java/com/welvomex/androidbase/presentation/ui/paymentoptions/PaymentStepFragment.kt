/*
 * Shows the payment step of an order. The amount is built from the cart total, the shipping price
 * and the additional price in the arguments. That same amount is handed to two child fragments:
 * one showing instalment options, and a second one only when the site settings hold a token for
 * it. A web view below them loads the payment URL passed in the arguments.
 */
package com.welvomex.androidbase.presentation.ui.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import api.response.ShoppingCartResponse
import app.databinding.FragmentPaymentStepBinding
import app.ui.ImageBindingAdapter
import checkout.UrlLoadingWebViewClient
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R

/**
 * The payment step after an order is made (action_completeOrderFragment_to_paymentStepFragment): the
 * ways to pay the order's amount (cart total, cargo and extras) with the banks' instalments
 * (PaymentOptionsFragment), PayTR's instalment table when the site has PayTR (PayTrFragment), and the
 * order's payment page (paymentUrl), where the payment itself is made.
 */
class PaymentStepFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentPaymentStepBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPaymentStepBinding>(inflater, R.layout.fragment_payment_step, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        // A missing cart counts as 0.0, and getDouble gives 0.0 for a missing key. For example,
        // cart 100.0 + shipping 15.0 + additional 2.5 = 117.5.
        val cartResponse = arguments.getSerializable("shoppingCartResponse") as ShoppingCartResponse?
        val amount = (cartResponse?.cart?.totalPrice ?: 0.0) + arguments.getDouble("shippingPrice") +
            arguments.getDouble("additionalPrice")
        // On recreation the fragment manager restores the child fragments itself, so they are
        // added only on the first creation.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
                .replace(R.id.options_container, PaymentOptionsFragment().apply { setArguments(amountArguments(amount)) })
            // The second child is added only when the token is non-null and non-empty; otherwise
            // pay_tr_container stays empty.
            if (!Application.siteSettings?.payTrConfig?.token.isNullOrEmpty()) {
                transaction.replace(R.id.pay_tr_container, PayTrFragment().apply { setArguments(amountArguments(amount)) })
            }
            // Both replacements go out in one transaction.
            transaction.commit()
        }
        val webView = binding!!.paymentWebView
        // JavaScript is switched on for the payment page, and UrlLoadingWebViewClient handles the
        // page's loading.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = UrlLoadingWebViewClient()
        // When there is no "paymentUrl" argument, nothing is loaded.
        arguments.getString("paymentUrl")?.let { webView.loadUrl(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view (on the back stack, say), so the binding is dropped
        // with the view.
        binding = null
    }

    /**
     * Each child gets its own fresh Bundle holding the amount, maxInstallment set to 0, and the
     * amount formatted as priceStr by ImageBindingAdapter.formatPrice.
     */
    private fun amountArguments(amount: Double) = Bundle().apply {
        putDouble("amount", amount)
        putInt("maxInstallment", 0)
        putString("priceStr", ImageBindingAdapter.formatPrice(amount))
    }
}
