// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview), not the real library.
// A horizontal RecyclerView that snaps one item at a time to its centre. Its scroll state change
// listeners hear, through a RecyclerView.OnScrollListener, when a scroll starts (from the current
// item), how far it has gone (onScroll) and where it ends (the item now at the centre).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        super(context);
        init(context);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new ScrollNotifier());
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    /** The adapter position of the child whose centre is nearest this view's centre. */
    private int centerPosition() {
        float center = getWidth() / 2f;
        int best = NO_POSITION;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            int position = getChildAdapterPosition(child);
            if (position != NO_POSITION && distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        return best;
    }

    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    private class ScrollNotifier extends OnScrollListener {

        private boolean scrolling;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == SCROLL_STATE_DRAGGING || newState == SCROLL_STATE_SETTLING) {
                if (newState == SCROLL_STATE_SETTLING && scrolling) {
                    return;
                }
                scrolling = true;
                // At rest the current item sits at the centre (also after scrollToPosition).
                currentPosition = centerPosition();
                ViewHolder holder = holderAt(currentPosition);
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    listener.onScrollStart(holder, currentPosition);
                }
            } else if (newState == SCROLL_STATE_IDLE && scrolling) {
                scrolling = false;
                currentPosition = centerPosition();
                ViewHolder holder = holderAt(currentPosition);
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    listener.onScrollEnd(holder, currentPosition);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!scrolling || currentPosition == NO_POSITION) {
                return;
            }
            ViewHolder current = holderAt(currentPosition);
            if (current == null || current.itemView.getWidth() == 0) {
                return;
            }
            View item = current.itemView;
            // How far the current item has moved from the centre, in item widths: towards -1 as
            // the next item comes in, towards 1 as the previous one comes in.
            float offset = ((item.getLeft() + item.getRight()) / 2f - getWidth() / 2f) / item.getWidth();
            float scrollPosition = Math.max(-1f, Math.min(1f, offset));
            int newPosition = scrollPosition < 0 ? currentPosition + 1 : currentPosition - 1;
            Adapter<?> adapter = getAdapter();
            if (adapter == null || newPosition < 0 || newPosition >= adapter.getItemCount()) {
                newPosition = currentPosition;
            }
            ViewHolder newHolder = holderAt(newPosition);
            for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                listener.onScroll(scrollPosition, currentPosition, newPosition, current, newHolder);
            }
        }
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      T currentHolder, T newCurrent);
    }
}
