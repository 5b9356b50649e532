/*
 * A ViewPager that catches IllegalArgumentException thrown while intercepting hover events, logs
 * it, and reports the event as not intercepted.
 */
package com.welvomex.androidbase.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public final class CustomViewPager extends ViewPager {

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        // Stays false when the superclass throws, so the hover event passes on to children.
        boolean value = false;

        try {
            value = super.onInterceptHoverEvent(event);
        } catch (IllegalArgumentException e) {
            Timber.d(e.getLocalizedMessage());
        }

        return value;
    }

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
