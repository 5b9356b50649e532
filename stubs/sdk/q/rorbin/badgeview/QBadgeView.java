// Stand-in for QBadgeView (q.rorbin:badgeview), not the real library.
// A count badge drawn over a target view: bindTarget puts the target into a FrameLayout in its
// place and lays this view on top of it. A number above 0 draws a filled circle in the background
// colour at the target's top-right corner (moved in by the gravity offset) with the number in white;
// 0 or less hides it. There is no drag-to-dismiss: the drag listener is kept but never called.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeNumber;
    private float offsetX;
    private float offsetY;
    private View targetView;
    private OnDragStateChangedListener dragStateChangedListener;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtil.dp2px(context, 11f));
        offsetX = DisplayUtil.dp2px(context, 1f);
        offsetY = DisplayUtil.dp2px(context, 1f);
        setVisibility(GONE);
    }

    @Override
    public Badge setBadgeNumber(int number) {
        badgeNumber = number;
        setVisibility(number > 0 ? VISIBLE : GONE);
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(isDpValue ? DisplayUtil.dp2px(getContext(), size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? DisplayUtil.dp2px(getContext(), offsetX) : offsetX;
        this.offsetY = isDpValue ? DisplayUtil.dp2px(getContext(), offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        targetView = target;
        ViewParent parent = target.getParent();
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).addView(this, matchParent());
        } else if (parent instanceof ViewGroup) {
            ViewGroup targetParent = (ViewGroup) parent;
            int index = targetParent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            targetParent.removeView(target);
            BadgeContainer container = new BadgeContainer(getContext());
            container.addView(target, matchParent());
            container.addView(this, matchParent());
            if (targetParams != null) {
                targetParent.addView(container, index, targetParams);
            } else {
                targetParent.addView(container, index);
            }
        }
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        dragStateChangedListener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeNumber <= 0) {
            return;
        }
        String text = String.valueOf(badgeNumber);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float textWidth = textPaint.measureText(text);
        float radius = Math.max(textHeight, textWidth) / 2f + textPaint.getTextSize() * 0.3f;
        float centerX = getWidth() - offsetX - radius;
        float centerY = offsetY + radius;
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /** The FrameLayout that takes a target's place, holding the target and its badge. */
    private static class BadgeContainer extends FrameLayout {

        BadgeContainer(Context context) {
            super(context);
        }
    }
}
