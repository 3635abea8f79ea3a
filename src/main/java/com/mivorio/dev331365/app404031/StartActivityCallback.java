package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent once the interstitial in front of it is done.
 */
final class StartActivityCallback implements Runnable {

    final Activity activity;

    final Intent intent;

    StartActivityCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts the intent as it was built, flags and extras included, each time run is called.
        this.activity.startActivity(this.intent);
    }
}
