/*
 * Routes button clicks on the splash screen to the matching SplashFragment action. The action code
 * passed to the constructor chooses the handler, so one listener class serves several buttons.
 */
package app.splash;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.presentation.ui.splash.SplashFragment;

public final class SplashClickListener implements View.OnClickListener {
    public final int action;
    public final SplashFragment fragment;

    /**
     * Codes 0 to 3 call the fragment's static handlers with the clicked view. Code 4 opens the
     * market page. Any other code, such as 5 or -1, falls through to the default and navigates
     * after a delay of 1.
     */
    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                SplashFragment.onAnalyticsAccepted(fragment, it);
                return;
            case 1:
                SplashFragment.onAnalyticsDeclined(fragment, it);
                return;
            case 2:
                SplashFragment.onUpdateLaterClicked(fragment, it);
                return;
            case 3:
                SplashFragment.onUpdateNowClicked(fragment, it);
                return;
            case 4:
                {
                    SplashFragment fragment = this.fragment;
                    int none = SplashFragment.NONE;
                    // Fails with a null-parameter error if the listener was built with a null
                    // fragment.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.openMarketPage();
                    return;
                }

            default:
                {
                    SplashFragment fragment = this.fragment;
                    int none = SplashFragment.NONE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.navigateAfterDelay(1L);
                    return;
                }
        }

    }

    public SplashClickListener(SplashFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
