package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvomex.androidbase.avvacom.R;

/**
 * The way from the home page to a product's detail (the home page hands it the product id).
 */
public final class PriceAlarmViewModel implements NavDirections {
    private final int productId;

    public PriceAlarmViewModel(int productId) {
        this.productId = productId;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_product_detail_graph;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putInt("productId", productId);
        return arguments;
    }
}
