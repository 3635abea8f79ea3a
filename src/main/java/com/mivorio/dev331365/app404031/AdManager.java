package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.widget.LinearLayout;

import com.leadbolt.ads.AdInterstitial;

/**
 * Entry point of the pages' ad hooks: one LeadBolt banner network shared by every activity, the
 * fallback manager behind it, and the interstitial shown before an activity starts.
 */
public final class AdManager {
    /**
     * Created by the first addAdView and kept for the life of the process. The lifecycle hooks
     * skip it while it is still null.
     */
    private static LeadBoltNetwork network = null;
    private static AdInterstitial interstitial = null;

    public static void addAdView(Activity activity, LinearLayout layout, AdPosition adPosition) {
        // Only the first call builds the network, so every activity shares one network and one
        // fallback listener.
        if (network == null) {
            network = new LeadBoltNetwork();
            network.listener = new AdFallbackManager();
        }
        // Unlike the network construction, this runs on every call, once for each activity that
        // adds an ad view.
        AdFallbackManager.onCreate(activity);
        network.onCreate(activity);
        network.show(activity, layout, adPosition);
    }

    public static void onActivityStart(Activity activity) {
        AdFallbackManager.onStart();
    }

    public static void onActivityResume(Activity activity) {
        if (network != null) {
            network.onResume(activity);
        }
        AdFallbackManager.onResume(activity);
    }

    public static void onActivityPause(Activity activity) {
        if (network != null) {
            network.onPause(activity);
        }
        AdFallbackManager.onPause(activity);
    }

    public static void onActivityStop(Activity activity) {
        AdFallbackManager.onStop();
    }

    public static void onActivityDestroy(Activity activity) {
        AdFallbackManager.onDestroy();
    }

    /**
     * There is nothing to hand on when an activity is left.
     */
    public static void onActivityBackPressed(Activity activity) {
    }

    public static void prepareInterstitial() {
        // A ready interstitial is kept for showInterstitial. A new one is created and loaded only
        // when none exists or the current one is not ready.
        if (interstitial == null || !interstitial.isReady()) {
            interstitial = new AdInterstitial();
            interstitial.load();
        }
    }

    /**
     * Runs the callback when the interstitial is closed, or at once when none is ready.
     */
    public static void showInterstitial(Activity activity, StartActivityCallback callback) {
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show(activity, callback);
        } else {
            // With no ready interstitial the callback runs synchronously, before this method
            // returns.
            callback.run();
        }
    }
}
