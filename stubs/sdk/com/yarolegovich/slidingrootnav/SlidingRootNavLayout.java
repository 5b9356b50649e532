// Stand-in for SlidingRootNav's layout (com.yarolegovich:sliding-root-nav), not the real library.
// A FrameLayout holding the menu view behind the activity's content view. Opening the menu moves
// the content aside (translated, scaled, raised) and shows the menu; closing puts the content back
// and hides the menu. Drag listeners hear the progress (1 open, 0 closed). There is no drag
// gesture: the menu opens and closes only when asked, and, when the content is not clickable while
// the menu is open, a tap on the content closes the menu.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    // A fixed view id, outside the ranges aapt gives to app and framework ids, so that the
    // activity saves and restores this layout's state (menu open or not) across recreation.
    private static final int LAYOUT_ID = 0x00a70001;
    private static final String KEY_SUPER_STATE = "super_state";
    private static final String KEY_MENU_OPENED = "menu_opened";

    private View menuView;
    private View contentView;
    private float dragDistance;
    private float rootViewScale = 1f;
    private float rootViewElevation;
    private float rootViewYTranslation;
    private boolean contentClickableWhenMenuOpened = true;
    private final List<DragListener> dragListeners = new ArrayList<>();
    private float progress;
    private boolean tapOnContent;

    public SlidingRootNavLayout(Context context) {
        super(context);
        setId(LAYOUT_ID);
    }

    void setUp(View menu, View content, ViewGroup.LayoutParams contentParams,
               float dragDistancePx, float scale, float elevationPx, float yTranslationPx,
               boolean contentClickable, List<DragListener> listeners) {
        this.menuView = menu;
        this.contentView = content;
        this.dragDistance = dragDistancePx;
        this.rootViewScale = scale;
        this.rootViewElevation = elevationPx;
        this.rootViewYTranslation = yTranslationPx;
        this.contentClickableWhenMenuOpened = contentClickable;
        this.dragListeners.addAll(listeners);
        addView(menu);
        if (contentParams != null) {
            addView(content, contentParams);
        } else {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public boolean isMenuOpened() {
        return progress == 1f;
    }

    @Override
    public void closeMenu() {
        setProgress(0f);
    }

    /** Opens at once: the stand-in does not animate, whatever animated says. */
    @Override
    public void openMenu(boolean animated) {
        setProgress(1f);
    }

    void setProgress(float value) {
        progress = value;
        applyProgress();
        for (DragListener listener : dragListeners) {
            listener.onDrag(value);
        }
    }

    private void applyProgress() {
        if (contentView == null) {
            return;
        }
        menuView.setVisibility(progress > 0f ? VISIBLE : INVISIBLE);
        float scale = 1f - (1f - rootViewScale) * progress;
        contentView.setPivotX(0f);
        contentView.setPivotY(contentView.getHeight() / 2f);
        contentView.setScaleX(scale);
        contentView.setScaleY(scale);
        contentView.setTranslationX(dragDistance * progress);
        contentView.setTranslationY(rootViewYTranslation * progress);
        contentView.setElevation(rootViewElevation * progress);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The pivot depends on the content's height, known only now.
        applyProgress();
    }

    private boolean isOnContent(MotionEvent event) {
        RectF bounds = new RectF(0f, 0f, contentView.getWidth(), contentView.getHeight());
        contentView.getMatrix().mapRect(bounds);
        bounds.offset(contentView.getLeft(), contentView.getTop());
        return bounds.contains(event.getX(), event.getY());
    }

    private boolean blocksContent(MotionEvent event) {
        return contentView != null && isMenuOpened() && !contentClickableWhenMenuOpened && isOnContent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && blocksContent(event)) {
            tapOnContent = true;
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!tapOnContent) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            tapOnContent = false;
            if (blocksContent(event)) {
                closeMenu();
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            tapOnContent = false;
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        state.putBoolean(KEY_MENU_OPENED, isMenuOpened());
        return state;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
        setProgress(bundle.getBoolean(KEY_MENU_OPENED) ? 1f : 0f);
    }
}
