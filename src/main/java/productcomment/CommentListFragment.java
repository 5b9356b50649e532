/*
 * Shows a product's comments with the aggregate rating, star-rating filters and pages appended 20
 * at a time. initView binds the view model and click listener and reads productId. onPreInit
 * observes the comment-list LiveData. onPostInit builds the list, adapter and scroll listener,
 * then calls requestCommentList, which sends the productId and the selected ratings to the view
 * model. Each SUCCESS result is parsed into commentListResponse; bindResponse fills the header and
 * computes the size of the last partial page; updateCommentList copies the next slice into the
 * list shared with the adapter. Rating buttons toggle entries in ratingList, clear the list and
 * reset the paging state before requesting again.
 */
package productcomment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingFragment;

import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentCommentListBinding;

import kotlin.LazyKt;

import navigation.NavigationHelper;

import kotlin.jvm.functions.Function0;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import app.model.Comment;
import app.model.Paging;
import app.model.ResultStatus;

import api.response.ApiResult;
import api.response.CommentListResponse;

import kotlin.Lazy;

import com.google.gson.internal.Primitives;

import app.ui.SnackbarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CommentListFragment extends BaseBindingFragment<FragmentCommentListBinding> {
    /**
     * Resolves CommentListViewModel on first access through CommentListViewModelInitializer and
     * caches it afterwards.
     */
    private final Lazy commentListViewModelDelegate;
    private int productId;
    /**
     * Latest parsed response. bindResponse and updateCommentList require it to be non-null and
     * throw otherwise.
     */
    private CommentListResponse commentListResponse;
    /**
     * Index into the response's comments where the next page starts. It advances by 20 per
     * updateCommentList call and is reset to 0 in onPostInit and when a filter is toggled.
     */
    private int commentStart;
    private CommentAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Number of comments in the final partial page, that is size % 20; for example, 45 comments
     * give 5.
     */
    private int commentListMod;
    private boolean isLoading;
    private boolean isLastPage;
    /**
     * Reused for every request; each call overwrites the same keys, so no stale filter value is
     * left behind.
     */
    private HashMap<String, Object> commentListParams;
    /**
     * Selected star filters in the order they were clicked; each value appears at most once
     * because onRatingFilterToggled removes it when it is already present.
     */
    private ArrayList<Integer> ratingList;
    private ArrayList<Comment> commentList;
    private boolean isFirstLoad;
    /**
     * View cache keyed by view id, emptied when the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    public CommentListFragment() {
        this.viewCache = new LinkedHashMap<>();
        this.commentListViewModelDelegate = LazyKt.lazy(new CommentListViewModelInitializer());
        this.commentStart = 0;
        this.isFirstLoad = true;
        this.commentListParams = new HashMap<>();
        this.ratingList = new ArrayList<>();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_comment_list;
    }

    @Override
    public void onPreInit() {
        Timber.d("initObservables");
        // Observes with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view does not get duplicate callbacks.
        this.getCommentListViewModel().getResponseCommentListLiveData().observe(getViewLifecycleOwner(), apiResult -> onCommentListResult(this, apiResult));
    }

    @Override
    public void onPostInit() {
        // Needed for LiveData-backed binding expressions to update while the view is alive.
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        // Set in initView; when it is still null, no layout manager, adapter or scroll listener is
        // installed, and later calls such as updateCommentList throw on the uninitialized adapter.
        CommentListViewModel viewModel = this.getBinding().getViewModel();
        // A fresh list and start index are used each time the view is created, so the adapter
        // never gets a list from an earlier view.
        this.commentList = new ArrayList<>();
        this.commentStart = 0;
        if (viewModel != null) {
            Context context = this.getContext();
            this.layoutManager = new LinearLayoutManager(context);
            RecyclerView recyclerView = this.getBinding().recyclerView;
            LinearLayoutManager currentLayoutManager = this.layoutManager;
            if (currentLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }

            recyclerView.setLayoutManager(currentLayoutManager);
            // Tells RecyclerView that content changes do not change its own size, so inserts skip
            // a full re-measure.
            this.getBinding().recyclerView.setHasFixedSize(true);
            ArrayList<Comment> comments = this.commentList;
            if (comments == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commentList");
                throw null;
            }

            // The adapter receives this same list instance, which lets updateCommentList add rows
            // by appending to commentList and then notifying.
            this.adapter = new CommentAdapter(viewModel, comments);
            RecyclerView scrollRecyclerView = this.getBinding().recyclerView;
            LinearLayoutManager scrollLayoutManager = this.layoutManager;
            if (scrollLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }

            // The scroll listener gets the fragment and the layout manager it needs to inspect
            // scroll position.
            scrollRecyclerView.addOnScrollListener(new CommentListScrollListener(this, scrollLayoutManager));
            RecyclerView adapterRecyclerView = this.getBinding().recyclerView;
            CommentAdapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            adapterRecyclerView.setAdapter(currentAdapter);
        }

        // Runs even when the view model was null, so a request is always sent once the view is set
        // up.
        this.requestCommentList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.getBinding().setViewModel(this.getCommentListViewModel());
        this.getBinding().setClickListener(new RatingFilterClickListener());
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is missing, so productId stays 0 without that
            // argument.
            this.productId = arguments.getInt("productId");
        }
    }

    /**
     * Copies the next page from the full response into commentList. For example, with 45 comments:
     * the first call copies indices 0..19, the second copies 20..39, and the third takes the else
     * branch and copies commentListMod = 5 items, 40..44, setting isLastPage. When the size is an
     * exact multiple of 20, such as 40, the second call still leaves isLastPage false; a third
     * call copies nothing because the remainder is 0 and only then sets it.
     */
    public final void updateCommentList() {
        CommentListResponse response = this.commentListResponse;
        Intrinsics.checkNotNull(response);
        int size = response.getComments().size();
        int start = this.commentStart;
        // True when at least 20 comments remain from start. For example, size 45 at start 20 gives
        // 45 > 39, so a full page is copied.
        if (size > start + 19) {
            int last = start + 19;
            if (start <= last) {
                while (true) {
                    ArrayList<Comment> comments = this.commentList;
                    if (comments == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("commentList");
                        throw null;
                    }

                    CommentListResponse currentResponse = this.commentListResponse;
                    Intrinsics.checkNotNull(currentResponse);
                    comments.add(currentResponse.getComments().get(start));
                    if (start == last) {
                        break;
                    }

                    ++start;
                }
            }

            this.isLastPage = false;
        } else {
            // In the last-page case the loop copies exactly the remainder, so it relies on start
            // being the beginning of the final partial page.
            int end = this.commentListMod + start;
            while (start < end) {
                ArrayList<Comment> comments = this.commentList;
                if (comments == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentList");
                    throw null;
                }

                CommentListResponse currentResponse = this.commentListResponse;
                Intrinsics.checkNotNull(currentResponse);
                comments.add(currentResponse.getComments().get(start));
                ++start;
            }

            this.isLastPage = true;
        }

        Timber.Tree logSink = Timber.asTree();
        StringBuilder builder = android.support.v4.media.d_2.v("Comment List Size: ");
        ArrayList<Comment> loadedComments = this.commentList;
        if (loadedComments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentList");
            throw null;
        }

        builder.append(loadedComments.size());
        logSink.d(builder.toString());
        // The first load redraws everything; otherwise the notify is posted so it runs after the
        // current layout or scroll pass instead of inside it.
        if (this.isFirstLoad) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            currentAdapter.notifyDataSetChanged();
        } else {
            this.getBinding().recyclerView.post(() -> notifyLastItemInserted(this));
        }

        // Clearing isLoading lets another page be requested. commentStart moves by 20 even after
        // the last page, so a later call finds nothing left in range.
        this.isLoading = false;
        this.commentStart += 20;
    }

    public final void bindResponse() {
        CommentListResponse response = this.commentListResponse;
        Intrinsics.checkNotNull(response);
        // An empty comments array sets the empty-state flag on the binding.
        this.getBinding().setIsEmpty(response.getComments().size() == 0);
        TextView aggregateRatingText = this.getBinding().aggregateRatingText;
        CommentListResponse currentResponse = this.commentListResponse;
        Intrinsics.checkNotNull(currentResponse);
        String aggregateRatingStr = currentResponse.getAggregateRatingStr();
        // Both null and "" hide the aggregate rating text.
        boolean isEmptyRating = aggregateRatingStr == null || aggregateRatingStr.length() == 0;
        aggregateRatingText.setVisibility(SnackbarUtils.toVisibility(!isEmptyRating));
        this.getBinding().ratingBar.setRating(((float) this.commentListResponse.getAggregateRating()));
        this.getBinding().aggregateRatingText.setText(this.commentListResponse.getAggregateRatingStr());
        // Computed before updateCommentList, which reads it when fewer than 20 comments remain.
        this.commentListMod = this.commentListResponse.getComments().size() % 20;
        this.updateCommentList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Only SUCCESS results are handled. The data is turned into its JSON text and parsed into
     * CommentListResponse. Any exception while parsing or binding is logged and swallowed, leaving
     * the current list and header unchanged.
     */
    public static void onCommentListResult(CommentListFragment commentListFragment, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(commentListFragment, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                Object parsed = new Gson().fromJson(String.valueOf(apiResult.getData()), CommentListResponse.class);
                // Primitives.wrap returns a non-primitive class unchanged, so this is a plain
                // cast; the parsed response is stored before bindResponse reads it.
                CommentListResponse response = commentListFragment.commentListResponse = (CommentListResponse) Primitives.wrap(CommentListResponse.class).cast(parsed);
                Timber.d(String.valueOf(response));
                commentListFragment.bindResponse();
            } catch (Throwable ex) {
                Timber.e(ex.getLocalizedMessage());
            }
        }
    }

    /**
     * Reports only one insertion, at the final index. For example, a list of 25 reports position
     * 24.
     */
    public static void notifyLastItemInserted(CommentListFragment commentListFragment) {
        Intrinsics.checkNotNullParameter(commentListFragment, "this$0");
        RecyclerView.Adapter currentAdapter = commentListFragment.adapter;
        if (currentAdapter != null) {
            ArrayList<Comment> comments = commentListFragment.commentList;
            if (comments != null) {
                currentAdapter.notifyItemInserted(comments.size() - 1);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("commentList");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Toggles one star filter. It clears the shown list and redraws it empty, resets the paging
     * state, adds or removes the rating in ratingList and sends a new request. It then calls
     * updateData with the fragment's own list.
     */
    public static final void onRatingFilterToggled(final CommentListFragment commentListFragment, final int clickedRating) {
        ArrayList<Comment> comments = commentListFragment.commentList;
        if (comments != null) {
            comments.clear();
            RecyclerView.Adapter currentAdapter = commentListFragment.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
                commentListFragment.commentListMod = 0;
                commentListFragment.commentStart = 0;
                CommentAdapter commentAdapter;
                ArrayList<Comment> currentComments;
                if (commentListFragment.ratingList.contains(clickedRating)) {
                    // The boxed cast removes by value, not by index. With ratingList [3, 5] and
                    // clickedRating 5, remove(5) as an index would be out of range, while the
                    // boxed call removes the entry 5.
                    commentListFragment.ratingList.remove((Integer) clickedRating);
                    commentListFragment.requestCommentList();
                    commentAdapter = commentListFragment.adapter;
                    if (commentAdapter != null) {
                        currentComments = commentListFragment.commentList;
                        if (currentComments != null) {
                            commentAdapter.updateData(currentComments);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("commentList");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else {
                    commentListFragment.ratingList.add(clickedRating);
                    commentListFragment.requestCommentList();
                    commentAdapter = commentListFragment.adapter;
                    if (commentAdapter != null) {
                        currentComments = commentListFragment.commentList;
                        if (currentComments != null) {
                            commentAdapter.updateData(currentComments);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("commentList");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commentList");
            throw null;
        }
    }

    /**
     * Static accessors that expose private state to code outside the class.
     */
    public static final int getProductId(CommentListFragment commentListFragment) {
        return commentListFragment.productId;
    }

    public static final ArrayList getRatingList(CommentListFragment commentListFragment) {
        return commentListFragment.ratingList;
    }

    public static final boolean getIsLastPage(CommentListFragment commentListFragment) {
        return commentListFragment.isLastPage;
    }

    public static final boolean getIsLoading(CommentListFragment commentListFragment) {
        return commentListFragment.isLoading;
    }

    public static final void setIsLoading(CommentListFragment commentListFragment, boolean isLoading) {
        commentListFragment.isLoading = isLoading;
    }

    public final CommentListViewModel getCommentListViewModel() {
        return (CommentListViewModel) this.commentListViewModelDelegate.getValue();
    }

    public final void requestCommentList() {
        // order and page are always sent as 1; paging happens locally in updateCommentList over
        // the returned list.
        int defaultValue = 1;
        new Paging(10, 1, "KATEGORISIRA", "ASC");
        this.commentListParams.put("ages", new ArrayList<>());
        this.commentListParams.put("order", defaultValue);
        this.commentListParams.put("page", defaultValue);
        this.commentListParams.put("productId", ((Object) this.productId));
        Map<String, Object> params = this.commentListParams;
        String ratings = "";
        // Joins the selected ratings with commas in click order. For example, [5, 3] gives "5,3",
        // and an empty list sends "".
        Iterator<Integer> iterator = this.ratingList.iterator();
        while (iterator.hasNext()) {
            int rating = iterator.next().intValue();
            if (ratings.length() > 0) {
                ratings = ratings + ',' + rating;
            } else {
                ratings = String.valueOf(rating);
            }
        }

        params.put("ratings", ratings);
        // The same map instance is passed on each call.
        this.getCommentListViewModel().loadComments(this.commentListParams);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final class RatingFilterClickListener {
        /**
         * Button views are matched by id. Selection is set to the state after the toggle: a rating
         * not yet in ratingList makes the button selected, and onRatingFilterToggled then adds it.
         */
        public final void onClick(final View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Button starButton;
            ArrayList<Integer> ratings;
            int rating;
            switch (view.getId()) {
                case R.id.btn_one_star:
                    CommentListFragment.this.getBinding().btnOneStar.setSelected(CommentListFragment.this.ratingList.contains(Integer.valueOf(1)) ^ true);
                    CommentListFragment.onRatingFilterToggled(CommentListFragment.this, 1);
                    return;
                case R.id.btn_three_star:
                    starButton = CommentListFragment.this.getBinding().btnThreeStar;
                    ratings = CommentListFragment.this.ratingList;
                    rating = 3;
                    break;
                case R.id.btn_four_star:
                    starButton = CommentListFragment.this.getBinding().btnFourStar;
                    ratings = CommentListFragment.this.ratingList;
                    rating = 4;
                    break;
                case R.id.btn_two_star:
                    starButton = CommentListFragment.this.getBinding().btnTwoStar;
                    ratings = CommentListFragment.this.ratingList;
                    rating = 2;
                    break;
                case R.id.btn_five_star:
                    starButton = CommentListFragment.this.getBinding().btnFiveStar;
                    ratings = CommentListFragment.this.ratingList;
                    rating = 5;
                    break;
                // Opens the comment dialog destination, passing the productId under the same key
                // that initView reads.
                case R.id.btn_comment:
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId", CommentListFragment.this.productId);
                    NavigationHelper.navigate(CommentListFragment.this, R.id.action_productDetailPagerFragment_to_commentListDialogFragment, bundle);
                    return;
                // Clicks from any other view are ignored.
                default:
                    return;
            }

            starButton.setSelected(ratings.contains(rating) ^ true);
            CommentListFragment.onRatingFilterToggled(CommentListFragment.this, rating);
        }
    }

    /**
     * Runs once, on the first getValue of the lazy delegate, and gets the view model through the
     * fragment's view model factory.
     */
    final class CommentListViewModelInitializer extends Lambda implements Function0 {
        CommentListViewModelInitializer() {
            super(0);
        }

        @Override // Function0
        public Object invoke() {
            final CommentListFragment fragment = CommentListFragment.this;
            return (CommentListViewModel) NavigationHelper.getViewModel(fragment, fragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(CommentListViewModel.class));
        }
    }
}
