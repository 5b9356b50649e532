/*
 * Shows one content page: it reads a contentId argument, asks ProductDetailViewModel to load that
 * page's blocks, and lists them in a RecyclerView once the JSON arrives. Results reach the
 * fragment through LiveData observers. Block data is parsed with Gson and sorted with
 * ContentBlockComparator. Banner blocks also get their images fetched by Picasso into targets held
 * in an Application-wide map. Cart and favourite results update activity-scoped shared view models
 * and trigger adapter redraws, and one-off view model events are handed to observer classes
 * wrapped in EventObserver. onCreate must run injection and fetch the shared view models, and
 * onCreateView must set the binding, before onViewCreated uses them.
 */
package com.welvomex.androidbase.presentation.ui.content

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import extensions.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.CartBadgeViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.model.Banner
import app.model.ContentBlockItem
import app.model.FavoriteGroupSelection
import app.model.ResultStatus
import com.welvomex.androidbase.avvacom.BuildConfig
import app.home2.BannerPagerAdapter
import content.CartObserver
import content.ContentAdapter
import content.ContentBlockComparator
import content.ContentPageObserver
import content.ContentVibrator
import content.FavoriteGroupObserver
import content.ProductDetailObserver
import app.home2.ProductDetailViewModel
import app.home2.ProductListAdapter
import content.ProductListObserver
import content.SearchObserver
import dagger.android.support.AndroidSupportInjection
import app.databinding.FragmentContentBinding
import app.databinding.SummaryBaseBinding
import com.welvomex.androidbase.presentation.ui.favorite.FavoriteGroupSharedViewModel
import com.makeramen.roundedimageview.RoundedTransformationBuilder
import javax.inject.Inject
import timber.log.Timber
import navigation.NavigationHelper
import api.response.ApiResult
import api.response.ContentBlocksResponse
import api.response.FavoriteProductResponse
import api.response.ShoppingCartResponse
import app.ui.BackNavigationListener
import app.ui.BitmapHeightTarget
import app.ui.EventObserver
import app.ui.SnackbarUtils
import util.screenWidth

class ContentFragment : Fragment(), BackNavigationListener {

    /**
     * Filled by AndroidSupportInjection.inject in onCreate; it must be set before contentViewModel
     * is first read, because the lazy delegate uses it on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so it lives as long as the fragment instance rather than its view.
     */
    val contentViewModel: ProductDetailViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(ProductDetailViewModel::class.java)
    }
    private lateinit var binding: FragmentContentBinding
    private lateinit var errorDialogBinding: SummaryBaseBinding
    private var contentSliderPagerAdapter: BannerPagerAdapter? = null
    private var contentAdapter: ContentAdapter? = null
    /**
     * The latest successfully parsed responses; they are kept only in fields and replaced on each
     * success.
     */
    private var contentBlocksResponse: ContentBlocksResponse? = null
    private var shoppingCartResponse: ShoppingCartResponse? = null
    private var favoriteProductResponse: FavoriteProductResponse? = null
    /**
     * Obtained from the activity in onCreate, so badge and favourite counts set here are visible
     * to other screens of the same activity.
     */
    private lateinit var shoppingCartSharedViewModel: CartBadgeViewModel
    /**
     * Stays DEFAULT_ID until onViewCreated reads the argument; Bundle.getInt also returns 0 for a
     * missing key, which equals DEFAULT_ID.
     */
    private var contentId: Int = DEFAULT_ID
    /**
     * Only one error dialog is referenced at a time; it is nulled in onDestroyView.
     */
    private var addToCartErrorDialog: Dialog? = null
    private lateinit var favoriteGroupSharedViewModel: FavoriteGroupSharedViewModel
    private var selectedProductAdapter: ProductListAdapter? = null
    private var bestSellerAdapter: ProductListAdapter? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Navigates first and then closes the dialog through the field, so this relies on
     * showAddToCartErrorDialog having set it.
     */
    private fun onSelectRegionClicked(view: View) {
        NavigationHelper.navigate(this, R.id.action_contentFragment_to_selectRegionFragment)
        addToCartErrorDialog!!.dismiss()
    }

    private fun onErrorDialogDismissClicked(view: View) {
        addToCartErrorDialog!!.dismiss()
    }

    /**
     * Passes the selection on together with the globally stored cart; both must be non-null, or
     * the !! operators throw.
     */
    private fun onFavoriteGroupSelected(selection: FavoriteGroupSelection?) {
        if (contentAdapter != null)
            contentAdapter!!.onFavoriteGroupSelected(selection!!, Application.shoppingCartResponse!!)
    }

    /**
     * Non-success results are ignored. Parsing or rendering errors are logged, not rethrown, so a
     * bad payload leaves the list as it was.
     */
    private fun onContentBlocksLoaded(result: ApiResult?) {
        if (result!!.status == ResultStatus.SUCCESS) {
            try {

                contentBlocksResponse =
                    Gson().fromJson(result.data.toString(), ContentBlocksResponse::class.java)

                // loadBanners and setupContentAdapter get the same sorted list, so the index used
                // as a key in the target map matches the adapter position of that block.
                val sortedBlocks =
                    contentBlocksResponse!!.blocks.sortedWith(ContentBlockComparator())
                loadBanners(sortedBlocks)
                setupContentAdapter(sortedBlocks)
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }
    }

    /**
     * Unlike the other handlers, this one accepts a null result and ignores it.
     */
    private fun onShoppingCartLoaded(result: ApiResult?) {
        if (result != null && result.status == ResultStatus.SUCCESS) {
            try {
                shoppingCartResponse =
                    Gson().fromJson(
                        result.data.toString(),
                        ShoppingCartResponse::class.java
                    )
                Timber.d(
                   shoppingCartResponse.toString()
                )
                // Stored globally as well, because onFavoriteGroupSelected and possibly other
                // screens read the cart from Application.
                Application.shoppingCartResponse = shoppingCartResponse
                shoppingCartSharedViewModel.setShoppingCartBadgeValue(shoppingCartResponse!!.shoppingCart)
                // Redraws every adapter that exists, so rows reflect the new cart contents.
                selectedProductAdapter?.notifyDataSetChanged()
                bestSellerAdapter?.notifyDataSetChanged()
                contentAdapter?.notifyDataSetChanged()
            }
            catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }
    }

    private fun onFavoriteProductsLoaded(result: ApiResult?) {
        if (result!!.status == ResultStatus.SUCCESS) {
            try {

                    favoriteProductResponse = Gson().fromJson(
                        result.data.toString(),
                        FavoriteProductResponse::class.java
                    )

                Timber.d(favoriteProductResponse.toString())

                // Gson can leave a field null when the JSON lacks it, even for a non-null Kotlin
                // type, so the list is checked before its size is used.
                if (favoriteProductResponse != null
                    && favoriteProductResponse!!.favoriteProducts != null
                ) {
                    shoppingCartSharedViewModel.setFavoriteProductCount(
                        favoriteProductResponse!!.favoriteProducts.size)
                }
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }
    }

    /**
     * Each call re-inflates the layout. The secondary row leads to region selection and the
     * primary row only dismisses the dialog.
     */
    fun showAddToCartErrorDialog() {
        errorDialogBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.view_error_dialog,
                null,
                false
            ) as SummaryBaseBinding
        // Each call dismisses any earlier dialog, builds a new one and replaces the field. The
        // dismiss handlers act on the most recently shown one.
        addToCartErrorDialog?.dismiss()
        // requireContext throws if the fragment is not attached to a context.
        addToCartErrorDialog = Dialog(requireContext())
        addToCartErrorDialog!!.setContentView(errorDialogBinding.root)
        errorDialogBinding.hintText.text =
            getString(R.string.you_must_select_region_before_add_to_cart)
        errorDialogBinding.secondRow.setOnClickListener { onSelectRegionClicked(it) }
        errorDialogBinding.primaryRow.setOnClickListener { onErrorDialogDismissClicked(it) }
        addToCartErrorDialog!!.show()
    }


    /**
     * Dismissed and dropped before the view goes away, so the dialog does not outlive the view it
     * was shown over.
     */
    override fun onDestroyView() {
        addToCartErrorDialog?.dismiss()
        addToCartErrorDialog = null
        super.onDestroyView()
    }

    /**
     * For example, if sorted blocks 0 and 3 are banners, targets are stored under keys 0 and 3,
     * and each image request loads into the target with its own key.
     */
    fun loadBanners(blocks: List<ContentBlockItem>) {
        for (i in blocks.indices)
            // type 5 is a banner block
            if (blocks[i].getType() == 5) {

                val banner = blocks[i].parseData() as Banner
                // Picasso keeps only a weak reference to a Target, so this map entry keeps the
                // target alive until the bitmap arrives.
                Application.getPicassoTargetList()
                    .put(
                        i,
                        BitmapHeightTarget(requireContext().contentResolver, i, 1)
                    )
                val transformBuilder = RoundedTransformationBuilder()
                transformBuilder.cornerRadius(BuildConfig.CORNER_RADIUS)
                transformBuilder.oval(false)
                val transformation = transformBuilder.build()
                // The date value is appended as a query parameter, so when it changes the URL
                // changes and a cached copy under the old URL is not reused.
                val requestCreator =
                    Picasso.get().load(banner.imageUrl + "?v=" + Application.getDateForImageUrl())
                // Passing 0 as the height makes Picasso keep the image's aspect ratio for the
                // computed width.
                requestCreator.resize(
                    screenWidth(requireContext().resources.displayMetrics.widthPixels),
                    0
                )
                requestCreator.transform(transformation)
                // Reads back the target stored just above under the same index.
                val target = Application.getPicassoTargetList().get(i)
                requestCreator.into(target!! as Target)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Banner heights from an earlier page are cleared before the new blocks load.
        Application.getContentBannerHeight().clear()

        // requireArguments throws if the fragment was created without arguments.
        contentId = requireArguments().getInt("contentId")

        // Loading starts before the observers below are attached; LiveData still delivers its
        // latest value once an observer becomes active.
        contentViewModel.loadContentBlocks(contentId)
        contentViewModel.responseLiveData.observe(viewLifecycleOwner, Observer { onContentBlocksLoaded(it) })
        contentViewModel.favoriteProductsResponseLiveData.observe(
            viewLifecycleOwner,
            Observer { onFavoriteProductsLoaded(it) }
        )
        contentViewModel.shoppingCartLiveData.observe(
            viewLifecycleOwner,
            Observer { onShoppingCartLoaded(it) }
        )
        favoriteGroupSharedViewModel.selectionLiveData.observe(
            viewLifecycleOwner,
            EventObserver(FavoriteGroupObserver(this))
        )
        contentViewModel.notifyAdapterLiveData.observe(viewLifecycleOwner, Observer { onFavoriteGroupSelected(it) })
        contentViewModel.openSelectRegionDialog.observe(
            viewLifecycleOwner,
            EventObserver(ProductListObserver(this))
        )
        // Favourites are requested only for a logged-in user, so the favourite count is left
        // unchanged for guests.
        if (Application.isUserLoggedIn)
            contentViewModel.loadFavoriteProducts()
        contentViewModel.setFavoriteButtonVisible(true)
        contentViewModel.productDetailEvent.observe(
            viewLifecycleOwner,
            EventObserver(
                SearchObserver(this)
            )
        )
        contentViewModel.productListEvent.observe(
            viewLifecycleOwner,
            EventObserver(
                CartObserver(this)
            )
        )
        contentViewModel.addToFavoriteGroupEvent.observe(
            viewLifecycleOwner,
            EventObserver(ProductDetailObserver(this))
        )
        contentViewModel.contentPageEvent.observe(
            viewLifecycleOwner,
            EventObserver(
                ContentPageObserver(this)
            )
        )
        SnackbarUtils.hideKeyboard(this)
        contentViewModel.vibratePhone = ContentVibrator(this)
        // Same as the view parameter at this point; the snackbar follows the view model's text for
        // the lifetime of this view.
        this.view?.let {
            SnackbarUtils.setupSnackbar(
                it,
                viewLifecycleOwner,
                contentViewModel.getSnackbarText(),
                Snackbar.LENGTH_SHORT
            )
        }
        // contentAdapter survives from an earlier view of the same fragment instance, such as
        // after returning from the back stack, and is non-null only in that case.
        if (contentAdapter != null) contentAdapter!!.refreshItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, not the fragment. The !! throws if the fragment has no activity
        // when it is created.
        shoppingCartSharedViewModel = activity?.let { ViewModelProviders.of(it).get(CartBadgeViewModel::class.java) }!!
        favoriteGroupSharedViewModel =
            activity?.let { ViewModelProviders.of(it).get(FavoriteGroupSharedViewModel::class.java) }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the lateinit binding that onViewCreated, onBackPressed and setupContentAdapter
        // read.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_content, container, false)
        return binding.root
    }

    /**
     * Moves up one level in the navigation graph found from the root view.
     */
    override fun onBackPressed() {
        binding.root.findNavController().navigateUp()
    }

    /**
     * Builds a new adapter on every successful load, replacing the previous one. The view model is
     * passed in so list rows can send their events to it.
     */
    fun setupContentAdapter(items: List<ContentBlockItem>) {
        contentAdapter =
            ContentAdapter(requireContext(), items, contentViewModel)
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.contentRecyclerView.setHasFixedSize(true)
        binding.contentRecyclerView.adapter = contentAdapter
        binding.contentRecyclerView.visibility = View.VISIBLE
    }
}
