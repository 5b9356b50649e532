// Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx), not the real library.
// Material's BottomNavigationView plus the one extra member the app calls: the item views of its
// menu, so a badge can be bound to an item.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The item views of the menu, in menu order; empty when the menu view is not there. */
    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        BottomNavigationMenuView menuView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomNavigationMenuView) {
                menuView = (BottomNavigationMenuView) child;
                break;
            }
        }
        if (menuView == null) {
            return new BottomNavigationItemView[0];
        }
        int count = 0;
        for (int i = 0; i < menuView.getChildCount(); i++) {
            if (menuView.getChildAt(i) instanceof BottomNavigationItemView) {
                count++;
            }
        }
        BottomNavigationItemView[] items = new BottomNavigationItemView[count];
        int next = 0;
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View child = menuView.getChildAt(i);
            if (child instanceof BottomNavigationItemView) {
                items[next++] = (BottomNavigationItemView) child;
            }
        }
        return items;
    }
}
