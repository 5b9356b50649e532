package productcomment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the next 20 comments of the list the screen already holds when the last shown one scrolls
 * into view, until the screen says the last chunk is shown.
 */
public final class CommentListScrollListener extends RecyclerView.OnScrollListener {
    private final CommentListFragment fragment;
    private final LinearLayoutManager layoutManager;

    public CommentListScrollListener(CommentListFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (CommentListFragment.getIsLoading(fragment) || CommentListFragment.getIsLastPage(fragment)) {
            return;
        }
        int last = layoutManager.findLastVisibleItemPosition();
        if (last >= 0 && last >= layoutManager.getItemCount() - 1) {
            CommentListFragment.setIsLoading(fragment, true);
            fragment.updateCommentList();
        }
    }
}
