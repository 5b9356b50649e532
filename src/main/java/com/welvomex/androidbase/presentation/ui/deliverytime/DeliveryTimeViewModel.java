/*
 * Turns each request outcome into an ApiResult and publishes it in deliveryTimes. Success carries
 * the JSON payload and error carries the Throwable. Every call sends a new request; nothing checks
 * for a held or pending one.
 */
package com.welvomex.androidbase.presentation.ui.deliverytime;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.response.ApiResult;
import app.model.ResultStatus;
import app.query.DeliveryTimeUseCase;
import executor.RequestExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads the delivery days and hours the server gives for the selected region.
 */
public final class DeliveryTimeViewModel extends ViewModel {
    private final DeliveryTimeUseCase deliveryTimeUseCase;
    private final MutableLiveData<ApiResult> deliveryTimes = new MutableLiveData<>();

    public DeliveryTimeViewModel(DeliveryTimeUseCase deliveryTimeUseCase) {
        this.deliveryTimeUseCase = deliveryTimeUseCase;
    }

    public LiveData<ApiResult> getDeliveryTimes() {
        return this.deliveryTimes;
    }

    public void loadDeliveryTimes() {
        Function1<Object, Unit> onSuccess = response -> {
            // The success payload is cast to a Gson JsonElement, so it must be one.
            deliveryTimes.setValue(new ApiResult(ResultStatus.SUCCESS, (com.google.gson.JsonElement) response, null, null));
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> onError = error -> {
            // Data stays null on error, and the dialog checks the status before it reads data.
            deliveryTimes.setValue(new ApiResult(ResultStatus.ERROR, null, (Throwable) error, null));
            return Unit.INSTANCE;
        };
        // Both callbacks publish with setValue, which LiveData allows only on the main thread.
        RequestExecutor.execute$default(this.deliveryTimeUseCase, onSuccess, onError, null, 4, null);
    }
}
