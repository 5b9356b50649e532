/*
 * RecyclerView adapter that shows Comment items in list_item_comment rows. Each row is bound
 * through CommentViewHolder, which sets both the data-binding variables and the text and rating
 * views directly. The adapter renders the list it was given, so the fragment that owns that list
 * can add to it and then notify the adapter.
 */
package productcomment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import app.databinding.ListItemCommentBinding;

import timber.log.Timber;

import app.model.Comment;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter {
    /**
     * The fragment passes its own commentList here, so both hold the same instance and additions
     * made by the fragment show up at the next notify call.
     */
    private final ArrayList<Comment> commentList;
    private final CommentListViewModel viewModel;

    public CommentAdapter(final CommentListViewModel viewModel, final ArrayList<Comment> commentList) {
        this.viewModel = viewModel;
        this.commentList = commentList;
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        // The position always comes from commentList, so getItemCount and binding stay consistent
        // only while the list is changed on the main thread before notify calls.
        commentViewHolder.bind(commentList.get(i), viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates the row layout without attaching it to the parent, as RecyclerView requires.
        // The string argument is only a message passed to the helper.
        return new CommentViewHolder((ListItemCommentBinding) android.support.v4.media.d_2.f(parent, R.layout.list_item_comment, parent, false,
                "inflate(\n               \u2026rent, false\n            )"));
    }

    /**
     * Appends the given comments to the held list and redraws every row. It does not replace the
     * existing rows, so the list size grows by the size of the argument.
     */
    public final void updateData(final ArrayList<Comment> commentList) {
        Timber.d("updateData");
        Timber.d("updateData" + this.commentList.size());
        this.commentList.addAll(commentList);
        Timber.d("updateData" + this.commentList.size());
        notifyDataSetChanged();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCommentBinding binding;

        public CommentViewHolder(final ListItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final Comment comment, final CommentListViewModel viewModel) {
            // 14 is the binding variable id of the comment
            binding.setVariable(14, comment);
            // The view model is bound so that layout expressions can call back into it.
            binding.setViewModel(viewModel);
            binding.tvTitle.setText(comment.getTitle());
            binding.ratingBar.setRating(comment.getRating());
            binding.tvComment.setText(comment.getMessageHtml());
            binding.tvMemberName.setText(comment.getMemberName());
            binding.tvDate.setText(comment.getFormattedDate());
            // Forces the pending bindings to run now, so a recycled row shows the new comment in
            // the current frame instead of briefly showing the previous one.
            binding.executePendingBindings();
        }
    }
}
