/*
 * Mirrors WebView page loads onto Custompage201103: a load start sets progressVisible and shows
 * the Refresh progress, and a finish clears the flag and hides it again.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201103 while a page loads.
 */
final class Custompage201103WebViewClient extends WebViewClient {

    final Custompage201103 page;

    private Custompage201103WebViewClient(Custompage201103 custompage201103) {
        this.page = custompage201103;
    }

    /**
     * Package-level entry point that hands the page on to the private constructor, which stores
     * it.
     */
    Custompage201103WebViewClient(Custompage201103 custompage201103, byte b2) {
        this(custompage201103);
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
