package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.view.View;

/**
 * Told by a network whether its ad filled the view.
 */
public interface AdNetworkListener {
    void onAdLoaded();

    /**
     * The view is the one the failed ad was meant to fill.
     */
    void onAdFailed(Activity activity, View view);
}
