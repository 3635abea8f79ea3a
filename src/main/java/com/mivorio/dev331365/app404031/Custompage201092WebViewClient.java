/*
 * Mirrors WebView page loads onto Custompage201092: a load start sets showProgressFlag and shows
 * the Refresh progress, and a finish clears the flag and hides it again.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201092 while a page loads.
 */
final class Custompage201092WebViewClient extends WebViewClient {

    final Custompage201092 page;

    private Custompage201092WebViewClient(Custompage201092 custompage201092) {
        this.page = custompage201092;
    }

    /**
     * Package-level entry point that hands the page on to the private constructor, which stores
     * it.
     */
    Custompage201092WebViewClient(Custompage201092 custompage201092, byte b2) {
        this(custompage201092);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before the progress call, so it already reads true while that call runs.
        this.page.showProgressFlag = true;
        this.page.showRefreshProgress();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        this.page.showProgressFlag = false;
        this.page.hideRefreshProgress();
    }
}
