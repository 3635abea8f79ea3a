/*
 * Mirrors WebView page loads onto Custompage201091: a load start sets showProgressFlag and shows
 * the Refresh progress, and a finish clears the flag and hides it again.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201091 while a page loads.
 */
final class Custompage201091WebViewClient extends WebViewClient {

    final Custompage201091 page;

    private Custompage201091WebViewClient(Custompage201091 custompage201091) {
        this.page = custompage201091;
    }

    /**
     * Package-level entry point that hands the page on to the private constructor, which stores
     * it.
     */
    Custompage201091WebViewClient(Custompage201091 custompage201091, byte b2) {
        this(custompage201091);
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
