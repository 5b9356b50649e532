/*
 * Renders the features page. The description passed in by the pager is shown as HTML at once; then
 * the product's features are fetched through ProductFeaturesViewModel using "productId". The
 * result replaces that description only when its own description is not empty, and it rebuilds the
 * list of technical detail rows.
 */
package com.welvomex.androidbase.presentation.ui.productdetail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvomex.androidbase.avvacom.R;

import api.response.ApiResult;
import api.response.ProductFeaturesResponse;
import app.databinding.FragmentProductFeaturesBinding;
import app.model.ResultStatus;
import app.model.TechnicalDetail;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Reflection;
import navigation.NavigationHelper;
import ui.base.BaseBindingFragment;

/** The features tab of the detail pager: the product's description and its technical details. */
public final class ProductFeaturesFragment extends BaseBindingFragment<FragmentProductFeaturesBinding> {
    private ProductFeaturesViewModel viewModel;

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_product_features;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        viewModel = (ProductFeaturesViewModel) NavigationHelper.getViewModel(this, getViewModelFactory(), Reflection.getOrCreateKotlinClass(ProductFeaturesViewModel.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String description = requireArguments().getString("description", "");
        // Showing the argument's HTML right away fills the page before the fetch returns.
        getBinding().tvDescription.setText(Html.fromHtml(description == null ? "" : description));
    }

    @Override
    public void onPreInit() {
        viewModel.getProductFeatures().observe(getViewLifecycleOwner(), this::showFeatures);
    }

    @Override
    public void onPostInit() {
        viewModel.loadProductFeatures(requireArguments().getInt("productId"));
    }

    private void showFeatures(ApiResult apiResult) {
        if (apiResult == null || apiResult.getStatus() != ResultStatus.SUCCESS) {
            return;
        }
        ProductFeaturesResponse response = new Gson().fromJson(String.valueOf(apiResult.getData()), ProductFeaturesResponse.class);
        // A null or empty description from the response keeps the text that came from the
        // arguments.
        if (response.getDescription() != null && !response.getDescription().isEmpty()) {
            getBinding().tvDescription.setText(Html.fromHtml(response.getDescription()));
        }
        // Rows are cleared before the null check, so a result with no details empties the list,
        // and a repeated result does not stack rows.
        getBinding().llTechnicalDetails.removeAllViews();
        if (response.getTechnicalDetails() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (TechnicalDetail detail : response.getTechnicalDetails()) {
            // Each row is the platform simple_list_item_1 TextView, inflated with the container
            // for layout params but not attached to it. It then shows "name: value", for example
            // "Weight: 2 kg".
            TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, getBinding().llTechnicalDetails, false);
            row.setText(detail.getName() + ": " + detail.getValue());
            getBinding().llTechnicalDetails.addView(row);
        }
    }

    @Override
    public void clearViewCache() {
    }
}
