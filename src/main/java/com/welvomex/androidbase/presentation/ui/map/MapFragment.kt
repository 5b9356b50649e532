/*
 * Shows a list of stores as cards under a map, with one store marked on the map. initView reads
 * the store list and the start index from the arguments, fills the card list and scrolls it to
 * that index. onPostInit attaches a map fragment and asks for the map. onMapReady then marks
 * storeList[selectedPosition] and centres the camera on it. The companion accessors let code
 * outside the class read the list, change selectedPosition and reach the map fragment.
 */
package com.welvomex.androidbase.presentation.ui.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.databinding.FragmentMapBinding
import app.map.DialerFunction
import app.map.MapStoreScrollListener
import app.map.StoreListAdapter
import app.model.Store
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.welvomex.androidbase.avvacom.R
import navigation.NavigationHelper
import timber.log.Timber
import ui.base.BaseBindingFragment

/**
 * The stores on the map: the stores the stores screen listed ("stores"), the one it tapped
 * ("storePosition") marked and centred. Scrolling the store cards below the map marks the card's
 * store; a card's call button opens the dialer with its number.
 */
class MapFragment : BaseBindingFragment<FragmentMapBinding>(), OnMapReadyCallback {

    /**
     * Filled from the "stores" argument in initView; onMapReady and the card adapter both rely on
     * it being set before they run.
     */
    private var storeList: ArrayList<Store>? = null
    /**
     * Index into storeList of the store to mark; it starts at NONE (0) and then takes the index
     * passed in the arguments.
     */
    private var selectedPosition = NONE
    private var supportMapFragment: SupportMapFragment? = null

    override fun getLayoutId2(): Int = R.layout.fragment_map

    @Suppress("UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?) {
        binding.clickListener = BackClickListener()
        storeList = requireArguments().getSerializable("stores") as ArrayList<Store>
        // getInt gives 0 when "storePosition" is missing, so in that case the first store is the
        // one marked.
        selectedPosition = requireArguments().getInt("storePosition")
        // DialerFunction wraps this fragment as the cards' (String) -> Unit phone callback, so a
        // card hands its number to that callback.
        binding.storeList.adapter = StoreListAdapter(storeList!!, DialerFunction(this) as (String) -> Unit)
        // Opens the card list at the same store the map will mark.
        binding.storeList.scrollToPosition(selectedPosition)
        binding.storeList.addScrollStateChangeListener(MapStoreScrollListener(this))
    }

    override fun onPostInit() {
        // After recreation the child fragment manager still holds the earlier map fragment, and it
        // is reused; a new one is added only when none is found.
        val map = childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment?
            ?: SupportMapFragment.newInstance().also {
                // commitNow attaches the new fragment at once, so it is already in place when
                // getMapAsync is called below.
                childFragmentManager.beginTransaction().replace(R.id.map_container, it).commitNow()
            }
        supportMapFragment = map
        // onMapReady is called back once the map is ready; by then initView has filled storeList.
        map.getMapAsync(this)
    }

    /** Marks the selected store and moves the camera to it. */
    override fun onMapReady(googleMap: GoogleMap) {
        // Only the selected store gets a marker; for example, position 2 marks the third store in
        // the list.
        val store = storeList!![selectedPosition]
        Timber.d("map shows %s", store.name)
        val place = LatLng(store.latitude, store.longitude)
        googleMap.addMarker(MarkerOptions().position(place).title(store.name))
        // Moves the camera with an animation, centred on the store at zoom level 14.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place, CAMERA_ZOOM))
    }

    /** The dialer with the store's number filled in (the call is the user's). */
    fun openDialer(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call. For example, "5551234" becomes the URI tel:5551234.
        requireActivity().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    inner class BackClickListener {
        fun onClick(view: View) {
            // The listener is bound through data binding, so a click from any other view routed
            // here is ignored.
            if (view.id == R.id.ibtn_back) {
                NavigationHelper.findNavController(this@MapFragment).navigateUp()
            }
        }
    }

    companion object {
        const val NONE = 0
        private const val CAMERA_ZOOM = 14f

        /**
         * JVM-static accessors that give code outside the class access to this fragment's private
         * state.
         */
        @JvmStatic
        fun getStoreList(fragment: MapFragment): ArrayList<Store>? = fragment.storeList

        @JvmStatic
        fun setSelectedPosition(fragment: MapFragment, position: Int) {
            fragment.selectedPosition = position
        }

        @JvmStatic
        fun getSupportMapFragment(fragment: MapFragment): SupportMapFragment? = fragment.supportMapFragment
    }
}
