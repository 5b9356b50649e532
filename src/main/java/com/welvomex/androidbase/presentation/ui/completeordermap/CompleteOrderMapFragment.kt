/*
 * Shows a list of stores next to a map that focuses on one store. initView reads the "stores" list
 * and "storePosition" from the arguments, fills and scrolls the list, and asks for the map
 * asynchronously. onMapReady then shows the name of the store at selectedStorePosition and, when
 * it has coordinates, places a marker and moves the camera there. onMapReady reads the fields that
 * initView sets, so it depends on initView having run first. The companion functions let code
 * outside the class read and change the private store list, position and map fragment.
 */
package com.welvomex.androidbase.presentation.ui.completeordermap

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.databinding.FragmentCompleteOrderMapBinding as CompleteOrderMapBinding
import app.model.Store
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber
import navigation.NavigationHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import ordermap.StoreListAdapter
import ordermap.StoreScrollListener
import ordermap.StoreSelectedFunction
import com.google.android.gms.maps.model.MarkerOptions
import ui.base.BaseBindingFragment

class CompleteOrderMapFragment : BaseBindingFragment<CompleteOrderMapBinding>(), OnMapReadyCallback {

    companion object {
        const val INITIAL_POSITION = 0

        @JvmStatic
        fun getStores(fragment: CompleteOrderMapFragment): ArrayList<Store>? = fragment.stores

        /**
         * Only updates the stored index; the map is not moved until onMapReady next reads it.
         */
        @JvmStatic
        fun setSelectedStorePosition(fragment: CompleteOrderMapFragment, position: Int) {
            fragment.selectedStorePosition = position
        }

        /**
         * Returns null before initView has assigned the map fragment, instead of throwing on the
         * uninitialized lateinit property.
         */
        @JvmStatic
        fun getSupportMapFragment(fragment: CompleteOrderMapFragment): SupportMapFragment? =
            if (fragment::supportMapFragment.isInitialized) fragment.supportMapFragment else null
    }

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private lateinit var supportMapFragment: SupportMapFragment
    /**
     * Used as the duration in milliseconds for animateCamera, so the camera move to the store is
     * close to a jump.
     */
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
        supportMapFragment.getMapAsync(this)

        // The arguments must hold a serializable store list under "stores" and an int under
        // "storePosition". The store list screen puts both keys into its bundle.
        stores = arguments!!.getSerializable("stores") as ArrayList<Store>
        Timber.d(stores.toString())

        selectedStorePosition = arguments!!.getInt("storePosition")
        val storeListAdapter = StoreListAdapter(stores!!, StoreSelectedFunction(this) as (Store) -> Unit)
        binding.storeList.adapter = storeListAdapter
        // Opens the list at the store chosen on the previous screen, the same index that
        // onMapReady uses.
        binding.storeList.scrollToPosition(selectedStorePosition)
        binding.storeList.addScrollStateChangeListener(StoreScrollListener(this))

        try {
            // move a built-in control view of the map
            val zoomControls = supportMapFragment.view!!.findViewById<View>("1".toInt())
            val rlp: RelativeLayout.LayoutParams =
                (zoomControls.parent as View).findViewById<View>("4".toInt()).layoutParams as RelativeLayout.LayoutParams

            // position on top right
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            // A value of 0 removes the bottom rule so that the top rule decides the position.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            // Margins are in pixels: 200 from the top and 30 from the right.
            rlp.setMargins(0, 200, 30, 0)
        } catch (e: Exception) {
            // A failure is only logged, and the map keeps its default control layout.
            Timber.e(e.localizedMessage as String?)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("onMapReady")
        binding.setStoreName(stores!![selectedStorePosition].name)

        val lat = stores!![selectedStorePosition].latitude
        val lng = stores!![selectedStorePosition].longitude

        // A position of exactly (0, 0) counts as having no location, so no marker is added and the
        // camera stays put, although the name is still shown. A store at (0.0, 10.0) still gets a
        // marker.
        if (lat != 0.0 || lng != 0.0) {
            val markerOptions = MarkerOptions()
            markerOptions.position(lat.toDouble().let { lng.toDouble().let { it1 -> LatLng(it, it1) } })
            googleMap.addMarker(markerOptions)!!.setTitle(stores!![selectedStorePosition].name)

            googleMap.animateCamera(
                CameraUpdateFactory
                    .newLatLngZoom(lat.toDouble().let { lng.toDouble().let { it1 -> LatLng(it, it1) } },
                        cameraZoom), cameraVelocity, null
            )
        }
    }

    // region Inner Classes
    inner class BackClickListener {
        fun onClick(view: View) {
            val id = view.id
            // Only the back button reacts; any other view that uses this listener is ignored.
            if (id == R.id.ibtn_back) {
                NavigationHelper.findNavController(this@CompleteOrderMapFragment)
                    .navigateUp()
            }
        }
    }
}
