/*
 * Mirrors WebView page loads onto Custompage201104: a load start sets progressVisible and shows
 * the Refresh progress, and a finish clears the flag and hides it again.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201104 while a page loads.
 */
final class Custompage201104WebViewClient extends WebViewClient {

    final Custompage201104 page;

    private Custompage201104WebViewClient(Custompage201104 custompage201104) {
        this.page = custompage201104;
    }

    /**
     * Package-level entry point that hands the page on to the private constructor, which stores
     * it.
     */
    Custompage201104WebViewClient(Custompage201104 custompage201104, byte b2) {
        this(custompage201104);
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
