package campaign;

import android.view.View;
import java.util.function.IntConsumer;

/**
 * A list of campaigns, as the shared click dispatcher address.AddressClickListener (kind 1) reaches them: a tap hands the
 * tapped row's position to the handler the list was made with. Nothing in this version of the app builds one.
 */
public final class CampaignListAdapter {
    private final IntConsumer onClick;

    public CampaignListAdapter(IntConsumer onClick) {
        this.onClick = onClick;
    }

    public static void onCampaignClicked(CampaignListAdapter adapter, int position, View view) {
        adapter.onClick.accept(position);
    }
}
