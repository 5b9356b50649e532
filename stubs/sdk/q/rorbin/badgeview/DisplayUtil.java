// Stand-in for QBadgeView's unit helper (q.rorbin:badgeview), not the real library.
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
