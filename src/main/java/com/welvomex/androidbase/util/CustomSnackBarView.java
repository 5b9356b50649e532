/*
 * A ConstraintLayout that inflates view_custom_snackbar into itself and exposes its text view as
 * title for callers to fill. The ContentViewCallback methods are empty, so the snackbar's content
 * animation does nothing to this view.
 */
package com.welvomex.androidbase.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvomex.androidbase.avvacom.R;

import com.google.android.material.snackbar.ContentViewCallback;

public final class CustomSnackBarView extends ConstraintLayout implements ContentViewCallback {

    private TextView title;

    @Override
    public void animateContentIn(int delay, int duration) {
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final void setTitle(TextView title) {
        this.title = title;
    }

    public CustomSnackBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Passing this as the root attaches the inflated children straight onto this layout.
        inflate(context, R.layout.view_custom_snackbar, this);
        // Children may draw into the padding area instead of being clipped.
        this.setClipToPadding(false);
        // The lookup works only because inflate already ran.
        View view = this.findViewById(R.id.tv_snackbar_text);
        this.title = (TextView) view;
    }
}
