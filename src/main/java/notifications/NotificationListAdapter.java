/*
 * A RecyclerView adapter over its own list of notification entities. addNotifications swaps the
 * whole list and redraws, each row is inflated with data binding, and a tap on a row goes to the
 * view model, which decides what to open.
 */
package notifications;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListItemNotificationBinding;
import app.model.NotificationEntity;

/** The push messages: caption and message, unread ones in bold; a tap opens what the message points at. */
public final class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder> {
    private final NotificationListViewModel viewModel;
    /**
     * The adapter keeps its own list, so changes to the caller's list are not shown until
     * addNotifications runs again.
     */
    private final List<NotificationEntity> notifications = new ArrayList<>();

    public NotificationListAdapter(NotificationListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows these messages in place of the ones shown before. */
    public void addNotifications(List<NotificationEntity> items) {
        notifications.clear();
        notifications.addAll(items);
        // Every row is redrawn, since no per-item diff is computed. An empty list clears the
        // screen.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_notification, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        NotificationEntity notification = notifications.get(position);
        holder.binding.tvNotificationCaption.setText(notification.getCaption());
        // The typeface is set on every bind, not only for unread rows, because recycled holders
        // keep the last typeface they were given.
        holder.binding.tvNotificationCaption.setTypeface(null, notification.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        holder.binding.tvNotificationMessage.setText(notification.getMessage());
        // The listener captures this row's entity and replaces whatever listener the recycled
        // holder had for its previous row.
        holder.binding.getRoot().setOnClickListener(view -> viewModel.onNotificationClick(notification));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        final ListItemNotificationBinding binding;

        NotificationViewHolder(ListItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
