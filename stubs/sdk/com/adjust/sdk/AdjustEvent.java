// Stand-in for Adjust's event (adjust-android), not the real library.
// An event is only its token here; the app adds no revenue or parameters.
package com.adjust.sdk;

public class AdjustEvent {

    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
