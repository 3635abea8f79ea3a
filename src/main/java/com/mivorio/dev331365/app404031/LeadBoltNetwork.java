package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.leadbolt.ads.AdBanner;

/**
 * The network in the fallback chain: its banner container is filled by the LeadBolt ad service.
 */
public final class LeadBoltNetwork extends AdNetwork {
    @Override
    protected final boolean isEnabled() {
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.leadbolt_banner;
    }

    /**
     * Reports the result to the listener; a view that is no container fails.
     */
    @Override
    protected final boolean fillView(Activity activity, View view) {
        // The instanceof test guards the cast. Because && short-circuits, AdBanner.load is never
        // called for a view that is not a container.
        if (view instanceof ViewGroup && AdBanner.load((ViewGroup) view)) {
            listener.onAdLoaded();
            return true;
        }
        // Every failure path notifies the listener before returning false.
        listener.onAdFailed(activity, view);
        return false;
    }
}
