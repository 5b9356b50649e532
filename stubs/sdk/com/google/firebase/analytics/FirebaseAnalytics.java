// Stand-in for Firebase Analytics (firebase-analytics), not the real library.
// Sends nothing: it keeps the last screen, consent, collection flag and event in fields, so a test
// can read what the app reported.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public final class FirebaseAnalytics {

    public enum ConsentType {
        ANALYTICS_STORAGE,
        AD_STORAGE
    }

    public enum ConsentStatus {
        GRANTED,
        DENIED
    }

    private static FirebaseAnalytics instance;

    public String lastScreenName;
    public String lastScreenClass;
    public final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    /**
     * This stub starts with collection enabled whatever the app's manifest says, and a change
     * lasts only in memory. The real library reads its manifest setting and keeps changes across
     * launches.
     */
    public boolean collectionEnabled = true;
    public String lastEventName;
    public Bundle lastEventParams;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        lastScreenName = screenName;
        lastScreenClass = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        lastEventName = name;
        lastEventParams = params;
    }
}
