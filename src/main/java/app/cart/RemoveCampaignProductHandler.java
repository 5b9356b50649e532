package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback of removing a campaign's product from the cart before another gift campaign is
 * applied (CartViewModel.switchGiftCampaign): the new campaign is applied then.
 */
public final class RemoveCampaignProductHandler extends Lambda implements Function1 {
    public final CartViewModel viewModel;
    public final int campaignId;

    public RemoveCampaignProductHandler(CartViewModel viewModel, int campaignId) {
        super(1);
        this.viewModel = viewModel;
        this.campaignId = campaignId;
    }

    @Override
    public Object invoke(Object response) {
        viewModel.applyGiftCampaign(campaignId);
        return Unit.INSTANCE;
    }
}
