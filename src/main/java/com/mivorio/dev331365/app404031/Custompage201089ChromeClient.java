/*
 * WebView chrome client for one Custompage201089 activity; it grants web databases more room on
 * demand and answers geolocation prompts from the page's geolocationEnabled field.
 */
package com.mivorio.dev331365.app404031;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Chrome client for Custompage201089; geolocation answers follow the page's flag.
 */
final class Custompage201089ChromeClient extends WebChromeClient {

    final Custompage201089 page;

    private Custompage201089ChromeClient(Custompage201089 custompage201089) {
        this.page = custompage201089;
    }

    /**
     * The byte argument is unused; this constructor only forwards to the private one.
     */
    Custompage201089ChromeClient(Custompage201089 custompage201089, byte b2) {
        this(custompage201089);
    }

    @Override // android.webkit.WebChromeClient
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Sets the quota to twice the estimated size, so an estimate of 1 MB yields 2 MB; the
        // current and total quota arguments are ignored.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // When the flag is false the callback is never invoked and the prompt gets no answer; when
        // true the origin is allowed but not remembered.
        if (this.page.geolocationEnabled) {
            callback.invoke(origin, true, false);
        }
    }
}
