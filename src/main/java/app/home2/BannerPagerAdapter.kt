/*
 * Supplies a ViewPager with one inflated slider page per entry in bannerList and loads each
 * banner's image into that page. Taps on a page go to the view model's handleBannerClick with that
 * banner. bannerList and viewModel must both be set before pages are created or tapped.
 * instantiateItem adds the page to the container and returns it as the page key, and destroyItem
 * later removes that same view.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.welvomex.androidbase.avvacom.R
import app.ui.load
import app.model.Banner

class BannerPagerAdapter : PagerAdapter() {

    var viewModel: ProductDetailViewModel? = null
    var bannerList: List<Banner>? = null
    private var targetWidth: Int = 0

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        // A null list counts as zero pages, so the pager shows nothing until a list is set.
        return bannerList?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast requires the slider layout's root view to be a LinearLayout.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageLayout =
            LayoutInflater.from(container.context)
                .inflate(R.layout.view_home_slider, container, false)
        val imageView = imageLayout!!
            .findViewById<View>(R.id.iv_home_slider) as ImageView

        imageView.load(bannerList!![position].imageUrl, targetWidth, true)
        container.addView(imageLayout)
        imageView.setOnClickListener {
            // The banner is looked up by position when the tap happens, not when the page is
            // built.
            viewModel!!.handleBannerClick(bannerList!![position])
        }
        return imageLayout
    }

    companion object {
        /** A tap on the banner at the position (the shared click dispatcher's kind 2). */
        @JvmStatic
        fun onBannerClick(adapter: BannerPagerAdapter, position: Int, view: View) {
            adapter.viewModel!!.handleBannerClick(adapter.bannerList!![position])
        }
    }
}
