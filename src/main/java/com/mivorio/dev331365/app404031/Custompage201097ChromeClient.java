/*
 * Answers two WebChromeClient requests for Custompage201097: a full database quota is raised to
 * twice the estimated size, and geolocation is granted only while the page's geolocationEnabled
 * flag is true.
 */
package com.mivorio.dev331365.app404031;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Chrome client for Custompage201097; geolocation answers follow the page's flag.
 */
final class Custompage201097ChromeClient extends WebChromeClient {

    final Custompage201097 page;

    Custompage201097ChromeClient(Custompage201097 custompage201097) {
        this.page = custompage201097;
    }

    @Override // android.webkit.WebChromeClient
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // For an estimated size of 5,000,000 bytes the new quota becomes 10,000,000.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (this.page.geolocationEnabled) {
            // Grants this origin without retaining the decision; with the flag off the callback is
            // never invoked.
            callback.invoke(origin, true, false);
        }
    }
}
