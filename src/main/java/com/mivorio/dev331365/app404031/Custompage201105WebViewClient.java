/*
 * Mirrors WebView page loads onto Custompage201105: a load start sets progressVisible and shows
 * the Refresh progress, and a finish clears the flag and hides it again.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201105 while a page loads.
 */
final class Custompage201105WebViewClient extends WebViewClient {

    final Custompage201105 page;

    private Custompage201105WebViewClient(Custompage201105 custompage201105) {
        this.page = custompage201105;
    }

    /**
     * Package-level entry point that hands the page on to the private constructor, which stores
     * it.
     */
    Custompage201105WebViewClient(Custompage201105 custompage201105, byte b2) {
        this(custompage201105);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before the progress call, so it already reads true while that call runs.
        this.page.progressVisible = true;
        this.page.showRefreshProgress();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        this.page.progressVisible = false;
        this.page.hideRefreshProgress();
    }
}
