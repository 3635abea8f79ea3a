/*
 * Answers two WebView prompts for a Custompage201101 page. A database that exceeds its quota gets
 * twice its estimated size. A geolocation request is granted, but not remembered, only while the
 * page's geolocationEnabled flag is set.
 */
package com.mivorio.dev331365.app404031;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Chrome client for Custompage201101; geolocation answers follow the page's flag.
 */
final class Page201101ChromeClient extends WebChromeClient {

    final Custompage201101 page;

    private Page201101ChromeClient(Custompage201101 custompage201101) {
        this.page = custompage201101;
    }

    Page201101ChromeClient(Custompage201101 custompage201101, byte b2) {
        this(custompage201101);
    }

    @Override // android.webkit.WebChromeClient
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Example: an estimated size of 5000 gives a quota of 10000, and quota and totalQuota are
        // ignored.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (this.page.geolocationEnabled) {
            callback.invoke(origin, true, false);
        }
    }
}
