package com.welvomex.androidbase.presentation.ui.completeordermap

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.databinding.CompleteOrderMapBinding
import app.model.Store
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber
import navigation.NavigationHelper
import o5.b_2
import o5.c_2
import o5.e
import ordermap.StoreListAdapter
import ordermap.StoreScrollListener
import ordermap.StoreSelectedFunction
import q5.d_2
import ui.base.BaseBindingFragment

class CompleteOrderMapFragment : BaseBindingFragment<CompleteOrderMapBinding>(), e {

    companion object {
        const val INITIAL_POSITION = 0
    }

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private lateinit var supportMapFragment: SupportMapFragment
    private val cameraVelocity = 1
    private val cameraZoom = 13f
    private var stores: ArrayList<Store>? = null
    private var selectedStorePosition = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_complete_order_map
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun initView(savedInstance: Bundle?) {
        binding.setClickListener(BackClickListener())

        supportMapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        supportMapFragment.U0(this)

        // Both "stores" (an ArrayList of Store) and "storePosition" must be in the arguments;
        // CompleteOrderStoresFragment always puts both, and a missing bundle throws here.
        stores = arguments!!.getSerializable("stores") as ArrayList<Store>
        Timber.d(stores.toString())

        // The position must index the stores list passed alongside it; every lookup in c() relies
        // on that and throws when it is out of range.
        selectedStorePosition = arguments!!.getInt("storePosition")
        val storeListAdapter = StoreListAdapter(stores!!, StoreSelectedFunction(this))
        binding.storeList.adapter = storeListAdapter
        binding.storeList.m0(selectedStorePosition)
        binding.storeList.D0(StoreScrollListener(this))

        // Any failure here is only logged, so the map still shows, with its controls where they
        // normally sit.
        try {
            // move a built-in control view of the map
            val zoomControls = supportMapFragment.view!!.findViewById<View>("1".toInt())
            val rlp: RelativeLayout.LayoutParams =
                (zoomControls.parent as View).findViewById<View>("4".toInt()).layoutParams as RelativeLayout.LayoutParams

            // position on top right
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            // Passing 0 clears the bottom rule, so the view is pinned to the top edge only, not
            // stretched between both.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            // Margins are in pixels: 200 from the top, 30 from the right.
            rlp.setMargins(0, 200, 30, 0)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage as String?)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun c(googleMap: c_2) {
        Timber.d("onMapReady")
        binding.setStoreName(stores!![selectedStorePosition].name)

        val lat = stores!![selectedStorePosition].latitude
        val lng = stores!![selectedStorePosition].longitude

        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            val markerOptions = d_2()
            markerOptions.e0(lat.toDouble().let { lng.toDouble().let { it1 -> LatLng(it, it1) } })
            googleMap.a(markerOptions)!!.a(stores!![selectedStorePosition].name)

            googleMap.b(
                b_2
                    .a(lat.toDouble().let { lng.toDouble().let { it1 -> LatLng(it, it1) } },
                        cameraZoom), cameraVelocity, null
            )
        }
    }

    // region Inner Classes
    inner class BackClickListener {
        fun onClick(view: View) {
            val id = view.id
            if (id == R.id.ibtn_back) {
                NavigationHelper.findNavController(this@CompleteOrderMapFragment)
                    .navigateUp()
            }
        }
    }
}
