/*
 * Builds the About dialog from the package's own metadata; the OK button has no listener, so
 * pressing it simply dismisses the dialog.
 */
package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

public final class DialogFactory {
    /**
     * The About dialog: the app's label as title and its version name as message.
     */
    public static Dialog createDialog(Activity activity) {
        // Stays empty when the package lookup throws, so the dialog still opens, only without a
        // version line.
        String versionName = "";
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setMessage(versionName)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
