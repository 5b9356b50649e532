/*
 * Loads a product's features and publishes them as LiveData for the features page.
 * loadProductFeatures sets the use case's params to the product id and runs it through
 * RequestExecutor. On success the JSON is wrapped in a SUCCESS ApiResult. On failure the error is
 * only logged, so observers receive no new value.
 */
package com.welvomex.androidbase.presentation.ui.productdetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;

import java.util.HashMap;

import api.response.ApiResult;
import app.model.ResultStatus;
import app.query.ProductFeaturesUseCase;
import executor.RequestExecutor;
import kotlin.Unit;
import timber.log.Timber;

/** Reads a product's features (its description and technical details) for the features tab. */
public final class ProductFeaturesViewModel extends ViewModel {
    private final ProductFeaturesUseCase productFeaturesUseCase;
    private final MutableLiveData<ApiResult> productFeatures = new MutableLiveData<>();

    public ProductFeaturesViewModel(ProductFeaturesUseCase productFeaturesUseCase) {
        this.productFeaturesUseCase = productFeaturesUseCase;
    }

    public LiveData<ApiResult> getProductFeatures() {
        return productFeatures;
    }

    public void loadProductFeatures(int productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // The params are stored on the single use case instance, so they must be set before each
        // execute.
        productFeaturesUseCase.setParams(params);
        RequestExecutor.execute(productFeaturesUseCase, response -> {
            // The JSON element is the result's data, and the other two fields are null; the
            // fragment reads the data back through String.valueOf.
            productFeatures.setValue(new ApiResult(ResultStatus.SUCCESS, (JsonElement) response, null, null));
            return Unit.INSTANCE;
        }, throwable -> {
            Timber.e(((Throwable) throwable).getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }
}
