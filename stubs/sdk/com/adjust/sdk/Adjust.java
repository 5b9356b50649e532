// Stand-in for Adjust's attribution SDK (adjust-android), not the real library.
// Sends nothing: it records the configuration, whether the app is in the foreground and the tokens
// of the events tracked after onCreate.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {

    private static AdjustConfig config;
    private static boolean resumed;
    private static final List<String> trackedEventTokens = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null || event == null) {
            return;
        }
        trackedEventTokens.add(event.eventToken);
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }
}
