/*
 * WebView chrome client for a Custompage201079 page. It grows storage quotas when a database
 * outgrows its limit, and it grants geolocation only when the page's geolocationEnabled flag is
 * set.
 */
package com.mivorio.dev331365.app404031;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class CustomPageChromeClient extends WebChromeClient {

    final Custompage201079 page;

    private CustomPageChromeClient(Custompage201079 custompage201079) {
        this.page = custompage201079;
    }

    CustomPageChromeClient(Custompage201079 custompage201079, byte b2) {
        this(custompage201079);
    }

    @Override // android.webkit.WebChromeClient
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // The new quota is twice the estimated size, so a 5 MB estimate yields a 10 MB quota.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The arguments grant access to this origin without retaining the choice. When the flag is
        // off, the callback is not invoked.
        if (this.page.geolocationEnabled) {
            callback.invoke(origin, true, false);
        }
    }
}
