/*
 * Keeps a Custompage201090 page's refresh item in step with page loading. A load start sets
 * showProgressFlag and shows the progress view, and a finished load clears both.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201090 while a page loads.
 */
final class Custompage201090WebViewClient extends WebViewClient {

    final Custompage201090 page;

    private Custompage201090WebViewClient(Custompage201090 custompage201090) {
        this.page = custompage201090;
    }

    /**
     * The byte argument is unused; this constructor only forwards to the private one.
     */
    Custompage201090WebViewClient(Custompage201090 custompage201090, byte b2) {
        this(custompage201090);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set as well as the view, so a menu created while the load is running still
        // shows progress.
        this.page.showProgressFlag = true;
        this.page.showRefreshProgress();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        // Cleared along with the view, so a menu rebuilt after the load does not show progress
        // again.
        this.page.showProgressFlag = false;
        this.page.hideRefreshProgress();
    }
}
