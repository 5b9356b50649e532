package elnevia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

/**
 * Adapter for the money point detail list. It has no data source, so every row shows the layout
 * exactly as inflated.
 */
public final class ElneViaDetailAdapter
        extends RecyclerView.Adapter<ElneViaDetailAdapter.ElneViaDetailHolder> {

    private final Context context;

    @Override
    public void onBindViewHolder(ElneViaDetailHolder holder, int position) {
        // The rows carry no bound data.
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; attaching it here as
     * well would make that second attach fail.
     */
    @Override
    public ElneViaDetailHolder onCreateViewHolder(ViewGroup p0, int p1) {
        View view = LayoutInflater.from(p0.getContext()).inflate(R.layout.list_item_money_point_detail, p0, false);
        return new ElneViaDetailHolder(view);
    }

    public ElneViaDetailAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Returns the fixed number of rows shown by this adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // Changing this count changes how many identical rows appear.
        return 7;
    }

    /**
     * ViewHolder for the list item. Uses View Holder pattern.
     */
    public static final class ElneViaDetailHolder extends RecyclerView.ViewHolder {
        public ElneViaDetailHolder(View itemView) {
            super(itemView);
        }
    }
}
