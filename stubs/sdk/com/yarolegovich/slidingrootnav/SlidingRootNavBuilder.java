// Stand-in for SlidingRootNav's builder (com.yarolegovich:sliding-root-nav), not the real library.
// inject() takes the activity's content view out of android.R.id.content and puts it, together with
// the menu inflated from the menu layout, into a SlidingRootNavLayout (menu behind, content in
// front), which then takes the content view's place. Distances are in dp.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yarolegovich.slidingrootnav.callback.DragListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingRootNavBuilder {

    private final Activity activity;
    private boolean menuOpened;
    private boolean contentClickableWhenMenuOpened = true;
    private Bundle savedState;
    private int menuLayoutRes;
    private final List<DragListener> dragListeners = new ArrayList<>();
    private int dragDistanceDp = 180;
    private float rootViewScale = 0.65f;
    private int rootViewElevationDp = 8;
    private int rootViewYTranslationDp = 0;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
        return this;
    }

    /** When the state is not null, the menu comes back opened or closed as it was saved. */
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        this.savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        this.menuLayoutRes = layoutRes;
        return this;
    }

    public SlidingRootNavBuilder addDragListener(DragListener listener) {
        this.dragListeners.add(listener);
        return this;
    }

    public SlidingRootNavBuilder withDragDistance(int dp) {
        this.dragDistanceDp = dp;
        return this;
    }

    public SlidingRootNavBuilder withRootViewScale(float scale) {
        this.rootViewScale = scale;
        return this;
    }

    public SlidingRootNavBuilder withRootViewElevation(int dp) {
        this.rootViewElevationDp = dp;
        return this;
    }

    public SlidingRootNavBuilder withRootViewYTranslation(int dp) {
        this.rootViewYTranslationDp = dp;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        if (contentParent == null || contentParent.getChildCount() == 0) {
            throw new IllegalStateException("Call setContentView before SlidingRootNavBuilder.inject()");
        }
        if (menuLayoutRes == 0) {
            throw new IllegalStateException("No menu layout: call withMenuLayout before inject()");
        }
        View content = contentParent.getChildAt(0);
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        contentParent.removeView(content);

        float density = activity.getResources().getDisplayMetrics().density;
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity);
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, layout, false);
        layout.setUp(menu, content, contentParams,
                dragDistanceDp * density, rootViewScale, rootViewElevationDp * density,
                rootViewYTranslationDp * density, contentClickableWhenMenuOpened, dragListeners);
        contentParent.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // With a saved state, the layout's own view state (restored by the activity after onCreate)
        // decides whether the menu is open.
        layout.setProgress(savedState == null && menuOpened ? 1f : 0f);
        return layout;
    }
}
