/*
 * Turns each WebView download into an ACTION_VIEW intent for the download URL, started from the
 * held activity. The user agent, content disposition, MIME type and length go unused.
 */
package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a page's download to whatever views its URL.
 */
final class PageDownloadListener implements DownloadListener {

    final Activity activity;

    PageDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
