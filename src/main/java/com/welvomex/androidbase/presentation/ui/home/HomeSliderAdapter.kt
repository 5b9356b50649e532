/*
 * Shows banners as a horizontal list. Each row loads its banner image with a version query added
 * and sends taps to HomeViewModel.handleSliderItemClick with the banner's target. The same view
 * model is passed to the HomeBannerAdapter base.
 */
package com.welvomex.androidbase.presentation.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewHomeSliderBinding
import app.home.HomeViewModel
import app.model.Banner
import app.ui.ImageBindingAdapter
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R

/** The banners of one home block; a tap opens what the banner points at. */
class HomeSliderAdapter(
    private val banners: List<Banner>,
    private val viewModel: HomeViewModel
) : app.home.HomeBannerAdapter<HomeSliderAdapter.SlideViewHolder>(viewModel) {

    class SlideViewHolder(val binding: ViewHomeSliderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val binding: ViewHomeSliderBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_home_slider, parent, false)
        return SlideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val banner = banners[position]
        // Appends "?v=" and Application.dateForImageUrl, so the URL changes whenever that value
        // changes. Since "?" is added, imageUrl is expected to carry no query of its own.
        ImageBindingAdapter.loadImage(holder.binding.ivHomeSlider, banner.imageUrl + "?v=" + Application.dateForImageUrl)
        // The listener is set again on every bind, so a recycled holder reports the banner it now
        // shows.
        holder.binding.root.setOnClickListener { viewModel.handleSliderItemClick(banner.target) }
    }

    override fun getItemCount(): Int = banners.size
}
