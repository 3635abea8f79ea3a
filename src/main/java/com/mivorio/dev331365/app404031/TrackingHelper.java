package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.util.Log;

/**
 * No analytics service is configured, so a screen view is only logged.
 */
public final class TrackingHelper {
    public static void trackActivity(Activity activity) {
        // ActionBarTest matches this exact text under this tag.
        Log.i("TrackingHelper", "screen view: " + activity.getClass().getName());
    }
}
