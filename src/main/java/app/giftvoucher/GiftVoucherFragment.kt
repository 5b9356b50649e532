/*
 * Shows one page of gift vouchers from the view model, either those valid now or those that start
 * later, chosen by the "isActiveVouchers" argument. initView attaches a list adapter and onPreInit
 * observes the response and gift code LiveData through observers tied to the view's lifecycle.
 * onPostInit then requests the vouchers. Each successful response is parsed with Gson and replaces
 * the adapter's list.
 */
package app.giftvoucher

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import api.response.ApiResult
import api.response.GiftVoucherResponse
import app.databinding.FragmentGiftVoucherListBinding
import app.model.ResultStatus
import com.google.gson.Gson
import com.welvomex.androidbase.avvacom.R
import dagger.android.support.AndroidSupportInjection
import gifts.GiftCodesObserver
import navigation.NavigationHelper
import timber.log.Timber
import ui.base.BaseBindingFragment
import java.time.LocalDate

/**
 * A page of the gift voucher pager: the member's vouchers that are valid now (argument
 * "isActiveVouchers" true) or that become valid later (false). A row's copy button puts its code
 * on the clipboard.
 */
class GiftVoucherFragment : BaseBindingFragment<FragmentGiftVoucherListBinding>() {

    /**
     * Created on first access and reused after that, so the observers, the adapter and the fetch
     * all use the same instance.
     */
    val viewModel: GiftVoucherViewModel by lazy {
        NavigationHelper.getViewModel(this, viewModelFactory, GiftVoucherViewModel::class)
    }
    /**
     * Set in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GiftVoucherAdapter

    override fun getLayoutId(): Int = R.layout.fragment_gift_voucher_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = GiftVoucherAdapter(viewModel)
        binding.recyclerView.adapter = adapter
    }

    override fun onPreInit() {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // added again for a new view.
        viewModel.responseLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, 0))
        viewModel.giftCode.observe(viewLifecycleOwner, DispatchingObserver(this, 1))
    }

    override fun onPostInit() {
        // requireArguments throws if the fragment has no arguments; a missing key reads as false,
        // which selects the vouchers that start later.
        val active = requireArguments().getBoolean("isActiveVouchers")
        // The view model learns which page this is before the fetch. For that page the date is
        // sent in LocalDate.toString's yyyy-MM-dd form.
        viewModel.setActive(active)
        // the coming vouchers are those that start after today
        viewModel.fetchGiftVouchers(active, if (active) null else LocalDate.now().toString())
    }

    companion object {
        @JvmStatic
        fun onGiftVoucherResponse(fragment: GiftVoucherFragment, result: ApiResult) {
            // A result without SUCCESS status is ignored, and the adapter keeps its current list.
            if (result.status != ResultStatus.SUCCESS) {
                return
            }
            try {
                // The data is turned back into a string and parsed again; any error in parsing or
                // in updating the list is logged, and the list stays as it was.
                val response = Gson().fromJson(result.data.toString(), GiftVoucherResponse::class.java)
                fragment.adapter.setGiftVoucherList(response.voucherList)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }

        @JvmStatic
        fun onGiftCodeChanged(fragment: GiftVoucherFragment, code: String) {
            GiftCodesObserver.copyToClipboard(fragment, code)
        }
    }
}
