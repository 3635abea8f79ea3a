/*
 * Mirrors WebView page loads onto Custompage201102: a load start sets progressVisible and shows
 * the Refresh progress, and a finish clears the flag and hides it again.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201102 while a page loads.
 */
final class Custompage201102WebViewClient extends WebViewClient {

    final Custompage201102 page;

    private Custompage201102WebViewClient(Custompage201102 custompage201102) {
        this.page = custompage201102;
    }

    /**
     * Package-level entry point that hands the page on to the private constructor, which stores
     * it.
     */
    Custompage201102WebViewClient(Custompage201102 custompage201102, byte b2) {
        this(custompage201102);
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
