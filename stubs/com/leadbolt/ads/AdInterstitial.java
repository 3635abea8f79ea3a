/*
 * Stand-in for the LeadBolt ad SDK's interstitial, which no registry serves. It shows no ads: the
 * interstitial is a plain dialog with the word "Ad" and a Close button, reported closed when it is
 * dismissed.
 */
package com.leadbolt.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class AdInterstitial {

    private boolean ready = false;

    /**
     * Asks for an interstitial; the stand-in has one ready at once.
     */
    public void load() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows the interstitial once; onClosed runs when it is dismissed.
     */
    public void show(Activity activity, final Runnable onClosed) {
        ready = false;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onClosed.run();
            }
        });
        dialog.show();
    }
}
