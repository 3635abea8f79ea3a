/*
 * Keeps one lazily created instance per ad network in static fields and forwards the host
 * activity's create, resume and pause events to each instance that exists. It also acts as the
 * listener for fallback networks. When an ad fails inside a view, onAdFailed moves a shared slot
 * counter forward and searches the slots after it for a network to fill that view. A successful
 * load resets the counter to 0, so the next chain of failures starts again from slot 1. All state
 * is static and shared by every instance of this class.
 */
package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.view.View;

/**
 * Implements AdNetworkListener, so a network whose listener field is set to this instance reports
 * its load and failure events to onAdLoaded and onAdFailed here.
 */
public final class AdFallbackManager implements AdNetworkListener {
    /**
     * Each network field stays null until something assigns it. The lifecycle forwarders skip null
     * fields, and onAdFailed creates the LeadBolt instance on first use.
     */
    private static DefaultAdNetwork defaultAdNetwork = null;
    private static InMobiNetwork inMobi = null;
    private static AppNextNetwork appNext = null;
    private static AdMarvelNetwork adMarvel = null;
    private static FacebookAudienceNetwork facebookAudience = null;
    private static LeadBoltNetwork leadBolt = null;
    private static AdsenseNetwork adsense = null;
    private static AdXNetwork adX = null;
    private static StartAppNetwork startApp = null;
    private static FlurryNetwork flurry = null;
    private static ChartboostNetwork chartboost = null;
    private static AppBrainNetwork appBrain = null;
    private static CheetahNetwork cheetah = null;
    private static LollipopNetwork lollipop = null;
    /**
     * Holds the last fallback slot consumed. Each onAdFailed call with a view raises it by one,
     * and onAdLoaded sets it back to 0, so two failures in a row leave it at 2.
     */
    private static int currentFallbackIndex = 0;
    /**
     * Both flags are compile-time constants. The primary flag gates slot selection in onAdFailed
     * and feeds maxFallbackIndex.
     */
    private static final boolean primaryFallbackEnabled = false;
    private static final boolean altFallbackEnabled = false;
    private static int defaultAdNetworkIndex = -1;
    private static int inMobiIndex = -1;
    private static int appNextIndex = -1;
    private static int adMarvelIndex = -1;
    private static int facebookAudienceIndex = -1;
    private static int leadBoltIndex = 0;
    private static int adsenseIndex = -1;
    private static int adXIndex = -1;
    private static int startAppIndex = -1;
    private static int flurryIndex = -1;
    private static int chartboostIndex = -1;
    private static int appBrainIndex = -1;
    private static int cheetahIndex = -1;
    private static int lollipopIndex = -1;
    private static int defaultAdNetworkAltIndex = -1;
    private static int inMobiAltIndex = -1;
    private static int appNextAltIndex = -1;
    private static int adMarvelAltIndex = -1;
    private static int facebookAudienceAltIndex = -1;
    private static int leadBoltAltIndex = -1;
    private static int adsenseAltIndex = -1;
    private static int adXAltIndex = -1;
    private static int startAppAltIndex = -1;
    private static int flurryAltIndex = -1;
    private static int chartboostAltIndex = -1;
    private static int appBrainAltIndex = -1;
    private static int cheetahAltIndex = -1;
    private static int lollipopAltIndex = -1;
    private static boolean initialized = false;
    /**
     * Upper bound of the slot search. With primaryFallbackEnabled false this is Math.max(0, 9) =
     * 9, and with it true it is Math.max(1, 9) = 9, so slots run up to 9 either way.
     */
    private static final int maxFallbackIndex = Math.max(primaryFallbackEnabled ? 1 : 0, 9);

    /**
     * Calls onCreate on each network that exists, in a fixed order. A network created after this
     * call receives no onCreate from here until the next call.
     */
    static void onCreate(Activity activity) {
        if (defaultAdNetwork != null) {
            defaultAdNetwork.onCreate(activity);
        }
        if (inMobi != null) {
            inMobi.onCreate(activity);
        }
        if (appNext != null) {
            appNext.onCreate(activity);
        }
        if (adMarvel != null) {
            adMarvel.onCreate(activity);
        }
        if (facebookAudience != null) {
            facebookAudience.onCreate(activity);
        }
        if (leadBolt != null) {
            leadBolt.onCreate(activity);
        }
        if (adsense != null) {
            adsense.onCreate(activity);
        }
        if (adX != null) {
            adX.onCreate(activity);
        }
        if (startApp != null) {
            startApp.onCreate(activity);
        }
        if (flurry != null) {
            flurry.onCreate(activity);
        }
        if (chartboost != null) {
            chartboost.onCreate(activity);
        }
        if (appBrain != null) {
            appBrain.onCreate(activity);
        }
        if (cheetah != null) {
            cheetah.onCreate(activity);
        }
        if (lollipop != null) {
            lollipop.onCreate(activity);
        }
    }

    static void onStart() {
        if (defaultAdNetwork != null) {
            DefaultAdNetwork network = defaultAdNetwork;
        }
        if (inMobi != null) {
            InMobiNetwork network = inMobi;
        }
        if (appNext != null) {
            AppNextNetwork network = appNext;
        }
        if (adMarvel != null) {
            AdMarvelNetwork network = adMarvel;
        }
        if (facebookAudience != null) {
            FacebookAudienceNetwork network = facebookAudience;
        }
        if (leadBolt != null) {
            LeadBoltNetwork network = leadBolt;
        }
        if (adsense != null) {
            AdsenseNetwork network = adsense;
        }
        if (adX != null) {
            AdXNetwork network = adX;
        }
        if (startApp != null) {
            StartAppNetwork network = startApp;
        }
        if (flurry != null) {
            FlurryNetwork network = flurry;
        }
        if (chartboost != null) {
            ChartboostNetwork network = chartboost;
        }
        if (appBrain != null) {
            AppBrainNetwork network = appBrain;
        }
        if (cheetah != null) {
            CheetahNetwork network = cheetah;
        }
        if (lollipop != null) {
            LollipopNetwork network = lollipop;
        }
    }

    /**
     * Same forwarding pattern as onCreate, for resume. It should be paired with onPause so each
     * network sees balanced lifecycle calls.
     */
    static void onResume(Activity activity) {
        if (defaultAdNetwork != null) {
            defaultAdNetwork.onResume(activity);
        }
        if (inMobi != null) {
            inMobi.onResume(activity);
        }
        if (appNext != null) {
            appNext.onResume(activity);
        }
        if (adMarvel != null) {
            adMarvel.onResume(activity);
        }
        if (facebookAudience != null) {
            facebookAudience.onResume(activity);
        }
        if (leadBolt != null) {
            leadBolt.onResume(activity);
        }
        if (adsense != null) {
            adsense.onResume(activity);
        }
        if (adX != null) {
            adX.onResume(activity);
        }
        if (startApp != null) {
            startApp.onResume(activity);
        }
        if (flurry != null) {
            flurry.onResume(activity);
        }
        if (chartboost != null) {
            chartboost.onResume(activity);
        }
        if (appBrain != null) {
            appBrain.onResume(activity);
        }
        if (cheetah != null) {
            cheetah.onResume(activity);
        }
        if (lollipop != null) {
            lollipop.onResume(activity);
        }
    }

    static void onStop() {
        if (defaultAdNetwork != null) {
            DefaultAdNetwork network = defaultAdNetwork;
        }
        if (inMobi != null) {
            InMobiNetwork network = inMobi;
        }
        if (appNext != null) {
            AppNextNetwork network = appNext;
        }
        if (adMarvel != null) {
            AdMarvelNetwork network = adMarvel;
        }
        if (facebookAudience != null) {
            FacebookAudienceNetwork network = facebookAudience;
        }
        if (leadBolt != null) {
            LeadBoltNetwork network = leadBolt;
        }
        if (adsense != null) {
            AdsenseNetwork network = adsense;
        }
        if (adX != null) {
            AdXNetwork network = adX;
        }
        if (startApp != null) {
            StartAppNetwork network = startApp;
        }
        if (flurry != null) {
            FlurryNetwork network = flurry;
        }
        if (chartboost != null) {
            ChartboostNetwork network = chartboost;
        }
        if (appBrain != null) {
            AppBrainNetwork network = appBrain;
        }
        if (cheetah != null) {
            CheetahNetwork network = cheetah;
        }
        if (lollipop != null) {
            LollipopNetwork network = lollipop;
        }
    }

    static void onDestroy() {
    }

    /**
     * Forwards pause in the same network order as onResume.
     */
    static void onPause(Activity activity) {
        if (defaultAdNetwork != null) {
            defaultAdNetwork.onPause(activity);
        }
        if (inMobi != null) {
            inMobi.onPause(activity);
        }
        if (appNext != null) {
            appNext.onPause(activity);
        }
        if (adMarvel != null) {
            adMarvel.onPause(activity);
        }
        if (facebookAudience != null) {
            facebookAudience.onPause(activity);
        }
        if (leadBolt != null) {
            leadBolt.onPause(activity);
        }
        if (adsense != null) {
            adsense.onPause(activity);
        }
        if (adX != null) {
            adX.onPause(activity);
        }
        if (startApp != null) {
            startApp.onPause(activity);
        }
        if (flurry != null) {
            flurry.onPause(activity);
        }
        if (chartboost != null) {
            chartboost.onPause(activity);
        }
        if (appBrain != null) {
            appBrain.onPause(activity);
        }
        if (cheetah != null) {
            cheetah.onPause(activity);
        }
        if (lollipop != null) {
            lollipop.onPause(activity);
        }
    }

    /**
     * Resetting to 0 makes the next failure search begin at slot 1 again.
     */
    @Override
    public final void onAdLoaded() {
        new StringBuilder("resetting mCurrentFallbackIndex from ").append(currentFallbackIndex).append(" to 0");
        currentFallbackIndex = 0;
    }

    /**
     * A null view means there is nowhere to place a fallback ad, so the call returns without
     * touching the slot counter.
     */
    @Override
    public final void onAdFailed(Activity activity, View view) {
        AdNetwork network;
        if (view != null) {
            new StringBuilder("getNextFallbackNetwork - mCurrentFallbackIndex is: ").append(currentFallbackIndex);
            new StringBuilder("getNextFallbackNetwork starting from: ").append(currentFallbackIndex + 1);
            // The counter is raised before the search, so each failure uses up one slot even if no
            // network is found. From 0 the search covers slots 1 to 9. From 9 it starts at 10,
            // which is above maxFallbackIndex, so the loop body is skipped and network stays null.
            int index = currentFallbackIndex + 1;
            currentFallbackIndex = index;
            network = null;
            // Walk the remaining fallback slots until one maps to an available network
            for (; index <= maxFallbackIndex; index++) {
                // A slot selects LeadBolt only when primaryFallbackEnabled is set and the index
                // equals the value tested here. The LeadBolt instance is created once and then
                // reused.
                if (primaryFallbackEnabled && index == -1) {
                    if (leadBolt == null) {
                        leadBolt = new LeadBoltNetwork();
                    }
                    network = leadBolt;
                    new StringBuilder("chose LeadBolt, index: ").append(index);
                    break;
                }
            }
            if (network != null) {
                // Making this manager the listener means the fallback network's own events come
                // back here and continue the chain from the stored counter.
                network.listener = this;
                network.isFallback = true;
            }
            if (network != null) {
                // The network's layout is inflated into the failed view through AdViewUtils.
                // fillView runs only if that returns a container.
                View container = AdViewUtils.inflateInto(view, network.getLayoutId());
                if (container != null) {
                    network.fillView(activity, container);
                }
            }
        }
    }
}
